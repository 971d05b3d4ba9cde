/*
 * Binds a debounced click to the reactions form's copyTargetId action on the given target.
 */
package app.client.core.fragments;

import app.shared.core.fragments.ActionClickListener;

import io.dramerio.stable.fragments.ReactionsFragment;
import io.dramerio.stable.fragments.ReactionsFragment_ViewBinding;

/**
 * Copies the target ID.
 */
public class ReactionsTargetIdClickListener extends ActionClickListener {
    public ReactionsTargetIdClickListener(ReactionsFragment_ViewBinding binding, ReactionsFragment target) {
        // The method reference ties the action to this target.
        super(target::copyTargetId);
    }
}
