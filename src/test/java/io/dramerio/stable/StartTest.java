/*
 * Checks the app's start: the launcher loads the server's config and moves to sign-in when nobody
 * is signed in, and the sign-in screen enables its buttons only once the fields they need are
 * filled and switches between its sign-up and reset forms.
 */
package io.dramerio.stable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.common.core.account.AppConfig;

import io.dramerio.stable.fragments.ResetFragment;
import io.dramerio.stable.fragments.SigninFragment;
import io.dramerio.stable.fragments.SignupFragment;

public class StartTest extends AppTest {

    @Test
    public void launcherLoadsConfigAndOpensSigninForNobody() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place, so the wait can poll it repeatedly
        // before getNextStartedActivity takes it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SigninActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AppConfig.get());
        // The config the launcher loaded is now in AppConfig, with a minimum of 10.
        assertEquals(10, AppConfig.get().getHuwiLimits().min);

        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class, next).setup().get();
        SigninFragment fragment = (SigninFragment) signin.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(fragment.buttonLogin);
        // Login stays disabled with only the email filled and is enabled once the password is set
        // too.
        assertFalse(fragment.buttonLogin.isEnabled());
        fragment.textEmail.setText("ana@ejemplo.com");
        assertFalse(fragment.buttonLogin.isEnabled());
        fragment.textPassword.setText("secreta1");
        assertTrue(fragment.buttonLogin.isEnabled());
    }

    @Test
    public void signinLinksOpenSignupAndReset() {
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class).setup().get();
        signin.findViewById(R.id.button_signup).performClick();
        // Idling the main looper runs the fragment transaction the click posted, before the
        // container is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(signin.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SignupFragment);

        // Popping the back stack returns to the sign-in form so its reset link can be clicked.
        signin.getSupportFragmentManager().popBackStackImmediate();
        signin.findViewById(R.id.button_reset).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ResetFragment reset = (ResetFragment) signin.getSupportFragmentManager().findFragmentById(R.id.container);
        // Reset needs only the email to become enabled.
        assertFalse(reset.buttonReset.isEnabled());
        ((EditText) reset.textEmail).setText("ana@ejemplo.com");
        assertTrue(((Button) reset.buttonReset).isEnabled());
    }
}
