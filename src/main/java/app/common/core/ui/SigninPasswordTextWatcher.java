package app.common.core.ui;

import io.dramerio.stable.fragments.SigninFragment;
import io.dramerio.stable.fragments.SigninFragment_ViewBinding;

/**
 * Tells SigninFragment that one of its fields changed.
 */
public class SigninPasswordTextWatcher extends FormTextWatcher {
    public SigninPasswordTextWatcher(SigninFragment_ViewBinding binding, SigninFragment target) {
        super(target::onTextChanged);
    }
}
