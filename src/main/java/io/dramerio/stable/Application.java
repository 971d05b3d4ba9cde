package io.dramerio.stable;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.orhanobut.hawk.Hawk;

/**
 * The app: opens the Hawk store and holds the app context and the analytics tracker.
 */
public class Application extends android.app.Application {

    private static Application instance;
    private static Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        tracker = new Tracker();
        Hawk.init(this).build();
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Tracker getTracker() {
        return tracker;
    }
}
