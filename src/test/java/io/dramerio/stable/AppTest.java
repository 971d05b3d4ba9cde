package io.dramerio.stable;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.support.v4.app.Fragment;

import org.robolectric.Robolectric;

import app.common.core.account.AccountManager;
import app.common.core.account.AppConfig;
import app.common.core.api.ApiClient;

import io.dramerio.stable.api.entities.WokeAccount;

import io.app.core.vip.VipChecker;
import io.dramerio.stubs.BackendServer;
import io.dramerio.stubs.FacebookServer;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend and Facebook stand-ins run on this machine for the whole
 * run, and the app's base URL settings point at them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer backend;
    protected static FacebookServer facebook;

    @Before
    public void startStandIns() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            facebook = FacebookServer.start(0);
            System.setProperty("backend.url", backend.url());
            System.setProperty("facebook.base.url", facebook.url());
        }
        AppConfig.set(null);
        VipChecker.reset();
    }

    /** Registers an account on the backend through the app's API service and signs it in. */
    protected static WokeAccount signUp(String email) {
        ApiClient.getService().register(email, "secreta1").blockingGet();
        WokeAccount account = ApiClient.getService().login(email, "secreta1").blockingGet().data.account;
        AccountManager.save(account);
        return account;
    }

    /** Shows a fragment alone in an activity's container. */
    protected static <T extends Fragment> T host(T fragment) {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        return fragment;
    }

    /** Clicks a view and runs what the click posted (ButterKnife's listeners take one click per turn). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the app's requests answer on it. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
