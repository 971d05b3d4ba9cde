/*
 * Shows a pull-to-refresh list of timeline posts loaded through the social scraper. Each reload
 * empties both adapters, resets the cursor and the endless-scroll page count, hides the list
 * behind the refresh spinner and asks the scraper to load posts through timelineListener. Reloads
 * start on view creation, on pull-to-refresh, on a SCRAPER_SESSION_RENEWED app event and on a
 * Loadable LOAD event. Tapping a post copies its fields into a TargetItem and opens it with
 * TargetNavigator. The static showContent and getAdapter expose the list visibility and adapter to
 * code outside the fragment.
 */
package io.dramerio.stable.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;

import app.common.core.AppEvent;
import app.common.core.Loadable;
import app.common.core.adapter.PhotoAdapter;
import app.common.core.ui.BaseFragment;
import app.common.core.ui.StatusesScrollListener;
import app.common.core.ui.StatusesTimelineListener;
import app.common.core.util.TargetNavigator;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import io.dramerio.stable.R;
import io.dramerio.stable.Application;
import io.dramerio.stable.items.StatusItem;
import io.dramerio.stable.items.TargetItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import so.knife.socialscraper.SocialScraper;
import so.knife.socialscraper.facebook.FacebookScraper;
import so.knife.socialscraper.facebook.listeners.OnTimelineItemListener;

/**
 * Lists timeline posts loaded through the Facebook scraper.
 */
public class StatusesFragment extends BaseFragment implements Loadable, OnClickListener<StatusItem>, SwipeRefreshLayout.OnRefreshListener{

    /**
     * UI Components
     */

    public SwipeRefreshLayout mSwipeLayout;
    /**
     * Bound by StatusesFragment_ViewBinding during ButterKnife.bind and nulled again by its
     * unbind.
     */
    public RecyclerView mFragmentRecyclerView;

    /**
     * Vars
     */

    // facebook scraper
    public FacebookScraper facebookScraper = SocialScraper.getFBScraper();
    // adapter stuffs
    public ItemAdapter<StatusItem> adapterManager;
    /**
     * One PhotoAdapter for the fragment's life; onViewCreated registers a fresh ItemAdapter into
     * it at position 1.
     */
    public PhotoAdapter<StatusItem> adapter = new PhotoAdapter<>();
    // scroll listener
    public EndlessRecyclerOnScrollListener scrollListener = new StatusesScrollListener(this, adapterManager);
    // listener for timeline
    public OnTimelineItemListener timelineListener = new StatusesTimelineListener(this);
    /**
     * Only reset to null on reload in this class.
     */
    public String cursor;
    // Tracker
    public Tracker tracker;

    /**
     * IMPLEMENT
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the scraper, adapter and listener fields across
        // configuration changes while the view is recreated and rebound.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        // Fetched here because onViewCreated sends an event through it on every view creation.
        tracker = Application.getTracker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_statuses, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Send on open event
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Status")
                .setAction("Tab de Estados")
                .build());

        // Binding must come before the RecyclerView and refresh setup below, which use the bound
        // views.
        ButterKnife.bind(this, view);

        // Setup the view and manager
        mFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The add animation ends at full opacity, which would undo the dimming of non-public posts.
        mFragmentRecyclerView.setItemAnimator(null);

        // Setup refresh listener which triggers new data loading
        mSwipeLayout.setOnRefreshListener(this);

        // Create the item adapter
        adapterManager = ItemAdapter.items();
        // A new ItemAdapter is made for each view; reloadTimeline clears it together with the
        // outer adapter.
        adapter.addAdapter(1, adapterManager);
        adapter.withOnClickListener(this);

        // Attach the adapter to the recyclerview to populate items
        mFragmentRecyclerView.setAdapter(adapter);

        // Add the scroll listener
        mFragmentRecyclerView.addOnScrollListener(scrollListener);

        // Every view creation, including after rotation, starts a fresh load.
        reloadTimeline();
    }

    @Override
    public void onRefresh() {
        reloadTimeline();
    }

    @Override
    public void onEvent(AppEvent event) {
        if (event == AppEvent.SCRAPER_SESSION_RENEWED) {
            // A renewed scraper session reloads the list before the base class handles the event.
            reloadTimeline();
        }
        super.onEvent(event);
    }

    @Override
    public boolean onClick(View view, IAdapter<StatusItem> itemAdapter, StatusItem statusItem, int i) {
        TargetItem targetItem = new TargetItem();
        targetItem.setId(statusItem.getItem().getId());
        targetItem.setUrl(statusItem.getItem().getUrl());
        targetItem.setAuthor(statusItem.getItem().getAuthor());
        targetItem.setReactions(statusItem.getItem().getReactionsCount());
        targetItem.setComments(statusItem.getItem().getCommentsCount());
        targetItem.setThumb(statusItem.getItem().getThumb());
        // Subject and caption are joined with a space, e.g. "shared" and "a photo" give "shared a
        // photo"; String.format writes a null part as "null".
        targetItem.setCaption(String.format("%s %s", statusItem.getItem().getSubject(), statusItem.getItem().getCaption()));

        TargetNavigator.open(getActivity(), targetItem);

        // Returning false leaves the click unconsumed.
        return false;
    }

    /**
     * METHODS
     */

    public static void showContent(StatusesFragment fragment, boolean visible) {
        fragment.setContentVisible(visible);
    }

    public static PhotoAdapter getAdapter(StatusesFragment fragment) {
        return fragment.adapter;
    }

    public void reloadTimeline() {
        // Hiding the list also turns on the refresh spinner through setContentVisible.
        setContentVisible(false);
        adapterManager.clear();
        adapter.clear();
        adapter.notifyAdapterDataSetChanged();
        // Resetting the cursor and page count makes endless scrolling start paging from the first
        // page again.
        cursor = null;
        scrollListener.resetPageCount();
        facebookScraper.load_timeline_posts(timelineListener);
    }

    public final void setContentVisible(boolean visible) {
        // Without a view the bound widgets may be null, so the call is ignored.
        if (getView() == null)
            return;
        mFragmentRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Spinner and list are opposites: a hidden list shows the spinner, a shown list stops it.
        setRefreshing(!visible);
    }

    public final void setRefreshing(boolean refreshing) {
        // mSwipeLayout is null before binding and after unbind.
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(refreshing);
        }
    }

    // Reloads the timeline when a load event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Loadable.Event event) {
        // Other Loadable events are ignored.
        if (event == Loadable.Event.LOAD) {
            reloadTimeline();
        }
    }
}
