package app.common.core.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The app's base fragment. It bridges the support Fragment members that the fragments call under
 * their release names, and holds what the fragments share: the API service, the request in flight,
 * the loading dialog and the event bus registration.
 */
public class BaseFragment extends Fragment {

    public ApiService api = ApiClient.getService();
    public Disposable disposable;
    public LoadingDialog loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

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
        Q();
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }

    /** onCreate */
    public void c(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** onDestroy */
    public void Q() {
    }

    /** getActivity */
    public final FragmentActivity e() {
        return getActivity();
    }

    /** getContext */
    public final Context l() {
        return getContext();
    }

    /** getFragmentManager */
    public final FragmentManager q() {
        return getFragmentManager();
    }

    /** getView */
    public final View F() {
        return getView();
    }

    /** getResources */
    public final Resources x() {
        return getResources();
    }

    /** getString */
    public final String a(int resId) {
        return getString(resId);
    }

    /** getString with format arguments */
    public final String a(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** setRetainInstance */
    public final void f(boolean retain) {
        setRetainInstance(retain);
    }

    /** setHasOptionsMenu */
    public final void i(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public void showLoading(int messageRes) {
        hideLoading();
        loading = LoadingDialog.show(q(), messageRes);
    }

    public void hideLoading() {
        if (loading != null)
            loading.la();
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
        if (e() != null && error != null && error.getMessage() != null)
            Toast.makeText(e(), error.getMessage(), Toast.LENGTH_LONG).show();
    }

    /** Fragments that react to app events override this; the bus needs one subscriber here. */
    @Subscribe
    public void onEvent(AppEvent event) {
    }
}
