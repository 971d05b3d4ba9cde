/*
 * Binds a click to the sign-in form's sign-in action. The base class debounces rapid repeated
 * clicks.
 */
package app.common.core.ui;

import app.shared.core.fragments.ActionClickListener;

import io.dramerio.stable.fragments.SigninFragment;
import io.dramerio.stable.fragments.SigninFragment_ViewBinding;

/**
 * Calls SigninFragment.onSigninClick on a click.
 */
public class SigninButtonClickListener extends ActionClickListener {
    public SigninButtonClickListener(SigninFragment_ViewBinding binding, SigninFragment target) {
        // The method reference ties the action to this target.
        super(target::onSigninClick);
    }
}
