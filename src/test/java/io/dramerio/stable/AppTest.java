package io.dramerio.stable;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.core.account.AppConfig;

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
