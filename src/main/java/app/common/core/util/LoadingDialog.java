/*
 * show stores the message resource in the fragment's arguments and shows the dialog, and
 * onCreateDialog later reads that resource back to build the progress dialog.
 */
package app.common.core.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * A non-cancelable progress dialog with one message.
 */
public class LoadingDialog extends DialogFragment {

    public static LoadingDialog show(FragmentManager fragmentManager, int messageRes) {
        LoadingDialog dialog = new LoadingDialog();
        // Arguments survive recreation of the fragment, so the message is still there if the
        // dialog is rebuilt.
        Bundle args = new Bundle();
        args.putInt("message", messageRes);
        dialog.setArguments(args);
        // Back presses and outside touches do not close it; callers dismiss it themselves.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "loading");
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(getArguments().getInt("message")));
        return dialog;
    }
}
