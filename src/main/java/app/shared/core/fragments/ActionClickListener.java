package app.shared.core.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click listener that runs one action of a fragment.
 */
public class ActionClickListener extends DebouncingOnClickListener {
    private final Runnable action;

    public ActionClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void doClick(View view) {
        action.run();
    }
}
