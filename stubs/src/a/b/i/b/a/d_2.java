package a.b.i.b.a;

import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;

/**
 * Adapter: the release name of the support library's {@code ResourcesCompat}. It hands on to the
 * published library.
 */
public final class d_2 {
    private d_2() {
    }

    /** getColor */
    public static int a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
