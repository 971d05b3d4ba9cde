package app.client.core.fragments;

import f.a.a.DismissListener;

import io.dramerio.stable.fragments.ReactionsFragment;

/**
 * After the filters step, the filters open so the next steps can point at them.
 */
public class ReactionsFiltersTipListener implements DismissListener {
    private final ReactionsFragment fragment;

    public ReactionsFiltersTipListener(ReactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.showFilterOptions();
    }
}
