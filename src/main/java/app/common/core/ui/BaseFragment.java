package app.common.core.ui;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.core.AppEvent;
import app.common.core.api.ApiClient;
import app.common.core.util.LoadingDialog;

import io.dramerio.stable.R;
import io.dramerio.stable.api.APIException;
import io.dramerio.stable.api.ApiService;

import io.reactivex.disposables.Disposable;

/**
 * The app's base fragment. It holds what the fragments share: the API service, the request in
 * flight, the loading dialog and the event bus registration.
 */
public class BaseFragment extends Fragment {

    public ApiService api = ApiClient.getService();
    public Disposable disposable;
    public LoadingDialog loading;

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }

    public void showLoading(int messageRes) {
        hideLoading();
        loading = LoadingDialog.show(getFragmentManager(), messageRes);
    }

    public void hideLoading() {
        if (loading != null)
            loading.dismissAllowingStateLoss();
        loading = null;
    }

    /** An order was accepted by the backend: the form is free again. */
    public void onRequestSuccess() {
        hideLoading();
    }

    /** The signed-in account may not use this screen. */
    public void onAccessDenied() {
        onError(new APIException(getString(R.string.vip_access_denied)));
    }

    public void onError(Throwable error) {
        if (getActivity() != null && error != null && error.getMessage() != null)
            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /** Fragments that react to app events override this; the bus needs one subscriber here. */
    @Subscribe
    public void onEvent(AppEvent event) {
    }
}
