package app.common.core.ui;

import java.util.List;

import io.dramerio.stable.fragments.StatusesFragment;
import io.dramerio.stable.items.StatusItem;

import so.knife.socialscraper.facebook.listeners.OnTimelineItemListener;
import so.knife.socialscraper.facebook.models.items.TimelineItem;

/**
 * Adds each page of posts that the scraper reads to the list, and keeps the cursor of the next.
 */
public class StatusesTimelineListener implements OnTimelineItemListener {

    private final StatusesFragment fragment;

    public StatusesTimelineListener(StatusesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimelineItems(List<TimelineItem> items, String nextCursor) {
        fragment.cursor = nextCursor;
        StatusesFragment.getAdapter(fragment).add(StatusItem.getBindItems(items));
        StatusesFragment.showContent(fragment, true);
    }

    @Override
    public void onError(Exception e) {
        StatusesFragment.showContent(fragment, true);
        fragment.onError(e);
    }
}
