/*
 * Wires a ResetFragment to its inflated layout. The constructor looks up the reset button and the
 * email field in the source view, stores them on the fragment, and attaches a click listener and a
 * text watcher, each built with this binding and the fragment. unbind reverses every step by
 * nulling the fragment's fields, detaching both listeners and clearing target, so a second unbind
 * call throws.
 */
package io.dramerio.stable.fragments;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import b.a.c_2;

import butterknife.Unbinder;

import app.common.core.ui.ResetButtonClickListener;
import app.common.core.ui.ResetEmailTextWatcher;

public class ResetFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null target is how a repeated unbind is detected.
     */
    public ResetFragment target;
    public View buttonResetView;
    public TextWatcher textEmailWatcher;
    public View textEmailView;

    public ResetFragment_ViewBinding(final ResetFragment target, View source) {
        this.target = target;
        View view;
        view = source;
        // The view found here is kept in buttonResetView so unbind removes the click listener from
        // the same object that received it.
        view = c_2.a(
            view,
            2131296327,
            "field 'buttonReset' and method 'onResetPasswordClick'"
        );
        target.buttonReset = c_2.a(
            view,
            2131296327,
            "field 'buttonReset'",
            Button.class
        );
        buttonResetView = view;
        buttonResetView.setOnClickListener(new ResetButtonClickListener(this, target));
        view = c_2.a(
            source,
            2131296586,
            "field 'textEmail' and method 'onTextChanged'"
        );
        target.textEmail = c_2.a(
            view,
            2131296586,
            "field 'textEmail'",
            EditText.class
        );
        textEmailView = view;
        // Kept in a field because removeTextChangedListener needs the very watcher instance that
        // was added.
        textEmailWatcher = new ResetEmailTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(textEmailWatcher);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.buttonReset = null;
        target.textEmail = null;
        buttonResetView.setOnClickListener(null);
        ((TextView) textEmailView).removeTextChangedListener(textEmailWatcher);
        target = null;
    }
}
