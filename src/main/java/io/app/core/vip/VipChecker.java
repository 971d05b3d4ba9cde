package io.app.core.vip;

import android.content.Context;

import app.common.core.account.AccountManager;

import io.dramerio.stable.api.entities.WokeAccount;

/**
 * Whether the signed-in account is VIP. The answer comes from the account the backend returned at
 * sign-in, until {@link #setVip} overrides it; {@link #reset} reads the account again.
 */
public final class VipChecker {

    private static Boolean vip;

    private VipChecker() {
    }

    public static boolean isVip(Context context) {
        if (vip == null) {
            WokeAccount account = AccountManager.get();
            vip = account != null && account.isSubscribed();
        }
        return vip;
    }

    public static void setVip(boolean value) {
        vip = value;
    }

    public static void reset() {
        vip = null;
    }
}
