package app.common.core.ui;

import io.dramerio.stable.fragments.ResetFragment;
import io.dramerio.stable.fragments.ResetFragment_ViewBinding;

/**
 * Tells ResetFragment that one of its fields changed.
 */
public class ResetEmailTextWatcher extends FormTextWatcher {
    public ResetEmailTextWatcher(ResetFragment_ViewBinding binding, ResetFragment target) {
        super(target::onTextChanged);
    }
}
