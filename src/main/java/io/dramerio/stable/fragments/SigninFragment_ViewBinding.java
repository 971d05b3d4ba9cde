/*
 * Wires a SigninFragment to its inflated layout. The login button and the email and password
 * fields are stored on the fragment and given listeners, each built with this binding and the
 * fragment. The three terms views are stored without listeners, and the reset and sign-up links
 * get click listeners but no fragment field. unbind nulls every fragment field, removes each
 * listener through the views and watchers kept here, and clears target, so a second call throws.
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

import app.common.core.ui.SigninButtonClickListener;
import app.common.core.ui.SigninEmailTextWatcher;
import app.common.core.ui.SigninPasswordTextWatcher;
import app.common.core.ui.SigninResetClickListener;
import app.common.core.ui.SigninSignupClickListener;

public class SigninFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; that is the signal for the already-cleared exception.
     */
    public SigninFragment target;

    public View buttonLoginView;
    public TextWatcher textEmailWatcher;
    public View textEmailView;
    public TextWatcher textPasswordWatcher;
    public View textPasswordView;
    public View resetPasswordView;
    public View signupView;

    public SigninFragment_ViewBinding(final SigninFragment target, View source) {
        this.target = target;
        View view = source;
        // The same view backs both target.buttonLogin and buttonLoginView, so the listener removed
        // in unbind is the one set here.
        view = c_2.a(
            view,
            2131296324,
            "field 'buttonLogin' and method 'onSigninClick'"
        );
        target.buttonLogin = c_2.a(
            view,
            2131296324,
            "field 'buttonLogin'",
            Button.class
        );
        buttonLoginView = view;
        buttonLoginView.setOnClickListener(new SigninButtonClickListener(this, target));
        // Each lookup starts again from source; the value held in view is only reused for the
        // typed lookup that follows it.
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
        // Watchers are stored so unbind can pass the same instances to removeTextChangedListener.
        textEmailWatcher = new SigninEmailTextWatcher(this, target);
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
        textPasswordWatcher = new SigninPasswordTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(textPasswordWatcher);
        // The terms views are looked up with c_2.b rather than c_2.a and get no listeners, so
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
        // The reset and sign-up links are bound for their click methods alone; since no fragment
        // field holds them, their views are kept here for unbind.
        View view2 = c_2.a(
            view,
            2131296327,
            "method 'onResetPasswordClick'"
        );
        resetPasswordView = view2;
        view2.setOnClickListener(new SigninResetClickListener(this, target));
        view2 = c_2.a(
            view,
            2131296328,
            "method 'onSignupClick'"
        );
        signupView = view2;
        view2.setOnClickListener(new SigninSignupClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Fields are nulled before listeners are removed; removal still works because it uses the
        // views stored in this binding, not the fragment's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.buttonLogin = null;
        target.textEmail = null;
        target.textPassword = null;
        target.TermsPrivacyCheckbox = null;
        target.TermsPrivacyText = null;
        target.TermsPrivacyLayout = null;
        buttonLoginView.setOnClickListener(null);
        ((TextView) textEmailView).removeTextChangedListener(textEmailWatcher);
        ((TextView) textPasswordView).removeTextChangedListener(textPasswordWatcher);
        resetPasswordView.setOnClickListener(null);
        signupView.setOnClickListener(null);
        // Clearing target last makes any later unbind call throw instead of repeating the
        // removals.
        target = null;
    }
}
