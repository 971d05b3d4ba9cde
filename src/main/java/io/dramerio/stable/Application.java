package io.dramerio.stable;

import android.content.Context;

import com.orhanobut.hawk.Hawk;

import c.j.a.a.a.i_2;

/**
 * The app: opens the Hawk store and holds the app context and the analytics tracker.
 */
public class Application extends android.app.Application {

    private static Application instance;
    private static i_2 tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        tracker = new i_2();
        Hawk.init(this).build();
    }

    public static Context getAppContext() {
        return instance;
    }

    public static i_2 getTracker() {
        return tracker;
    }
}
