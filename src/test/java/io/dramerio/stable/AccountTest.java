package io.dramerio.stable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.common.core.account.AccountManager;
import app.common.core.account.AppConfig;
import app.common.core.api.ApiClient;

import io.dramerio.stable.fragments.ResetFragment;
import io.dramerio.stable.fragments.SigninFragment;
import io.dramerio.stable.fragments.SignupFragment;
import io.dramerio.stable.fragments.VipDetailsFragment;

public class AccountTest extends AppTest {

    private SigninActivity signinScreen() {
        AppConfig.set(ApiClient.getService().config().blockingGet().data.config);
        return Robolectric.buildActivity(SigninActivity.class).setup().get();
    }

    private static <T> T shown(SigninActivity activity, int linkId) {
        if (linkId != 0) {
            click(activity.findViewById(linkId));
        }
        @SuppressWarnings("unchecked")
        T fragment = (T) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment;
    }

    @Test
    public void signUpThenSignInWithTheSameAccount() {
        SigninActivity activity = signinScreen();
        SignupFragment signup = shown(activity, R.id.button_signup);
        signup.textEmail.setText("eva@ejemplo.com");
        signup.textPassword.setText("secreta1");
        signup.textPassword2.setText("secreta1");
        signup.TermsPrivacyCheckbox.setChecked(true);
        click(signup.buttonSignup);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("eva@ejemplo.com", AccountManager.get().email);
        assertTrue(Hawk.get("terms_privacy_agreed", false));

        Hawk.delete("account");
        SigninActivity again = Robolectric.buildActivity(SigninActivity.class).setup().get();
        SigninFragment signin = shown(again, 0);
        assertEquals(View.GONE, signin.TermsPrivacyLayout.getVisibility());
        signin.textEmail.setText("eva@ejemplo.com");
        signin.textPassword.setText("secreta1");
        click(signin.buttonLogin);
        waitFor(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals("eva@ejemplo.com", AccountManager.get().email);
    }

    @Test
    public void signupRulesComeBeforeTheRequest() {
        SignupFragment signup = shown(signinScreen(), R.id.button_signup);
        signup.textEmail.setText("leo@ejemplo.com");
        signup.textPassword.setText("secreta1");
        signup.textPassword2.setText("otra");
        click(signup.buttonSignup);
        assertEquals("Las contraseñas no coinciden", ShadowToast.getTextOfLatestToast());

        signup.textPassword2.setText("secreta1");
        click(signup.buttonSignup);
        assertEquals("Debes aceptar los términos y la política de privacidad", ShadowToast.getTextOfLatestToast());
        assertNull(signup.disposable);
    }

    @Test
    public void signinShowsTheServersMessageAndNeedsConsent() {
        signUp("luis@ejemplo.com");
        SigninActivity activity = signinScreen();
        SigninFragment signin = shown(activity, 0);
        signin.textEmail.setText("luis@ejemplo.com");
        signin.textPassword.setText("equivocada");
        click(signin.buttonLogin);
        assertEquals("Debes aceptar los términos y la política de privacidad", ShadowToast.getTextOfLatestToast());

        signin.TermsPrivacyCheckbox.setChecked(true);
        click(signin.buttonLogin);
        waitFor(() -> "Correo o contraseña incorrectos".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(Hawk.get("terms_privacy_agreed", false));
    }

    @Test
    public void signinWithoutConfigShowsTheFailureAndStays() {
        SigninActivity activity = signinScreen();
        AppConfig.set(null);
        SigninFragment signin = shown(activity, 0);
        signin.textEmail.setText("luis@ejemplo.com");
        signin.textPassword.setText("secreta1");
        signin.TermsPrivacyCheckbox.setChecked(true);
        click(signin.buttonLogin);
        assertEquals("No se pudo conectar con el servidor", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resetAnswersForKnownAndUnknownEmails() {
        signUp("rosa@ejemplo.com");
        ResetFragment reset = shown(signinScreen(), R.id.button_reset);
        reset.textEmail.setText("rosa@ejemplo.com");
        click(reset.buttonReset);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Te enviamos un correo a rosa@ejemplo.com para restablecer tu contraseña", ShadowToast.getTextOfLatestToast());

        reset.textEmail.setText("nadie@ejemplo.com");
        click(reset.buttonReset);
        waitFor(() -> "No existe una cuenta con ese correo".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signedInAccountGoesStraightToTheTabs() {
        signUp("tabs@ejemplo.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("ID personalizado", pager.getAdapter().getPageTitle(1));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void vipDetailsAreDeniedToAnUnpaidAccount() {
        signUp("gratis@ejemplo.com");
        VipDetailsFragment vip = host(new VipDetailsFragment());
        assertEquals("Necesitas una suscripción VIP para ver esta sección", ShadowToast.getTextOfLatestToast());
        assertNull(vip.disposable);
        assertEquals(View.GONE, vip.recyclerView.getVisibility());
    }

    @Test
    public void vipDetailsListTheSubscriptionOfAVipAccount() {
        signUp("vip@ejemplo.com");
        backend.makeVip("vip@ejemplo.com");
        signUp("vip@ejemplo.com");
        VipDetailsFragment vip = host(new VipDetailsFragment());
        waitFor(() -> vip.adapter.getItemCount() == 4);
        assertEquals(View.VISIBLE, vip.recyclerView.getVisibility());
        assertEquals(View.GONE, vip.progress.getVisibility());
        assertEquals("Gracias por apoyar el proyecto", vip.mBannerMessage.getText().toString());

        click(vip.WhatsAppButton);
        Intent chat = shadowOf(vip.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().endsWith("phone=5215550000000"));

        Object firstRequest = vip.disposable;
        click(vip.refreshButton);
        waitFor(() -> vip.disposable != firstRequest && !vip.loading);
        assertEquals(4, vip.adapter.getItemCount());
    }
}
