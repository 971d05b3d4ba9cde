package c.m.a;

import com.orhanobut.hawk.Hawk;

/**
 * Adapter: the release name of Hawk ({@code com.orhanobut.hawk.Hawk}), the key-value store the app
 * keeps its saved choices and flags in. Each member hands on to the published library.
 */
public final class g_2 {
    private g_2() {
    }

    /** Hawk.get(key, defaultValue) */
    public static <T> T a(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    /** Hawk.put(key, value) */
    public static <T> boolean b(String key, T value) {
        return Hawk.put(key, value);
    }
}
