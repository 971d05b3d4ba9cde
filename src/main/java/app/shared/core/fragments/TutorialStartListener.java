package app.shared.core.fragments;

import f.a.a.DismissListener;

import io.dramerio.stable.fragments.CommentsFragment;

/**
 * After the greeting, the tutorial starts from the top of the form.
 */
public class TutorialStartListener implements DismissListener {
    private final CommentsFragment fragment;

    public TutorialStartListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.mScrollView.smoothScrollTo(0, 0);
    }
}
