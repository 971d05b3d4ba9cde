/*
 * Binds the swipe layout and the recycler view of a StatusesFragment to views from the inflated
 * layout through c_2.b. unbind nulls both fields and the target, so calling it a second time
 * throws.
 */
package io.dramerio.stable.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import b.a.c_2;

import butterknife.Unbinder;

public class StatusesFragment_ViewBinding implements Unbinder {

    public StatusesFragment target;

    public StatusesFragment_ViewBinding(StatusesFragment target, View source) {
        this.target = target;
        View view = source;
        target.mSwipeLayout = c_2.b(
            view,
            2131296576,
            "field 'mSwipeLayout'",
            SwipeRefreshLayout.class
        );
        target.mFragmentRecyclerView = c_2.b(
            view,
            2131296403,
            "field 'mFragmentRecyclerView'",
            RecyclerView.class
        );
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so repeated calls fail instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mSwipeLayout = null;
        target.mFragmentRecyclerView = null;
        target = null;
    }
}
