/*
 * Holds the reactions form and, when dismissed, scrolls its language spinner into view.
 */
package app.client.core.fragments;

import android.graphics.Rect;

import f.a.a.DismissListener;

import io.dramerio.stable.fragments.ReactionsFragment;

/**
 * After the country step, the form scrolls to the language filter.
 */
public class ReactionsCountryTipListener implements DismissListener {
    private final ReactionsFragment fragment;

    public ReactionsCountryTipListener(ReactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // The rectangle is in the spinner's own coordinates and covers its full width and height,
        // so the whole spinner is brought on screen.
        fragment.mSpinnerLanguage.requestRectangleOnScreen(new Rect(0, 0, fragment.mSpinnerLanguage.getWidth(), fragment.mSpinnerLanguage.getHeight()));
    }
}
