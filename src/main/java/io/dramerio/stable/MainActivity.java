package io.dramerio.stable;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import app.common.core.account.AccountManager;
import app.common.core.account.AppConfig;
import app.common.core.api.ApiClient;
import app.common.core.api.model.ApiResponse;
import app.shared.core.api.responses.ConfigData;

import io.dramerio.stable.fragments.CustomIDFragment;
import io.dramerio.stable.fragments.StatusesFragment;
import io.dramerio.stable.fragments.VipDetailsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: loads the app config from the backend, sends a signed-out user to sign in, then
 * shows the tabs.
 */
public class MainActivity extends AppCompatActivity {

    static final int SIGN_IN = 1;

    public Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        disposable = ApiClient.getService().config()
                .compose(ApiClient.toApiResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onConfig);
    }

    public void onConfig(ApiResponse<ConfigData> response) {
        if (response.isFailure() || response.hasError() || response.isEmpty())
            Toast.makeText(this, R.string.error_request_failed, Toast.LENGTH_LONG).show();
        else
            AppConfig.set(response.data.config);

        if (AccountManager.get() == null)
            startActivityForResult(new Intent(this, SigninActivity.class), SIGN_IN);
        else
            showTabs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SIGN_IN)
            return;
        if (resultCode == RESULT_OK)
            showTabs();
        else
            finish();
    }

    public void showTabs() {
        TabsAdapter tabs = new TabsAdapter(getSupportFragmentManager())
                .add(getString(R.string.tab_statuses), new StatusesFragment());
        if (AppConfig.get() != null && AppConfig.get().isCustomIdTabEnabled())
            tabs.add(getString(R.string.tab_custom_id), new CustomIDFragment());
        tabs.add(getString(R.string.tab_vip), new VipDetailsFragment());
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(tabs);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
