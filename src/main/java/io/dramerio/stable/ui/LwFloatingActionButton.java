package io.dramerio.stable.ui;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

/**
 * The app's floating action button, as the VIP screen uses it.
 */
public class LwFloatingActionButton extends FloatingActionButton {
    public LwFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
