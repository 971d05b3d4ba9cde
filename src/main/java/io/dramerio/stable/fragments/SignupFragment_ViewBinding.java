/*
 * Wires a SignupFragment to its inflated layout. The sign-up button and the email, password and
 * confirmation fields are stored on the fragment and each gets a listener built with this binding
 * and the fragment. The three terms views are stored without listeners. unbind nulls every
 * fragment field, removes the four listeners through the views and watchers kept here, and clears
 * target, so a second call throws.
 */
package io.dramerio.stable.fragments;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a.c_2;

import butterknife.Unbinder;

import app.common.core.ui.SignupButtonClickListener;
import app.common.core.ui.SignupEmailTextWatcher;
import app.common.core.ui.SignupPassword2TextWatcher;
import app.common.core.ui.SignupPasswordTextWatcher;

public class SignupFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; that is the signal for the already-cleared exception.
     */
    public SignupFragment target;

    public View buttonSignupView;
    public TextWatcher textEmailWatcher;
    public View textEmailView;
    public TextWatcher textPasswordWatcher;
    public View textPasswordView;
    public TextWatcher textPassword2Watcher;
    public View textPassword2View;

    public SignupFragment_ViewBinding(final SignupFragment target, View source) {
        this.target = target;
        View view = source;
        // The view found here is both assigned to target.buttonSignup and kept in
        // buttonSignupView, so unbind detaches the listener from the same object.
        view = c_2.a(
            view,
            2131296328,
            "field 'buttonSignup' and method 'onSignupClick'"
        );
        target.buttonSignup = c_2.a(
            view,
            2131296328,
            "field 'buttonSignup'",
            Button.class
        );
        buttonSignupView = view;
        buttonSignupView.setOnClickListener(new SignupButtonClickListener(this, target));
        // Each field lookup restarts from source rather than from the previous result.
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
        // Each watcher is stored so unbind can pass the same instance to
        // removeTextChangedListener.
        textEmailWatcher = new SignupEmailTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(textEmailWatcher);
        view = c_2.a(
            source,
            2131296590,
            "field 'textPassword' and method 'onTextChanged'"
        );
        target.textPassword = c_2.a(
            view,
            2131296590,
            "field 'textPassword'",
            EditText.class
        );
        textPasswordView = view;
        textPasswordWatcher = new SignupPasswordTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(textPasswordWatcher);
        view = c_2.a(
            source,
            2131296591,
            "field 'textPassword2' and method 'onTextChanged'"
        );
        target.textPassword2 = c_2.a(
            view,
            2131296591,
            "field 'textPassword2'",
            EditText.class
        );
        textPassword2View = view;
        // The confirmation field gets its own watcher, so typing in it also updates the button
        // state.
        textPassword2Watcher = new SignupPassword2TextWatcher(this, target);
        ((TextView) view).addTextChangedListener(textPassword2Watcher);
        // The terms views are looked up with c_2.b rather than c_2.a and have no listeners, so
        // unbind only nulls them.
        view = source;
        target.TermsPrivacyCheckbox = c_2.b(
            view,
            2131296581,
            "field 'TermsPrivacyCheckbox'",
            CheckBox.class
        );
        target.TermsPrivacyText = c_2.b(
            view,
            2131296582,
            "field 'TermsPrivacyText'",
            TextView.class
        );
        target.TermsPrivacyLayout = c_2.b(
            view,
            2131296263,
            "field 'TermsPrivacyLayout'",
            LinearLayout.class
        );
    }

    @Override
    public void unbind() {
        // Removal uses the views stored in this binding, so nulling the fragment's fields first
        // does not stop the listeners from being detached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.buttonSignup = null;
        target.textEmail = null;
        target.textPassword = null;
        target.textPassword2 = null;
        target.TermsPrivacyCheckbox = null;
        target.TermsPrivacyText = null;
        target.TermsPrivacyLayout = null;
        buttonSignupView.setOnClickListener(null);
        ((TextView) textEmailView).removeTextChangedListener(textEmailWatcher);
        ((TextView) textPasswordView).removeTextChangedListener(textPasswordWatcher);
        ((TextView) textPassword2View).removeTextChangedListener(textPassword2Watcher);
        // Clearing target last makes any later unbind call throw instead of repeating the
        // removals.
        target = null;
    }
}
