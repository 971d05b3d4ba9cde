/*
 * Reads and writes string values in one private SharedPreferences file, and converts dp values to
 * pixels using the display density.
 */
package app.shared.core.prefs;

import android.content.Context;
import android.util.TypedValue;

/**
 * Plain text preferences, and a unit conversion.
 */
public final class PrefsHelper {

    private static final String FILE = "prefs";

    private PrefsHelper() {
    }

    public static String get(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void put(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static int dpToPx(float dp, Context context) {
        // Pixels are dp times density, rounded. For example, 15 dp at density 1.5 gives 22.5,
        // which rounds to 23.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
