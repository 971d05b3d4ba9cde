/*
 * Binds a click to the sign-up form's submit action. The base class debounces rapid repeated
 * clicks.
 */
package app.common.core.ui;

import app.shared.core.fragments.ActionClickListener;

import io.dramerio.stable.fragments.SignupFragment;
import io.dramerio.stable.fragments.SignupFragment_ViewBinding;

/**
 * Calls SignupFragment.onSignupClick on a click.
 */
public class SignupButtonClickListener extends ActionClickListener {
    public SignupButtonClickListener(SignupFragment_ViewBinding binding, SignupFragment target) {
        // The method reference fixes the target at construction.
        super(target::onSignupClick);
    }
}
