/*
 * Shows the sign-up form and keeps the sign-up button enabled only while email, password and
 * confirmation are all non-empty. On click it checks that the two passwords match and that the
 * terms were agreed, then registers through the API service on an IO thread. Responses reach
 * handleRegisterResult on the main thread, while errors go to onRegisterError, which shows the
 * message as a toast and in a dialog. A successful response stores the Hawk flag
 * "terms_privacy_agreed", saves the account and finishes the activity with RESULT_OK. The view
 * fields are filled by SignupFragment_ViewBinding during ButterKnife.bind.
 */
package io.dramerio.stable.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.hawk.Hawk;

import app.common.core.account.AccountManager;
import app.common.core.account.AppConfig;
import app.common.core.api.ApiClient;
import app.common.core.api.model.ApiResponse;
import app.common.core.api.model.AuthResponse;
import app.common.core.ui.BaseFragment;
import app.common.core.util.LoadingDialog;

import io.dramerio.stable.R;
import io.dramerio.stable.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.dramerio.stable.api.entities.config.LegalPolicies;

public class SignupFragment extends BaseFragment {

    /**
     * UI Components
     */

    public Button buttonSignup;
    /**
     * Filled by the view binding; null before bind and after unbind, which the getters below check
     * for.
     */
    public EditText textEmail;
    public EditText textPassword;
    public EditText textPassword2;
    public CheckBox TermsPrivacyCheckbox;
    public TextView TermsPrivacyText;
    public LinearLayout TermsPrivacyLayout;

    // Disposable
    public Disposable disposable;
    // Api service
    public ApiService apiService = ApiClient.getService();
    // Progress dialog
    public LoadingDialog progressDialog;

    /**
     * Implement
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending registration result from reaching the handlers once the fragment is
        // destroyed.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signup, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Assign to view
        try {
            // A missing configuration or policy throws into the catch, which formats the string
            // with the URL resources instead.
            LegalPolicies policies = AppConfig.get().getLegalPolicies();
            String TermsPrivacyString = String.format(getString(R.string.terms_privacy_format),
                        policies.terms,
                        policies.privacy);
            TermsPrivacyText.setText(Html.fromHtml(TermsPrivacyString));
        } catch(Exception e) {
            e.printStackTrace();
            String TermPrivacyString = String.format(getString(R.string.terms_privacy_format),
                    getString(R.string.terms_url),
                    getString(R.string.privacy_url));
            TermsPrivacyText.setText(Html.fromHtml(TermPrivacyString));
        }

        // Assign to view
        TermsPrivacyCheckbox.setText("");
        TermsPrivacyText.setClickable(true);
        // Without LinkMovementMethod the links in the HTML text render but do not respond to taps.
        TermsPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
        TermsPrivacyCheckbox.setEnabled(true);

        // Check if user already agreed
        boolean isTermsPrivacyChecked = Hawk.get("terms_privacy_agreed", false);
        // A stored agreement from an earlier sign-in or sign-up hides the terms row.
        if (isTermsPrivacyChecked)
            TermsPrivacyLayout.setVisibility(View.GONE);
    }

    /**
     * METHODS
     */

    public void onTextChanged()
    {
        // The null check covers calls that arrive after unbind has cleared the button.
        if (buttonSignup != null)
            buttonSignup.setEnabled(isInputValid());
    }

    public final boolean isInputValid()
    {
        // TextUtils.isEmpty is true for null too, so an unbound field counts as empty and keeps
        // the button disabled.
        return !TextUtils.isEmpty(getEmail()) &&
                !TextUtils.isEmpty(getPassword()) &&
                !TextUtils.isEmpty(getPasswordConfirm());
    }
    public final boolean passwordsMatch()
    {
        // Called only after isInputValid passed, so both strings are non-empty here. Example:
        // "abc" and "abd" differ, and onSignupClick stops with the mismatch toast.
        return TextUtils.equals(getPassword(), getPasswordConfirm());
    }

    public final String getEmail()
    {
        if (textEmail == null)
            return null;
        return textEmail.getText().toString();
    }

    public final String getPassword()
    {
        if (textPassword == null)
            return null;
        return textPassword.getText().toString();
    }

    public final String getPasswordConfirm()
    {
        if (textPassword2 == null)
            return null;
        return textPassword2.getText().toString();
    }

    /**
     * EVENTS
     */

    public void onSignupClick()
    {
        if (!isInputValid())
            return;

        // Validate password
        if (!passwordsMatch()) {
            Toast.makeText(getContext(), getString(R.string.passwords_mismatch), Toast.LENGTH_LONG).show();
            return;
        }

        // Check if the user agreed to privacy policy
        boolean isTermsPrivacyChecked = Hawk.get("terms_privacy_agreed", false);

        // Unlike sign-in, the block applies only while the checkbox's own visibility is VISIBLE; a
        // stored agreement or a ticked box also lets the request through.
        if (!isTermsPrivacyChecked && !TermsPrivacyCheckbox.isChecked() && TermsPrivacyCheckbox.getVisibility() == View.VISIBLE) {
            Toast.makeText(getContext(), R.string.terms_privacy_required, Toast.LENGTH_LONG).show();
            TermsPrivacyLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Only email and password are sent; the confirmation field serves just the local match
        // check.
        final String email = getEmail();
        final String password = getPassword();

        showProgress();
        // The call runs on the IO scheduler with results on the main thread; responses and errors
        // go to separate handlers.
        disposable = apiService.register(email, password)
            .compose(ApiClient.toApiResponse())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::handleRegisterResult, this::onRegisterError);
    }

    public final void showProgress()
    {
        // The dialog is kept so dismissProgress can close it from either handler.
        progressDialog = LoadingDialog.show(getFragmentManager(), R.string.signing_up);
    }

    public final void dismissProgress()
    {
        // dismissAllowingStateLoss avoids an exception when a result arrives after the activity
        // has saved its state.
        if (progressDialog != null)
            progressDialog.dismissAllowingStateLoss();
    }

    /**
     * HANDLERS
     */

    public void onRegisterError(Throwable throwable) {
        // Dismissed before the activity check so the dialog does not stay open when the fragment
        // is detached.
        dismissProgress();
        if (getActivity() == null)
            return;

        // With a throwable the text is its message and the dialog is titled error_occurred; with
        // null the text is error_unknown and no title is set.
        String message =
            throwable != null ? throwable.getMessage() : getString(R.string.error_unknown);
        String title =
            throwable != null ? getString(R.string.error_occurred) : null;

        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(title);
        builder.content(message);
        // Touching outside the dialog does not close it, so the user has to acknowledge the error.
        builder.canceledOnTouchOutside(false);
        builder.positiveText(R.string.accept);
        builder.show();
    }

    public void handleRegisterResult(ApiResponse<AuthResponse> result)
    {
        Activity activity = getActivity();
        dismissProgress();

        if (activity == null)
            return;

        // Checks run failure, then API error, then data.status, so error and data are read only
        // after the earlier cases are ruled out.
        if (result.isFailure()) {
            Toast.makeText(activity, R.string.error_request_failed, Toast.LENGTH_LONG).show();
        } else if (result.hasError()) {
            Toast.makeText(activity, result.error.message, Toast.LENGTH_LONG).show();
        } else if (!result.data.status) {
            Toast.makeText(activity, result.data.message, Toast.LENGTH_LONG).show();
        } else {
            // Save terms and privacy agreed
            Hawk.put("terms_privacy_agreed", true);
            // The agreement flag above is written only here, so failed attempts leave the terms
            // row shown next time.
            AccountManager.save(result.data.getAccount());
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
