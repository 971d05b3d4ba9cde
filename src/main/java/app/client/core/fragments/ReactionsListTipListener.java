/*
 * Holds the reactions form and, when dismissed, scrolls its country spinner into view.
 */
package app.client.core.fragments;

import android.graphics.Rect;

import f.a.a.DismissListener;

import io.dramerio.stable.fragments.ReactionsFragment;

/**
 * After the reactions step, the form scrolls to the country filter.
 */
public class ReactionsListTipListener implements DismissListener {
    private final ReactionsFragment fragment;

    public ReactionsListTipListener(ReactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // A rectangle from the spinner's origin to its width and height covers the whole view, so
        // its scrolling parents show all of it.
        fragment.mSpinnerCountry.requestRectangleOnScreen(new Rect(0, 0, fragment.mSpinnerCountry.getWidth(), fragment.mSpinnerCountry.getHeight()));
    }
}
