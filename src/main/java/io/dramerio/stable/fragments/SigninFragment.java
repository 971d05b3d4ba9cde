/*
 * Shows the sign-in form and keeps the login button enabled only while both email and password are
 * non-empty. On click it sends the credentials through the API service on an IO thread, and both
 * the result and any error reach handleLoginResult on the main thread. That handler dismisses the
 * progress dialog and then either toasts the failure or, on success, stores the Hawk flag
 * "terms_privacy_agreed", saves the account and finishes the activity with RESULT_OK. The same
 * flag hides the terms row in onViewCreated and lets onSigninClick skip the checkbox check. The
 * view fields are filled by SigninFragment_ViewBinding during ButterKnife.bind.
 */
package io.dramerio.stable.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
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

public class SigninFragment extends BaseFragment {

    // Disposable
    public Disposable disposable;
    // Api service
    public ApiService apiService = ApiClient.getService();
    // Progress dialog
    public LoadingDialog progressDialog;

    /**
     * UI Components
     */

    public Button buttonLogin;
    /**
     * Filled by the view binding; null before bind and after unbind, which is why the getters
     * below check for null.
     */
    public EditText textEmail;
    public EditText textPassword;
    public CheckBox TermsPrivacyCheckbox;
    public TextView TermsPrivacyText;
    public LinearLayout TermsPrivacyLayout;

    /**
     * Implement
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending login result from reaching handleLoginResult once the fragment is
        // destroyed.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_signin, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Assign to view
        try {
            // AppConfig.get() or its policies may be missing; any exception falls back to the
            // terms and privacy URLs from string resources, so the text is still set.
            LegalPolicies policies = AppConfig.get().getLegalPolicies();
            String TermsPrivacyString = String.format(getString(R.string.terms_privacy_format),
                    policies.terms,
                    policies.privacy);
            // Html.fromHtml turns the formatted string into spans, whose links become tappable
            // through the movement method set below.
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
        // Without LinkMovementMethod the links render but do not respond to taps.
        TermsPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
        TermsPrivacyCheckbox.setEnabled(true);

        // Check if user already agreed
        boolean isTermsPrivacyChecked = Hawk.get("terms_privacy_agreed", false);
        // A user who already agreed, recorded by a successful sign-in or sign-up, does not see the
        // terms row again.
        if (isTermsPrivacyChecked)
            TermsPrivacyLayout.setVisibility(View.GONE);
    }

    /**
     * METHODS
     */

    public void onTextChanged()
    {
        // The null check covers calls that arrive after unbind has cleared the button.
        if (buttonLogin != null)
            buttonLogin.setEnabled(isInputValid());
    }

    public final boolean isInputValid()
    {
        // TextUtils.isEmpty is true for null as well as an empty string, so an unbound field
        // counts as empty.
        return !TextUtils.isEmpty(getEmail()) && !TextUtils.isEmpty(getPassword());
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

    /**
     * EVENTS
     */

    public void onSigninClick() {
        // Guards against a click while a field is empty, for example before any text change has
        // updated the button state.
        if (!isInputValid())
            return;

        // Check if the user agreed to privacy policy
        boolean isTermsPrivacyChecked = Hawk.get("terms_privacy_agreed", false);

        // Both conditions must hold to block: a stored agreement or a ticked checkbox is enough to
        // continue. The row is shown again so the user can tick the box.
        if (!isTermsPrivacyChecked && !TermsPrivacyCheckbox.isChecked()) {
            Toast.makeText(getContext(), R.string.terms_privacy_required, Toast.LENGTH_LONG).show();
            TermsPrivacyLayout.setVisibility(View.VISIBLE);
            return;
        }

        final String email = getEmail();
        final String password = getPassword();

        // No app configuration available
        if (AppConfig.get() == null) {
            // Without configuration no request is sent; passing null makes handleLoginResult show
            // the generic request-failed toast.
            handleLoginResult(null);
            return;
        }

        showProgress();
        // The network call runs on the IO scheduler and results arrive on the main thread; errors
        // are mapped to a null result so one handler covers both paths.
        disposable = apiService.login(email, password)
            .compose(ApiClient.toApiResponse())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::handleLoginResult, e -> handleLoginResult(null));
    }

    public final void showProgress()
    {
        // The dialog is kept so dismissProgress can close it from the result handler.
        progressDialog = LoadingDialog.show(getFragmentManager(), R.string.signing_in);
    }

    public final void dismissProgress()
    {
        // dismissAllowingStateLoss avoids an exception when the result arrives after the activity
        // has saved its state.
        if (progressDialog != null)
            progressDialog.dismissAllowingStateLoss();
    }

    public void onResetPasswordClick() {
        FragmentTransaction fm = getFragmentManager().beginTransaction();
        // The reset screen replaces this fragment in R.id.container and goes on the back stack, so
        // Back returns to sign-in.
        fm.replace(R.id.container, new ResetFragment());
        fm.addToBackStack(null);
        fm.commit();
    }

    public void onSignupClick() {
        FragmentTransaction fm = getFragmentManager().beginTransaction();
        // Same back-stack replacement as the reset link, here opening the sign-up screen.
        fm.replace(R.id.container, new SignupFragment());
        fm.addToBackStack(null);
        fm.commit();
    }

    /**
     * HANDLERS
     */

    public void handleLoginResult(ApiResponse<AuthResponse> result) {
        Activity activity = getActivity();
        // The dialog is dismissed before the activity check so it does not stay open when the
        // fragment is detached.
        dismissProgress();

        if (activity == null)
            return;

        // Order matters: a null or failed response is handled before error and data are read.
        // Example: a response whose data.status is false shows data.message and keeps the user on
        // this screen.
        if (result == null || result.isFailure()) {
            Toast.makeText(activity, R.string.error_request_failed, Toast.LENGTH_LONG).show();
        } else if (result.hasError()) {
            // API returned an error
            Toast.makeText(activity, result.error.message, Toast.LENGTH_LONG).show();
        } else if (!result.data.status) {
            // API returned a message
            Toast.makeText(activity, result.data.message, Toast.LENGTH_LONG).show();
        } else {
            // Yay, enter the app
            Hawk.put("terms_privacy_agreed", true);
            // The agreement flag is written only on success, so a failed attempt leaves the terms
            // row shown next time.
            AccountManager.save(result.data.getAccount());
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
