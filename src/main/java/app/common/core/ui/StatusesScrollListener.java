package app.common.core.ui;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;

import io.dramerio.stable.fragments.StatusesFragment;

/**
 * Loads the next page of the timeline when the list is scrolled near its end.
 */
public class StatusesScrollListener extends EndlessRecyclerOnScrollListener {

    private final StatusesFragment fragment;

    public StatusesScrollListener(StatusesFragment fragment, ItemAdapter footerAdapter) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int currentPage) {
        // Without a cursor the last page has been read.
        if (fragment.cursor != null)
            fragment.facebookScraper.load_timeline_posts(fragment.cursor, fragment.timelineListener);
    }
}
