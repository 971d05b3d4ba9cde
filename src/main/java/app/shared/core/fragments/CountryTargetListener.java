/*
 * Holds the comments form and, when dismissed, scrolls its language spinner into view.
 */
package app.shared.core.fragments;

import android.graphics.Rect;

import f.a.a.DismissListener;

import io.dramerio.stable.fragments.CommentsFragment;

/**
 * After the country step, the form scrolls to the language filter.
 */
public class CountryTargetListener implements DismissListener {
    private final CommentsFragment fragment;

    public CountryTargetListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // The rectangle covers the spinner's whole bounds in its own coordinates, so its scrolling
        // parents show all of it.
        fragment.mSpinnerLanguage.requestRectangleOnScreen(new Rect(0, 0, fragment.mSpinnerLanguage.getWidth(), fragment.mSpinnerLanguage.getHeight()));
    }
}
