/*
 * Turns one Options order into an orderReactions call with the signed-in token, and hands that
 * call to SubmitHelper with the caller's callback.
 */
package app.client.core.requests;

import app.common.core.account.AccountManager;
import app.common.core.ui.BaseFragment;
import app.shared.core.submit.SubmitHelper;

import java.util.ArrayList;

/**
 * Sends a reactions order for a target to the backend.
 */
public final class ReactionSender {

    /** A reactions order. */
    public static class Options {
        public String country;
        public String language;
        public int quantity;
        public String sex;
        public ArrayList<String> reactions;
        public String url;
    }

    private ReactionSender() {
    }

    public static void send(BaseFragment fragment, String target, Options options, SubmitHelper.Callback callback) {
        // Arguments go in the order url, quantity, country, language, sex and reactions. getToken
        // gives null when nobody is signed in, and the call is still made.
        SubmitHelper.submit(fragment, fragment.api.orderReactions(AccountManager.getToken(), target, options.url,
                options.quantity, options.country, options.language, options.sex, options.reactions), callback);
    }
}
