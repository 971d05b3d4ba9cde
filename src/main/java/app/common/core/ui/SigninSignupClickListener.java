/*
 * Binds a click to the sign-in form's sign-up action. The base class debounces rapid repeated
 * clicks.
 */
package app.common.core.ui;

import app.shared.core.fragments.ActionClickListener;

import io.dramerio.stable.fragments.SigninFragment;
import io.dramerio.stable.fragments.SigninFragment_ViewBinding;

/**
 * Calls SigninFragment.onSignupClick on a click.
 */
public class SigninSignupClickListener extends ActionClickListener {
    public SigninSignupClickListener(SigninFragment_ViewBinding binding, SigninFragment target) {
        // The method reference ties the action to this target.
        super(target::onSignupClick);
    }
}
