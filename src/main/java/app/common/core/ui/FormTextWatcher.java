package app.common.core.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher that only tells a fragment that the text changed.
 */
public class FormTextWatcher implements TextWatcher {

    private final Runnable onChange;

    public FormTextWatcher(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onChange.run();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
