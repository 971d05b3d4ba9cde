/*
 * Drives the target screen's reactions, comments and custom-ID forms under Robolectric against the
 * backend inherited from AppTest, checking what each form shows, which order reaches the backend
 * and what it leaves in the preferences. Before each test the server's config is put into
 * AppConfig and an account is signed up, so the forms read live limits. openTarget opens a
 * TargetActivity through the intent TargetNavigator builds, page pulls a form out of it, and
 * nextOrder reads the first order placed after a count taken just before submitting.
 */
package io.dramerio.stable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.client.core.requests.ReactionSender;
import app.common.core.AppEvent;
import app.common.core.account.AppConfig;
import app.common.core.api.ApiClient;
import app.common.core.util.TargetNavigator;

import f.a.a.p;

import io.app.core.vip.VipChecker;
import io.dramerio.stable.api.entities.config.GenericListItem;
import io.dramerio.stable.fragments.CommentsFragment;
import io.dramerio.stable.fragments.CustomIDFragment;
import io.dramerio.stable.fragments.ReactionsFragment;
import io.dramerio.stable.items.TargetItem;
import io.dramerio.stubs.BackendServer;

import app.common.core.api.model.ApiResponse;
import app.shared.core.api.responses.ConfigData;
import app.shared.core.prefs.PrefsHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import io.dramerio.stable.api.entities.config.ServerMaintenance;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowDialog;
import java.util.Arrays;
import java.util.List;

public class OrdersTest extends AppTest {

    @Before
    public void signedIn() {
        // The config must be in AppConfig before any form is built, since the tests read limits
        // and country lists from it; blockingGet waits for the service's reply on this thread.
        AppConfig.set(ApiClient.getService().config().blockingGet().data.config);
        signUp("orden@ejemplo.com");
    }

    /**
     * Goes through TargetNavigator.open rather than starting TargetActivity directly, so the item
     * reaches the screen the way the app sends it; getNextStartedActivity takes the intent the
     * sign-in activity was asked to start, and TargetActivity is built from that intent.
     */
    private static TargetActivity openTarget() {
        TargetItem target = new TargetItem();
        target.setId("1000_5");
        target.setUrl(facebook.url() + "/1000/posts/5");
        target.setAuthor("Lucía Fernández");
        target.setCaption("Hola mundo");
        target.setReactions(42);
        target.setComments(5);
        Activity from = Robolectric.buildActivity(SigninActivity.class).setup().get();
        TargetNavigator.open(from, target);
        return Robolectric.buildActivity(TargetActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the first fragment of the given type among those the support fragment manager holds,
     * and fails the test with the type's simple name when there is none.
     */
    private static <T extends Fragment> T page(TargetActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Waits until the backend holds more orders than the count taken before submitting, then
     * returns the one at that index, the first new order: with before equal to 3 it is
     * orders().get(3).
     */
    private static BackendServer.Order nextOrder(int before) {
        waitFor(() -> backend.orders().size() > before);
        return backend.orders().get(before);
    }

    /**
     * Index of the entry whose value equals the given one, so a spinner row is chosen by value and
     * not by a fixed position; a value not in the list fails with that value as the message.
     */
    private static int position(List<GenericListItem> list, String value) {
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).value.equals(value))
                return i;
        throw new AssertionError(value);
    }

    /**
     * Counts tutorial steps by tapping the overlay on top of the content view until none is left:
     * p.show adds each step as the last child and its click removes it and shows the next, so each
     * pass is one step and a screen without a tutorial gives 0.
     */
    private static int tutorialSteps(Activity activity) {
        int steps = 0;
        ViewGroup content = activity.findViewById(android.R.id.content);
        while (content.getChildAt(content.getChildCount() - 1) instanceof p) {
            click(content.getChildAt(content.getChildCount() - 1));
            steps++;
        }
        return steps;
    }

    @Test
    public void targetReachesBothFormsAsTheirArgument() {
        TargetActivity activity = openTarget();
        ReactionsFragment reactions = page(activity, ReactionsFragment.class);
        CommentsFragment comments = page(activity, CommentsFragment.class);
        // The target must arrive both as the fragment's argument and in its text views; counts are
        // shown with their Spanish words, 42 becoming "42 reacciones".
        assertEquals("1000_5", reactions.target.getId());
        assertEquals("1000_5", reactions.mTextID.getText().toString());
        assertEquals("Lucía Fernández", comments.mTextAuthor.getText().toString());
        assertEquals("Hola mundo", reactions.mTextStatus.getText().toString());
        assertEquals("42 reacciones", reactions.mTextLikes.getText().toString());
        assertEquals("5 comentarios", comments.mTextLikes.getText().toString());
    }

    @Test
    public void reactionsOrderArrivesWithTypesAndCountry() {
        ReactionsFragment reactions = page(openTarget(), ReactionsFragment.class);
        reactions.mSpinnerCountry.setSelection(position(AppConfig.get().getHuwiLimits().countrylist, "mx"));
        // Selecting the first two reaction types must send them as like and love, in that order.
        reactions.adapter.getSelectExtension().select(0);
        reactions.adapter.getSelectExtension().select(1);
        reactions.mSeekQuantity.setProgress(20);
        // Taken just before the click, so nextOrder returns the order this submit places.
        int before = backend.orders().size();
        click(reactions.mButtonSubmit);
        BackendServer.Order order = nextOrder(before);
        assertEquals("reactions", order.kind);
        assertEquals("1000_5", order.target);
        assertEquals(20, order.quantity);
        assertEquals("mx", order.country);
        assertEquals(Arrays.asList("like", "love"), order.values);
        // The toast carries the ID the backend gave the order, so it can only be checked after the
        // order has been read.
        waitFor(() -> ("Orden #" + order.id + " recibida").equals(ShadowToast.getTextOfLatestToast()));
        // A sent order keeps the chosen country and quantity through Hawk under these keys.
        assertEquals("mx", Hawk.get("reactionsCountry"));
        assertEquals(20, (int) Hawk.get("reactsHuwiLimit"));
    }

    @Test
    public void reactionsQuantityRulesAndTheServersRefusal() {
        ReactionsFragment reactions = page(openTarget(), ReactionsFragment.class);
        // The seek bar runs from 0 to 100 and starts at 10; by these assertions progress 0 gives a
        // quantity of 100, while progress 3 gives 10, which the quantity text also shows.
        assertEquals(100, reactions.mSeekQuantity.getMax());
        assertEquals(10, reactions.mSeekQuantity.getProgress());
        reactions.mSeekQuantity.setProgress(0);
        assertEquals(100, reactions.getQuantity());
        reactions.mSeekQuantity.setProgress(3);
        assertEquals(10, reactions.getQuantity());
        assertEquals("10", reactions.mTextQuantity.getText().toString());

        // ReactionSender is called directly with quantity 5, bypassing the seek bar, so the
        // server's own range check of 10 to 100 refuses it with the toast waited for below and a
        // callback whose success flag is false.
        ReactionSender.Options options = new ReactionSender.Options();
        options.quantity = 5;
        options.reactions = new ArrayList<>(Arrays.asList("like"));
        ReactionSender.send(reactions, "1000_5", options, (response, success) -> assertTrue(!success));
        waitFor(() -> "La cantidad debe estar entre 10 y 100".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tutorialsShowOnceAndTheIdCopies() {
        TargetActivity activity = openTarget();
        // The comments form's config must be loaded before counting; by then the assertion expects
        // 10 plus 9 steps in all.
        waitFor(() -> page(activity, CommentsFragment.class).config != null);
        assertEquals(10 + 9, tutorialSteps(activity));
        // Hawk flags record that each tutorial has run, so a second TargetActivity opened
        // afterwards shows no step.
        assertTrue(Hawk.get("reacts_tutorial", false));
        assertTrue(Hawk.get("comments_tutorial", false));
        assertEquals(0, tutorialSteps(openTarget()));

        ReactionsFragment reactions = page(activity, ReactionsFragment.class);
        // Tapping the ID copies it to the system clipboard and confirms with a toast.
        click(reactions.mTextID);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1000_5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("ID copiado: 1000_5", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the comments form only after its config has been loaded, which the comment tests
     * need before adding boxes or submitting.
     */
    private static CommentsFragment commentsForm() {
        CommentsFragment comments = page(openTarget(), CommentsFragment.class);
        waitFor(() -> comments.config != null);
        return comments;
    }

    @Test
    public void commentsOrderArrivesWithTheComments() {
        CommentsFragment comments = commentsForm();
        // A first-time account sees the warning, and the form starts with one comment box.
        assertEquals(View.VISIBLE, comments.first_time_warning.getVisibility());
        assertEquals(1, comments.commentAdapter.getItemCount());
        click(comments.mButtonAddComment);
        click(comments.mButtonAddComment);
        // computeQuantity counts the boxes: one at the start plus two added gives 3.
        assertEquals(3, comments.computeQuantity());
        String[] texts = {"¡Qué bien!", "Me encanta", "Saludos"};
        // Text is fed through each adapter item's onTextChanged, the path typing takes, with start
        // 0, before 0 and count equal to the text's length.
        for (int i = 0; i < 3; i++)
            comments.commentAdapter.getAdapterItem(i).onTextChanged(texts[i], 0, 0, texts[i].length());
        int before = backend.orders().size();
        click(comments.mButtonSubmit);
        BackendServer.Order order = nextOrder(before);
        assertEquals("comments", order.kind);
        assertEquals(3, order.quantity);
        assertEquals(Arrays.asList(texts), order.values);
        // After the order the first-time flag becomes "false"; the default "true" makes a missing
        // key count as the first time.
        waitFor(() -> "false".equals(PrefsHelper.get(comments.getContext(), CommentsFragment.FIRST_TIME_KEY, "true")));
    }

    @Test
    public void commentBoxesAreRemovedResetAndCheckedBeforeSending() {
        CommentsFragment comments = commentsForm();
        click(comments.mButtonAddComment);
        click(comments.mButtonAddComment);
        // RecyclerView creates no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition would return null.
        comments.mRecyclerComments.measure(0, 0);
        comments.mRecyclerComments.layout(0, 0, 1000, 2000);
        click(comments.mRecyclerComments.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button_remove_comment));
        assertEquals(2, comments.commentAdapter.getItemCount());
        // With the third box removed, two empty boxes remain, and submitting them is refused with
        // a toast.
        click(comments.mButtonSubmit);
        assertEquals("Escribe al menos un comentario", ShadowToast.getTextOfLatestToast());

        // With one box filled, submit opens a dialog instead of sending at once.
        comments.commentAdapter.getAdapterItem(0).onTextChanged("Uno", 0, 0, 3);
        click(comments.mButtonSubmit);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The reset button is looked up from the window's root view rather than the list, and
        // brings the form back to a single box.
        click(comments.mRecyclerComments.getRootView().findViewById(R.id.buttonReset));
        assertEquals(1, comments.commentAdapter.getItemCount());
    }

    @Test
    public void commentsMaintenanceShowsItsDialog() {
        CommentsFragment comments = commentsForm();
        // The comments config is fetched for ID 86 and given a maintenance notice with only a
        // title, then handed straight to onConfigLoaded, so no second request is made.
        ApiResponse<ConfigData> response =
                ApiClient.getService().config_comments(86L).blockingGet();
        response.data.config.serverMaintenance = new ServerMaintenance();
        response.data.config.serverMaintenance.title = "Mantenimiento";
        comments.onConfigLoaded(response);
        MaterialDialog dialog =
                (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Mantenimiento", dialog.getTitleView().getText().toString());
        // The body is expected to read "Try again later." although the test sets no message on the
        // notice.
        assertEquals("Try again later.", dialog.getContentView().getText().toString());
    }

    @Test
    public void customIdFormOpensBeforeTheLimitsAreLoaded() {
        // With the limits cleared from the shared config, the custom-ID form must still show its
        // content.
        AppConfig.get().huwiLimits = null;
        CustomIDFragment customId = host(new CustomIDFragment());
        assertEquals(View.VISIBLE, customId.mContentView.getVisibility());
    }

    @Test
    public void customIdOrderArrivesWithTheTypedTargetAndVipRebuildsIt() {
        CustomIDFragment customId = host(new CustomIDFragment());
        // For an account that is not VIP the language spinner is hidden.
        assertEquals(View.GONE, customId.mSpinnerLanguage.getVisibility());
        customId.mEditTarget.setText("1000_99");
        // The reaction type at index 2 must be sent as haha, with the typed target instead of a
        // chosen post.
        customId.reactionAdapter.getSelectExtension().select(2);
        int before = backend.orders().size();
        click(customId.mButtonSubmit);
        BackendServer.Order order = nextOrder(before);
        assertEquals("1000_99", order.target);
        assertEquals(Arrays.asList("haha"), order.values);

        // The account is made VIP on the backend, signed up again and VipChecker is reset before
        // the event is posted, because the assertions follow the post with no wait: the rebuilt
        // form shows the language spinner and lets the quantity reach 150.
        backend.makeVip("orden@ejemplo.com");
        signUp("orden@ejemplo.com");
        VipChecker.reset();
        EventBus.getDefault().post(AppEvent.VIP_PURCHASED);
        assertEquals(View.VISIBLE, customId.mSpinnerLanguage.getVisibility());
        assertEquals(150, customId.mSeekQuantity.getMax());
    }
}
