package io.app.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a WhatsApp chat with a phone number.
 */
public final class LoginNavigator {
    private LoginNavigator() {
    }

    public static void open(Activity activity, String number) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number)));
    }
}
