package com.mikepenz.fastadapter_extensions.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Replacement for FastAdapter's endless-scroll listener (fastadapter-extensions, not served here).
 * When the list is scrolled to within a few items of its end and has grown since the last call, it
 * asks for the next page.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private static final int THRESHOLD = 2;

    private int currentPage;
    private int previousTotal;
    private boolean loading = true;

    /** Loads the given page (1 for the page after the first). */
    public abstract void onLoadMore(int currentPage);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
        int total = layout.getItemCount();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && layout.findLastVisibleItemPosition() + THRESHOLD >= total - 1) {
            loading = true;
            onLoadMore(++currentPage);
        }
    }

    public void resetPageCount() {
        currentPage = 0;
        previousTotal = 0;
        loading = true;
    }
}
