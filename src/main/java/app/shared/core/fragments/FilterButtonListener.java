package app.shared.core.fragments;

import f.a.a.DismissListener;

import io.dramerio.stable.fragments.CommentsFragment;

/**
 * After the filters step, the filters open so the next steps can point at them.
 */
public class FilterButtonListener implements DismissListener {
    private final CommentsFragment fragment;

    public FilterButtonListener(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.showFilterOptions();
    }
}
