package app.common.core.ui;

import io.dramerio.stable.fragments.SignupFragment;
import io.dramerio.stable.fragments.SignupFragment_ViewBinding;

/**
 * Tells SignupFragment that one of its fields changed.
 */
public class SignupPasswordTextWatcher extends FormTextWatcher {
    public SignupPasswordTextWatcher(SignupFragment_ViewBinding binding, SignupFragment target) {
        super(target::onTextChanged);
    }
}
