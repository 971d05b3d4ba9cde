/*
 * Checks the list of the session's posts that StatusesFragment shows: how each row is filled,
 * paging until seven posts are loaded, refreshing, the messages for no session and for a session
 * without posts, and opening a tapped post as a target. The cookies set for the facebook server's
 * URL choose the session: c_user=1000 with xs=demo has posts, c_user=2000 with xs=vacio has none,
 * and no cookies means no session. A last test round-trips a TimelineItem through a Parcel.
 */
package io.dramerio.stable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.CookieManager;
import android.widget.TextView;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.shadows.ShadowToast;

import io.dramerio.stable.fragments.StatusesFragment;
import io.dramerio.stable.items.StatusItem;
import io.dramerio.stable.items.TargetItem;

import so.knife.socialscraper.facebook.models.items.TimelineItem;
import so.knife.socialscraper.facebook.models.items.TimelineItem$$Parcelable;

public class StatusesTest extends AppTest {

    private static StatusesFragment statuses(String... cookies) {
        // Earlier cookies are cleared so each test sees only the session it names; the null
        // argument means no callback for the removal.
        CookieManager.getInstance().removeAllCookies(null);
        for (String cookie : cookies)
            CookieManager.getInstance().setCookie(facebook.url(), cookie);
        return host(new StatusesFragment());
    }

    /**
     * A size of 1000 by 1000 makes the RecyclerView create view holders; without a layout
     * findViewHolderForAdapterPosition returns null.
     */
    private static void layout(StatusesFragment fragment) {
        fragment.mFragmentRecyclerView.measure(0, 0);
        fragment.mFragmentRecyclerView.layout(0, 0, 1000, 1000);
    }

    private static String text(android.view.View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSessionsPostsPageByPage() {
        StatusesFragment fragment = statuses("c_user=1000", "xs=demo");
        waitFor(() -> fragment.adapter.getAdapterItemCount() >= 3);
        layout(fragment);
        android.view.View first = fragment.mFragmentRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        StatusItem item = (StatusItem) fragment.adapter.getAdapterItem(0);
        assertEquals(item.getItem().getAuthor(), text(first, R.id.tvAuthor));
        assertEquals(item.getItem().getDate(), text(first, R.id.tvDate));
        // The content row joins subject and caption with one space.
        assertEquals(item.getItem().getSubject() + " " + item.getItem().getCaption(), text(first, R.id.tvContent));
        assertEquals("Privacidad: PUBLIC", text(first, R.id.tvPrivacy));
        assertEquals(item.getItem().getReactionsCount() + " reacciones", text(first, R.id.tvReactions));
        assertEquals(1.0f, first.getAlpha(), 0);

        // Each pass scrolls to the last loaded row and lays the list out again so the next page
        // can be asked for, until seven posts are present.
        while (fragment.adapter.getAdapterItemCount() < 7) {
            fragment.mFragmentRecyclerView.scrollToPosition(fragment.adapter.getAdapterItemCount() - 1);
            layout(fragment);
            waitFor(() -> true);
        }
        layout(fragment);
        for (int i = 0; i < 7; i++) {
            StatusItem status = (StatusItem) fragment.adapter.getAdapterItem(i);
            fragment.mFragmentRecyclerView.scrollToPosition(i);
            layout(fragment);
            float alpha = fragment.mFragmentRecyclerView.findViewHolderForAdapterPosition(i).itemView.getAlpha();
            // Rows whose post has privacy ID 0 are drawn at alpha 1.0 and all others at 0.4.
            assertEquals(status.getItem().getPrivacyId() == 0 ? 1.0f : 0.4f, alpha, 0);
        }
        // Once every page is loaded the cursor is null.
        assertEquals(null, fragment.cursor);

        // onRefresh empties the adapter and shows the refresh spinner at once, before the first
        // page comes back.
        fragment.onRefresh();
        assertEquals(0, fragment.adapter.getAdapterItemCount());
        assertTrue(fragment.mSwipeLayout.isRefreshing());
        waitFor(() -> fragment.adapter.getAdapterItemCount() >= 3);
        // Three posts do not fill the screen, so the next page may already have been pulled in.
        int count = fragment.adapter.getAdapterItemCount();
        assertEquals(item.getItem().getId(), ((StatusItem) fragment.adapter.getAdapterItem(0)).getItem().getId());
        // The cursor is the loaded count as text while pages remain and null once all seven are
        // in: 3 posts give "3", 7 give null.
        assertEquals(count < 7 ? String.valueOf(count) : null, fragment.cursor);
    }

    @Test
    public void aRecycledRowWithoutThumbnailDropsThePreviousOne() {
        StatusesFragment fragment = statuses("c_user=1000", "xs=demo");
        waitFor(() -> fragment.adapter.getAdapterItemCount() >= 3);
        layout(fragment);
        StatusItem.ViewHolder holder = (StatusItem.ViewHolder) fragment.mFragmentRecyclerView.findViewHolderForAdapterPosition(0);
        // Row 0's thumbnail must be loaded first so there is a drawable to lose.
        waitFor(() -> holder.mPreviewImageView.getDrawable() != null);
        assertNull(((StatusItem) fragment.adapter.getAdapterItem(1)).getItem().getThumb());
        // Binding the same holder to post 1, which has no thumbnail, must clear the image rather
        // than keep row 0's.
        fragment.adapter.bindViewHolder(holder, 1);
        assertNull(holder.mPreviewImageView.getDrawable());
    }

    @Test
    public void withoutASessionTheNotLoggedInMessageShows() {
        StatusesFragment fragment = statuses();
        // Without cookies the load fails with the login message and the list stays empty.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Login required, your access token is not valid", ShadowToast.getTextOfLatestToast());
        assertEquals(0, fragment.adapter.getAdapterItemCount());
    }

    @Test
    public void aSessionWithoutPostsShowsNoResults() {
        statuses("c_user=2000", "xs=vacio");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No facebook posts found"));
    }

    @Test
    public void aTappedPostOpensTheTargetScreenWithItsId() {
        StatusesFragment fragment = statuses("c_user=1000", "xs=demo");
        waitFor(() -> fragment.adapter.getAdapterItemCount() >= 3);
        layout(fragment);
        click(fragment.mFragmentRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        // The tapped row's post reaches TargetActivity as a Parceler-wrapped TargetItem under
        // TargetActivity.TARGET, keeping its ID and reaction count.
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), intent.getComponent().getClassName());
        TargetItem target = Parcels.unwrap(intent.getParcelableExtra(TargetActivity.TARGET));
        StatusItem status = (StatusItem) fragment.adapter.getAdapterItem(1);
        assertEquals(status.getItem().getId(), target.getId());
        assertEquals(status.getItem().getReactionsCount(), target.getReactions());
    }

    @Test
    public void aTimelineItemSurvivesAParcel() {
        TimelineItem item = new TimelineItem();
        item.setId("1000_7");
        item.setAuthor("Lucía");
        item.setCaption("Hola");
        item.setPrivacyId(2);
        item.setReactionsCount(12);
        item.setCommentsCount(3);
        Parcel parcel = Parcel.obtain();
        Parcels.wrap(item).writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so the parcel is rewound to 0 before reading.
        parcel.setDataPosition(0);
        Parcelable read = TimelineItem$$Parcelable.CREATOR.createFromParcel(parcel);
        // The copy read back through the generated CREATOR is compared with the original by
        // TimelineItem's equals.
        assertEquals(item, Parcels.unwrap(read));
    }
}
