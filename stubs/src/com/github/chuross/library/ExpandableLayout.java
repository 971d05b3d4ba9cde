package com.github.chuross.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Replacement for chuross' ExpandableLayout (not served here): a frame that starts collapsed and
 * shows or hides its content.
 */
public class ExpandableLayout extends FrameLayout {

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public boolean isExpanded() {
        return getVisibility() == View.VISIBLE;
    }

    /** Expands a collapsed layout and collapses an expanded one; no animation here. */
    public void toggle(boolean animate) {
        setVisibility(isExpanded() ? View.GONE : View.VISIBLE);
    }
}
