/*
 * Holds the comments form and, when dismissed, scrolls its submit button into view.
 */
package app.shared.core.fragments;

import android.graphics.Rect;

import f.a.a.DismissListener;

import io.dramerio.stable.fragments.CommentsFragment;

/**
 * After the comments step, the form scrolls to the send button.
 */
public class CommentsListListener implements DismissListener {
    private final CommentsFragment fragment;

    public CommentsListListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // The rectangle covers the button's whole bounds in its own coordinates, so its scrolling
        // parents show all of it.
        fragment.mButtonSubmit.requestRectangleOnScreen(new Rect(0, 0, fragment.mButtonSubmit.getWidth(), fragment.mButtonSubmit.getHeight()));
    }
}
