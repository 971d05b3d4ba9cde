package app.shared.core.submit;

import android.widget.Toast;

import app.client.core.api.models.MessageResult;
import app.common.core.account.AccountManager;
import app.common.core.api.ApiClient;
import app.common.core.api.model.ApiResponse;
import app.common.core.ui.BaseFragment;

import io.dramerio.stable.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends an order to the backend with the fragment's loading dialog up, shows the backend's answer
 * and reports whether the order was accepted. A refused or failed order also closes the dialog.
 */
public final class SubmitHelper {

    public interface Callback {
        void onResult(MessageResult response, boolean success);
    }

    /** A comments order. */
    public static class SubmitData {
        public List<CharSequence> comments;
        public String country;
        public String language;
        public int quantity;
        public String sex;
        public String url;
    }

    private SubmitHelper() {
    }

    public static void send(BaseFragment fragment, String target, SubmitData data, Callback callback) {
        List<String> comments = new ArrayList<>();
        if (data.comments != null)
            for (CharSequence comment : data.comments)
                comments.add(comment.toString());
        submit(fragment, fragment.api.orderComments(AccountManager.getToken(), target, data.url, data.quantity,
                data.country, data.language, data.sex, comments), callback);
    }

    public static void submit(BaseFragment fragment, Single<ApiResponse<MessageResult>> request, Callback callback) {
        fragment.showLoading(R.string.sending);
        fragment.disposable = request
                .compose(ApiClient.toApiResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    boolean success = !response.isFailure() && !response.hasError() && !response.isEmpty()
                            && response.data.status;
                    if (!success)
                        fragment.hideLoading();
                    if (fragment.getContext() != null)
                        Toast.makeText(fragment.getContext(), message(fragment, response), Toast.LENGTH_LONG).show();
                    callback.onResult(response.data, success);
                });
    }

    private static String message(BaseFragment fragment, ApiResponse<MessageResult> response) {
        if (response.isFailure())
            return fragment.getString(R.string.error_request_failed);
        if (response.hasError())
            return response.error.message;
        if (response.isEmpty())
            return fragment.getString(R.string.error_empty_response);
        return response.data.message;
    }
}
