/*
 * Holds the comments form and, when dismissed, scrolls its comments list into view.
 */
package app.shared.core.fragments;

import android.graphics.Rect;

import f.a.a.DismissListener;

import io.dramerio.stable.fragments.CommentsFragment;

/**
 * Before the comments step, the form scrolls to the comment boxes.
 */
public class SubmitTargetListener implements DismissListener {
    private final CommentsFragment fragment;

    public SubmitTargetListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // The rectangle covers the list's whole bounds in its own coordinates, so its scrolling
        // parents show all of it.
        fragment.mRecyclerComments.requestRectangleOnScreen(new Rect(0, 0, fragment.mRecyclerComments.getWidth(), fragment.mRecyclerComments.getHeight()));
    }
}
