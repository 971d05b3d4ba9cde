/*
 * Binds a click to the sign-in form's password reset action. The base class debounces rapid
 * repeated clicks.
 */
package app.common.core.ui;

import app.shared.core.fragments.ActionClickListener;

import io.dramerio.stable.fragments.SigninFragment;
import io.dramerio.stable.fragments.SigninFragment_ViewBinding;

/**
 * Calls SigninFragment.onResetPasswordClick on a click.
 */
public class SigninResetClickListener extends ActionClickListener {
    public SigninResetClickListener(SigninFragment_ViewBinding binding, SigninFragment target) {
        // The method reference fixes the target at construction.
        super(target::onResetPasswordClick);
    }
}
