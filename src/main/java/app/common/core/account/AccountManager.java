package app.common.core.account;

import com.orhanobut.hawk.Hawk;

import io.dramerio.stable.api.entities.WokeAccount;

/**
 * The signed-in account, kept in Hawk so that it outlives the process.
 */
public final class AccountManager {

    private static final String KEY = "account";

    private AccountManager() {
    }

    public static void save(WokeAccount account) {
        Hawk.put(KEY, account);
    }

    /** The signed-in account, or null when nobody is signed in. */
    public static WokeAccount get() {
        return Hawk.get(KEY, null);
    }

    public static WokeAccount getUser() {
        return get();
    }

    public static WokeAccount getInstance() {
        return get();
    }

    public static WokeAccount getCurrentUser() {
        return get();
    }

    public static String getToken() {
        WokeAccount account = get();
        return account == null ? null : account.getAccessToken();
    }
}
