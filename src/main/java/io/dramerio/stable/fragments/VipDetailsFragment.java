/*
 * Fetches the account's subscription info and shows it as a banner plus a list of VipInfoItem
 * rows, with an empty-state message, a refresh button and a WhatsApp button. onCreate starts
 * loadData before any view exists. The retained instance keeps the adapter, the loading flag and
 * the stored number when the view is recreated. loadData checks VipChecker before calling the API,
 * and handleResponse applies a successful response to the adapter and views. Error responses and
 * thrown errors go to onError, which clears VIP status and hides the list.
 */
package io.dramerio.stable.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import app.common.core.account.AccountManager;
import app.common.core.api.model.ApiResponse;
import app.common.core.ui.BaseFragment;

import io.app.core.api.model.SubscriptionDetails;
import io.app.core.api.response.SubscriptionInfo;
import io.app.core.util.LoginNavigator;
import io.app.core.vip.VipChecker;

import io.dramerio.stable.R;
import io.dramerio.stable.api.APIException;
import io.dramerio.stable.items.VipInfoItem;
import io.dramerio.stable.ui.LwFloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Shows the VIP subscription details.
 */
public class VipDetailsFragment extends BaseFragment
        implements OnClickListener<VipInfoItem> {

    /**
     * Created with the fragment, so rows set by an earlier response survive view recreation and
     * are kept when a later response brings no items.
     */
    public FastItemAdapter<VipInfoItem> adapter = new FastItemAdapter<>();

    /**
     * This and the view fields below are filled by ButterKnife.bind in onViewCreated and are null
     * before that.
     */
    public View progress;

    public TextView mBannerMessage;

    public View mEmptyMessage;

    public RecyclerView recyclerView;

    public LwFloatingActionButton WhatsAppButton;

    public LwFloatingActionButton refreshButton;

    /**
     * True from loadData until handleResponse or onError runs; showContent uses it, not its
     * argument, for the progress view.
     */
    public boolean loading = false;
    /**
     * Null until a response supplies a number; a later response without one keeps the old value.
     */
    public String  whatsAppNumber = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Keeps this instance across configuration changes, so onCreate, and with it the request,
        // does not run again on rotation.
        setRetainInstance(true);
        setHasOptionsMenu(true);

        loadData();

        this.adapter.withOnClickListener(this);
    }

    /**
     * Shows the progress while loading and the list when requested.
     */
    public final void showContent(boolean value) {
        // Progress follows loading and the list follows value. loadData sets loading and passes
        // false, so progress shows and the list hides; a response with items clears loading and
        // passes true, giving the reverse. The null checks cover calls made before onViewCreated.
        if(progress != null)  {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }

        if(recyclerView != null) {
            recyclerView.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    public void loadData() {

        loading = true;
        showContent(false);

        // Non-VIP accounts never reach the API, and loading stays true at this return.
        if(VipChecker.isVip(getActivity()) == false) {

            onAccessDenied();

            return;
        }

        // subscribeOn runs the request on the io scheduler and observeOn delivers the result on
        // the main thread, where views may be touched; a thrown error and an error response both
        // end in onError.
        this.disposable = this.api.getSubscriptionInfo(AccountManager.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.hasError()) {
                        this.onError(new APIException(response.error.message));
                        return;
                    }

                    handleResponse(response);
                }, throwable -> this.onError(new APIException(throwable)));
    }

    /* Fragment logic below. */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_vip_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Fills the view fields through VipDetailsFragment_ViewBinding; the recycler and buttons
        // used below are null until this runs.
        ButterKnife.bind(this, view);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setAdapter(this.adapter);

        /* On WhatsApp button clicked listener. */

        this.WhatsAppButton.setOnClickListener(view1 -> {
            // Taps do nothing until a response has stored a number.
            if(whatsAppNumber == null) {
                return;
            }

            LoginNavigator.open(this.getActivity(), whatsAppNumber);
        });

        /* Refresh button listener. */

        this.refreshButton.setOnClickListener(view1 -> {
            VipChecker.reset();
            loadData();
        });
    }

    /**
     * Handles response from API
     *
     * @param response response object holding the subscription info
     */
    public void handleResponse(ApiResponse<SubscriptionInfo> response) {

        // Cleared first so each showContent call below hides the progress view.
        loading = false;

        /* Handle errors. */

        if (response.isEmpty()) {
            // An empty response keeps whatever rows the adapter already holds: with 3 rows the
            // list stays visible, with none it stays hidden, and VIP status is not touched.
            Toast.makeText(this.getActivity(), R.string.error_empty_response, Toast.LENGTH_LONG).show();
            showContent(this.adapter.getItemCount() > 0);
            return;
        }

        if (response.hasError()) {
            this.onError(new APIException(response.error.message));
            return;
        }

        // details.banner, when present, replaces this text further down.
        mBannerMessage.setText(Html.fromHtml(response.data.message));

        // A missing or empty item list ends here without touching the adapter. onError, which
        // revokes VIP status, is raised only under the adapter check; otherwise the held items show.
        if (response.data.getDetails() == null || response.data.getDetails().items.size() == 0) {
            if (this.adapter == null || this.adapter.getItemCount() < 1) {
                this.onError(new APIException("No items to load."));
            } else {
                showContent(true);
            }
            return;
        }

        // Stays 0 when an exception skips adapter.set, which sends the code below to the
        // empty-message branch.
        int numberOfItems = 0;

        try {
            SubscriptionDetails details = response.data.getDetails();

            // An expired subscription revokes VIP status, but the items are still applied and
            // shown below.
            if(details.expired == true) {
                VipChecker.reset();
                VipChecker.setVip(false);

                onAccessDenied();
            }

            /* Show message banner. */

            if(details.banner != null) {
                mBannerMessage.setText(Html.fromHtml(details.banner));
            }

            /* WhatsApp number. */

            if(details.whatsAppNumber != null)  {
                whatsAppNumber = details.whatsAppNumber;
            }

            List<VipInfoItem> items = details.items;

            this.adapter.set(items);
            numberOfItems = items.size();
        } catch (Exception ex) {
            VipChecker.reset();
            VipChecker.setVip(false);
            this.onError(new APIException(ex.getMessage()));
        }

        if (numberOfItems > 0) {

            showContent(true);

            mEmptyMessage.setVisibility(View.GONE);

        } else {

            showContent(false);

            /* Show empty message. */

            mEmptyMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);

        VipChecker.reset();
        VipChecker.setVip(false);

        loading = false;

        showContent(false);
    }

    @Override
    public boolean onClick(View view, IAdapter itemAdapter,
                     VipInfoItem item, int i) {
        // Returning true consumes row clicks; no other action is taken.
        return true;
    }
}
