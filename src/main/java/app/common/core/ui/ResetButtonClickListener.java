/*
 * Binds a click to the reset form's password action. The base class runs it and debounces rapid
 * repeated clicks.
 */
package app.common.core.ui;

import app.shared.core.fragments.ActionClickListener;

import io.dramerio.stable.fragments.ResetFragment;
import io.dramerio.stable.fragments.ResetFragment_ViewBinding;

/**
 * Calls ResetFragment.onResetPasswordClick on a click.
 */
public class ResetButtonClickListener extends ActionClickListener {
    public ResetButtonClickListener(ResetFragment_ViewBinding binding, ResetFragment target) {
        // The method reference fixes the target at construction.
        super(target::onResetPasswordClick);
    }
}
