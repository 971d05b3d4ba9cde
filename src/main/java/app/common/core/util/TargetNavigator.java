/*
 * Starts TargetActivity for one target item.
 */
package app.common.core.util;

import android.app.Activity;
import android.content.Intent;

import org.parceler.Parcels;

import io.dramerio.stable.TargetActivity;
import io.dramerio.stable.items.TargetItem;

/**
 * Opens the order forms for a target.
 */
public final class TargetNavigator {
    private TargetNavigator() {
    }

    public static void open(Activity activity, TargetItem target) {
        // The item travels as a Parceler wrapper under TargetActivity.TARGET, so the reader has to
        // unwrap it with Parcels.unwrap.
        activity.startActivity(new Intent(activity, TargetActivity.class)
                .putExtra(TargetActivity.TARGET, Parcels.wrap(target)));
    }
}
