package c.a.a;

import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Adapter: the release name of material-dialogs' {@code MaterialDialog}, whose builder the
 * fragments call as {@link a_2}. Each member hands on to the published library.
 */
public final class l_2 {
    private l_2() {
    }

    public static class a_2 {
        private final MaterialDialog.Builder builder;

        public a_2(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        /** title */
        public a_2 d(CharSequence title) {
            builder.title(title);
            return this;
        }

        /** title */
        public a_2 d(int title) {
            builder.title(title);
            return this;
        }

        /** content */
        public a_2 a(CharSequence content) {
            builder.content(content);
            return this;
        }

        /** cancelable */
        public a_2 a(boolean cancelable) {
            builder.cancelable(cancelable);
            return this;
        }

        /** canceledOnTouchOutside */
        public a_2 b(boolean canceledOnTouchOutside) {
            builder.canceledOnTouchOutside(canceledOnTouchOutside);
            return this;
        }

        /** positiveText */
        public a_2 c(int text) {
            builder.positiveText(text);
            return this;
        }

        /** positiveText */
        public a_2 c(CharSequence text) {
            builder.positiveText(text);
            return this;
        }

        /** negativeText */
        public a_2 b(int text) {
            builder.negativeText(text);
            return this;
        }

        /** onPositive */
        public a_2 a(MaterialDialog.SingleButtonCallback callback) {
            builder.onPositive(callback);
            return this;
        }

        /** onAny */
        public a_2 b(MaterialDialog.SingleButtonCallback callback) {
            builder.onAny(callback);
            return this;
        }

        /** dismissListener */
        public a_2 a(DialogInterface.OnDismissListener listener) {
            builder.dismissListener(listener);
            return this;
        }

        /** build */
        public MaterialDialog a() {
            return builder.build();
        }

        /** show */
        public MaterialDialog d() {
            return builder.show();
        }
    }
}
