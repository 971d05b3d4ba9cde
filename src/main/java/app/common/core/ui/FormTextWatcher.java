package app.common.core.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher that only reports that the text changed.
 */
public abstract class FormTextWatcher implements TextWatcher {

    public abstract void onTextChanged();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
