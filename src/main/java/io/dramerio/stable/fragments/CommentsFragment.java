/*
 * Lets the user write comment texts for a target item and submit them with a quantity and optional
 * country, language and sex filters. onCreate starts an asynchronous config request.
 * onConfigLoaded checks the response, fills any empty filter list with a single "0" entry and
 * calls setupFilters, which fills the spinners and seek bar and restores choices saved in Hawk.
 * The config and the view can become ready in either order, so setupFilters runs from both
 * onViewCreated and onConfigLoaded and returns early until both exist. Quantity bounds are the
 * config limits plus the account's VIP comments limit, and submit checks the same bounds before
 * handing the data to SubmitHelper.
 */
package io.dramerio.stable.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;


import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chuross.library.ExpandableLayout;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.orhanobut.hawk.Hawk;

import app.common.core.account.AccountManager;
import app.common.core.api.model.ApiResponse;
import app.common.core.ui.BaseFragment;
import app.common.core.util.LoadingDialog;
import app.shared.core.adapters.GenericListAdapter;
import app.shared.core.api.responses.ConfigData;
import app.shared.core.fragments.CommentsListListener;
import app.shared.core.fragments.CountrySelectListener;
import app.shared.core.fragments.CountryTargetListener;
import app.shared.core.fragments.FilterButtonListener;
import app.shared.core.fragments.LanguageSelectListener;
import app.shared.core.fragments.SeekListener;
import app.shared.core.fragments.SexSelectListener;
import app.shared.core.fragments.SubmitTargetListener;
import app.shared.core.fragments.TutorialFinishListener;
import app.shared.core.fragments.TutorialStartListener;
import app.shared.core.prefs.PrefsHelper;
import app.shared.core.recycler.RecyclerHelper;
import app.shared.core.submit.SubmitHelper;

import io.app.core.vip.VipChecker;

import f.a.a.p;
import f.a.a.q;

import io.dramerio.stable.R;
import io.dramerio.stable.api.entities.config.APPConfig;
import io.dramerio.stable.api.entities.config.GenericListItem;
import io.dramerio.stable.items.CommentItem;
import io.dramerio.stable.items.TargetItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class CommentsFragment extends BaseFragment {
    //region Properties ----------------------------------------------------------------------------
    @Arg(bundler = ParcelerArgsBundler.class, key = "target")
    public TargetItem target;
    /**
     * Holds one CommentItem per comment box. It is created with the fragment, so onCreate can
     * attach the remove-click handler before any view exists.
     */
    public FastItemAdapter<CommentItem> commentAdapter = new FastItemAdapter<>();
    /**
     * Dismissed with state loss allowed in both onConfigLoaded and onError, so dismissal does not
     * fail if the response arrives after the fragment state is saved.
     */
    public LoadingDialog loadingDialog;
    /**
     * Null until onConfigLoaded assigns it. setupFilters checks it for null, while addComment,
     * submit, computeQuantity, updateFilterVisibility and isFilterEnabled dereference it directly.
     */
    public APPConfig config;
    public ScrollView mScrollView;
    public TextView mSpinnerCountryText;
    public TextView mSpinnerLanguageText;
    public TextView mSpinnerSexText;
    public Button mButtonSubmit;
    public RecyclerView mRecyclerComments;
    public SeekBar mSeekQuantity;
    public Spinner mSpinnerCountry;
    public Spinner mSpinnerLanguage;
    public Spinner mSpinnerSex;
    public TextView mTextAuthor;
    public TextView mTextID;
    public TextView mTextLikes;
    public TextView mTextQuantity;
    public TextView mTextStatus;
    /**
     * Notice view whose text and visibility onConfigLoaded sets from the server notice and the
     * FIRST_TIME_KEY preference.
     */
    public TextView first_time_warning;
    public Button mButtonFilters;
    public ExpandableLayout mLayoutFilters;
    public Button mButtonAddComment;

    /**
     * Attached to mSeekQuantity in onViewCreated; it is built with this fragment so the listener
     * can call back into it.
     */
    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekListener(this);
    /**
     * PrefsHelper key that reads as "true" until a submission succeeds, after which "false" is
     * stored. From then on onConfigLoaded hides the warning unless the notice is set to show every
     * time.
     */
    public static String FIRST_TIME_KEY = "comments_first_time";
    public ImageView object_picture;

    //region Lifecycle -----------------------------------------------------------------------------
    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before target is read, which first happens in onViewCreated.
        FragmentArgs.inject(this);
        setHasOptionsMenu(true);

        // A removal is refused while fewer than two boxes exist, so this button never empties the
        // list. With a single box the click does nothing.
        RecyclerHelper.bind(commentAdapter, R.id.button_remove_comment).onItemClick((v, position, adapter, item) -> {
            if (commentAdapter.getItemCount() >= 2) {
                commentAdapter.remove(position);
            }
        });

        // The dialog is assigned before subscribing, so whichever callback fires has a dialog to
        // dismiss.
        loadingDialog = LoadingDialog.show(getFragmentManager(), R.string.loading_config);
        // The request runs on the io scheduler and results arrive on the main thread, because both
        // callbacks touch views. The subscription is kept in the inherited disposable field.
        disposable = api.config_comments(86L).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::onConfigLoaded, this::onError);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return inflater.inflate(R.layout.fragment_comments, null);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Without a target argument, the header, the seek bar listener, the recycler and the
        // filters are all left unset.
        if (target == null) {
            return;
        }

        // The thumbnail is loaded as a bitmap and centre-cropped into object_picture.
        Glide.with(this)
            .asBitmap()
            .load(target.getThumb())
            .apply(new RequestOptions().centerCrop())
            .into(object_picture);


        mTextID.setText(target.getId());
        if (target.getAuthor() != null) {
            mTextAuthor.setText(target.getAuthor());
        }
        // The comment count is formatted into the R.string.target_comments template.
        mTextLikes.setText(getString(R.string.target_comments, String.valueOf(target.getComments())));
        if (target.getCaption() != null) {
            mTextStatus.setText(target.getCaption());

        }

        mSeekQuantity.setOnSeekBarChangeListener(seekBarListener);

        mRecyclerComments.setItemAnimator(null);
        mRecyclerComments.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same adapter instance is later refilled by populateComments and resetCommentBoxes.
        mRecyclerComments.setAdapter(commentAdapter);

        // If the config has not loaded yet, this call returns early; onConfigLoaded calls it again
        // once config is set.
        setupFilters();
    }
    //endregion ------------------------------------------------------------------------------------

    //region Logic ---------------------------------------------------------------------------------

    public final void setupFilters() {
        // Needs both the config and a created view. Whichever of onViewCreated and onConfigLoaded
        // comes second does the real work.
        if (getConfig() == null) {
            return;
        }
        if (getView() == null) {
            return;
        }

        Context context = getContext();

        mSpinnerCountry.setAdapter(new GenericListAdapter(context, getConfig().getHuwiLimits().countrylist));
        mSpinnerCountry.setOnItemSelectedListener(new CountrySelectListener(this));
        // The saved value defaults to "0", the value of the fallback entry that onConfigLoaded
        // puts into an empty list. A fresh install therefore selects that entry. If no item
        // matches, the spinner keeps its initial position.
        String selectedCountry = Hawk.get("commentsCountry", "0");
        Stream.of(getConfig().getHuwiLimits().countrylist).indexed()
            .filter(e -> e.getSecond().value.equals(selectedCountry))
            .findFirst().ifPresent(e -> mSpinnerCountry.setSelection(e.getFirst()));

        mSpinnerLanguage.setAdapter(new GenericListAdapter(context, getConfig().getHuwiLimits().languagelist));
        mSpinnerLanguage.setOnItemSelectedListener(new LanguageSelectListener(this));
        // Restored the same way as country: the saved value is matched against each item's value.
        String selectedLanguage = Hawk.get("commentsLanguage", "0");
        Stream.of(getConfig().getHuwiLimits().languagelist).indexed()
            .filter(e -> e.getSecond().value.equals(selectedLanguage))
            .findFirst().ifPresent(e -> mSpinnerLanguage.setSelection(e.getFirst()));

        mSpinnerSex.setAdapter(new GenericListAdapter(context, getConfig().getHuwiLimits().sexlist));
        mSpinnerSex.setOnItemSelectedListener(new SexSelectListener(this));
        // Restored the same way; the default "0" matches the fallback sex entry.
        String selectedSex = Hawk.get("commentsSex", "0");
        Stream.of(getConfig().getHuwiLimits().sexlist).indexed()
            .filter(e -> e.getSecond().value.equals(selectedSex))
            .findFirst().ifPresent(e -> mSpinnerSex.setSelection(e.getFirst()));

        int vip_comments_limit = AccountManager.get().getVipCommentsLimit();
        // For example, a config max of 50 and a VIP limit of 10 give a seek bar max of 60.
        mSeekQuantity.setMax(getConfig().getHuwiLimits().max + vip_comments_limit);
        // With nothing saved, the config minimum is used.
        int selectedHuwiLimit = Hawk.get("commentsHuwiLimit", getConfig().getHuwiLimits().min);
        // Clamping with min 5 and an effective max of 60: a saved 70 or a saved 3 becomes 5. A
        // saved 0 is kept, because computeQuantity reads 0 as the largest quantity.
        if (selectedHuwiLimit > (getConfig().getHuwiLimits().max + vip_comments_limit)) {
            selectedHuwiLimit = getConfig().getHuwiLimits().min;
        }
        if (selectedHuwiLimit < getConfig().getHuwiLimits().min && selectedHuwiLimit != 0) {
            selectedHuwiLimit = getConfig().getHuwiLimits().min;
        }
        // Progress is set before the boxes are built, so addComment compares each new box number
        // against the restored quantity.
        mSeekQuantity.setProgress(selectedHuwiLimit);
        populateComments(selectedHuwiLimit);

        // Runs after the lists are bound, so visibility reflects the loaded config.
        updateFilterVisibility();

        // First-run walkthrough of the form
        boolean tutorial_flag = Hawk.get("comments_tutorial", false);
        // The walkthrough is built only while the comments_tutorial flag is false, which is also
        // its default when unset.
        if (!tutorial_flag) {
            p prompt_title = new p.a_2(getActivity())
                .a(getString(R.string.tutorial_comments_title))
                .a(new TutorialStartListener(this))
                .a();
            p prompt_ignore = new p.a_2(getActivity())
                .a(getString(R.string.tutorial_comments_ignore))
                .a();
            p prompt_target = new p.a_2(getActivity())
                .a(getString(R.string.tutorial_comments_target))
                .a(mTextID)
                .a(q.ROUNDED_RECTANGLE)
                .c(60)
                .a(ResourcesCompat.getColor(getResources(), R.color.tutorial_background, null))
                .b(10)
                .a(R.style.TutorialTitle, Gravity.CENTER)
                .a();
            p prompt_count = new p.a_2(getActivity())
                .a(getString(R.string.tutorial_comments_count))
                .a(mSeekQuantity)
                .a(q.ROUNDED_RECTANGLE)
                .c(140)
                .a(Color.RED)
                .b(10)
                .a(R.style.TutorialTitle, Gravity.CENTER)
                .a();
            p prompt_filters = new p.a_2(getActivity())
                .a(getString(R.string.tutorial_comments_filters))
                .a(mButtonFilters)
                .a(ResourcesCompat.getColor(getResources(), R.color.tutorial_background, null))
                .b(10)
                .a(R.style.TutorialTitle, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .a(new FilterButtonListener(this))
                .a();

            p prompt_country = new p.a_2(getActivity())
                .a(getString(R.string.tutorial_comments_country))
                .a(mSpinnerCountry)
                .a(q.ROUNDED_RECTANGLE)
                .a(ResourcesCompat.getColor(getResources(), R.color.tutorial_background, null))
                .b(10)
                .a(R.style.TutorialTitle, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .a(new CountryTargetListener(this))
                .a();

            p prompt_start = new p.a_2(getActivity())
                .a(getString(R.string.tutorial_comments_start))
                .a(new SubmitTargetListener(this))
                .a();
            p prompt_submit = new p.a_2(getActivity())
                .a(getString(R.string.tutorial_comments_submit))
                .a(mButtonSubmit)
                .a(q.ROUNDED_RECTANGLE)
                .a(ResourcesCompat.getColor(getResources(), R.color.tutorial_background, null))
                .b(10)
                .a(R.style.TutorialTitle, Gravity.CENTER)
                .a();

            p prompt_comments = new p.a_2(getActivity())
                .a(getString(R.string.tutorial_comments_list))
                .a(mRecyclerComments)
                .a(q.ROUNDED_RECTANGLE)
                .a(ResourcesCompat.getColor(getResources(), R.color.tutorial_background, null))
                .b(10)
                .a(R.style.TutorialTitle, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .a(new CommentsListListener(this))
                .a();


            // Prompts are added in a fixed order that differs from the order they were built in:
            // the comments-list prompt goes before the submit prompt.
            final f.a.a.e_2 prompts = new f.a.a.e_2();
            prompts.a(prompt_title);
            prompts.a(prompt_ignore);
            prompts.a(prompt_target);
            prompts.a(prompt_count);
            prompts.a(prompt_filters);
            prompts.a(prompt_country);
            prompts.a(prompt_start);
            prompts.a(prompt_comments);
            prompts.a(prompt_submit);


            // The finish listener and the final call come after all nine prompts are added.
            prompts.a(new TutorialFinishListener(this));
            prompts.a();
        }
    }

    /**
     * Rebuilds the list at the configured minimum. For min 5, progress becomes 5 and boxes 1 to 5
     * are added.
     */
    public void resetCommentBoxes() {
        commentAdapter.clear();
        // Progress is set first, so addComment's bump check compares against the minimum.
        mSeekQuantity.setProgress(getConfig().getHuwiLimits().min);

        for (int i = 0; i < getConfig().getHuwiLimits().min; ++i) {
            addComment();
        }

        // The adapter is attached again after the rebuild.
        mRecyclerComments.setAdapter(commentAdapter);
    }

    public void showFilterOptions() {
        // mLayoutFilters is null before binding and after unbind.
        if (mLayoutFilters != null) {
            mLayoutFilters.toggle(false);
        }
    }

    public void addComment() {
        // For example, with max 50 and a VIP limit of 10, adding a 61st box is refused with a
        // toast.
        int vip_comments_limit = AccountManager.get().getVipCommentsLimit();
        if (commentAdapter.getItemCount() >= (getConfig().getHuwiLimits().max + vip_comments_limit)) {
            Toast.makeText(getContext(), R.string.comments_max_reached, Toast.LENGTH_LONG).show();
            return;
        }

        // Boxes are numbered from 1, so the new box gets the current count plus one.
        final int position = commentAdapter.getItemCount() + 1;
        // The seek bar follows the list when the new number reaches the quantity. With progress 5
        // and four boxes, the fifth box keeps progress at 5 and a sixth raises it to 6. At
        // progress 0 the quantity is the maximum, so no box below it raises the bar.
        if (position >= computeQuantity()) {
            mSeekQuantity.setProgress(position);
        }

        commentAdapter.add(new CommentItem(position));
    }

    /**
     * Rebuilds the list with commentsQty boxes; a value of 0 leaves it empty.
     */
    public void populateComments(int commentsQty) {
        commentAdapter.clear();
        for (int i = 0; i < commentsQty; ++i) {
            addComment();
        }

        mRecyclerComments.setAdapter(commentAdapter);
    }

    public void submit() {
        // The quantity is stored before validation, so an out-of-range value is saved too.
        // setupFilters clamps it on the next load.
        Hawk.put("commentsHuwiLimit", computeQuantity());

        SubmitHelper.SubmitData submitData = new SubmitHelper.SubmitData();
        // Only non-empty texts are collected, so this count can be smaller than the number of
        // boxes.
        submitData.comments = getCommentTexts();
        submitData.country = getSelectedCountry();
        submitData.language = getSelectedLanguage();
        submitData.quantity = computeQuantity();
        submitData.sex = getSelectedSex();
        // Requires a non-null target, which onViewCreated does not guarantee.
        submitData.url = target.getUrl();

        int vip_comments_limit = AccountManager.get().getVipCommentsLimit();
        // With min 5, max 50 and a VIP limit of 10, any quantity from 5 to 60 passes.
        if (submitData.quantity < getConfig().getHuwiLimits().min || submitData.quantity > (getConfig().getHuwiLimits().max + vip_comments_limit)) {
            Toast.makeText(getContext(), R.string.comments_quantity_out_of_range, Toast.LENGTH_LONG).show();
            return;
        }

        if (submitData.comments != null) {
            // Reached when every box is empty.
            if (submitData.comments.size() <= 0) {
                Toast.makeText(getContext(), R.string.comments_empty, Toast.LENGTH_LONG).show();
                return;
            } else if (submitData.comments.size() != submitData.quantity) {
                new MaterialDialog.Builder(getContext())
                        .title(R.string.attention)
                        .content(String.format(getString(R.string.comments_count_mismatch), submitData.quantity, submitData.comments.size()))
                        .negativeText(R.string.cancel).positiveText(R.string.send)
                        .onPositive((dialog, action) -> SubmitHelper.send(this, target.getId(), submitData, (submit_id, success) -> {
                            // Only success marks the user as not first-time and hides loading; on
                            // failure this callback does nothing.
                            if (success) {
                                PrefsHelper.put(getContext(), FIRST_TIME_KEY, "false");
                                hideLoading();
                            }
                        }))
                        .build()
                        .show();
                return;
            }
        }

        // Reached when the text count equals the quantity, or when the comments list is null.
        SubmitHelper.send(this, target.getId(), submitData, (submit_id, success) -> {
            if (success) {
                PrefsHelper.put(getContext(), FIRST_TIME_KEY, "false");
                hideLoading();
            }
        });
    }

    // A seek bar at 0 means the largest allowed quantity
    public final int computeQuantity() {
        // Returns 0 before binding or after unbind.
        if (mSeekQuantity == null) {
            return 0;
        }

        final int value = mSeekQuantity.getProgress();
        int vip_comments_limit = AccountManager.get().getVipCommentsLimit();
        // With min 5, max 50 and a VIP limit of 10: progress 3 gives 5, progress 0 gives 60, and
        // progress 20 gives 20.
        if (value < getConfig().getHuwiLimits().min && value != 0) {
            return getConfig().getHuwiLimits().min;
        } else if (value == 0) {
            return getConfig().getHuwiLimits().max + vip_comments_limit;
        }

        return value;
    }

    public final void updateFilterVisibility() {
        // Each spinner and its label are hidden when the list has at most one entry, such as the
        // single fallback item. Otherwise they are shown only if isFilterEnabled allows that
        // filter.
        if (getConfig().getHuwiLimits().sexlist.size() <= 1) {
            mSpinnerSex.setVisibility(View.GONE);
            mSpinnerSexText.setVisibility(View.GONE);
        } else {
            mSpinnerSex.setVisibility(isFilterEnabled("sex") ? View.VISIBLE : View.GONE);
            mSpinnerSexText.setVisibility(isFilterEnabled("sex") ? View.VISIBLE : View.GONE);
        }
        if (getConfig().getHuwiLimits().languagelist.size() <= 1) {
            mSpinnerLanguage.setVisibility(View.GONE);
            mSpinnerLanguageText.setVisibility(View.GONE);
        } else {
            mSpinnerLanguage.setVisibility(isFilterEnabled("language") ? View.VISIBLE : View.GONE);
            mSpinnerLanguageText.setVisibility(isFilterEnabled("language") ? View.VISIBLE : View.GONE);
        }
        if (getConfig().getHuwiLimits().countrylist.size() <= 1) {
            mSpinnerCountry.setVisibility(View.GONE);
            mSpinnerCountryText.setVisibility(View.GONE);
        } else {
            mSpinnerCountry.setVisibility(isFilterEnabled("country") ? View.VISIBLE : View.GONE);
            mSpinnerCountryText.setVisibility(isFilterEnabled("country") ? View.VISIBLE : View.GONE);
        }
    }

    //region Getters -------------------------------------------------------------------------------
    public final List<CharSequence> getCommentTexts() {
        // Empty texts are dropped here. submit relies on this when it compares the list size with
        // the quantity.
        return Stream.of(commentAdapter.getAdapterItems())
            .map(CommentItem::getText)
            .filterNot(TextUtils::isEmpty)
            .toList();
    }

    /**
     * Returns null when the view is not bound.
     */
    public final String getSelectedCountry() {
        if (mSpinnerCountry == null) {
            return null;
        }

        // The cast holds because setupFilters fills the spinner through GenericListAdapter from a
        // list of GenericListItem.
        return ((GenericListItem) mSpinnerCountry.getSelectedItem()).value;
    }

    public final String getSelectedLanguage() {
        if (mSpinnerLanguage == null) {
            return null;
        }

        // The same cast as country, backed by languagelist.
        return ((GenericListItem) mSpinnerLanguage.getSelectedItem()).value;
    }


    public final String getSelectedSex() {
        if (mSpinnerSex == null) {
            return null;
        }

        // The same cast as country, backed by sexlist.
        return ((GenericListItem) mSpinnerSex.getSelectedItem()).value;
    }

    // A filter is shown when it is not VIP-only, or when the user is a VIP
    public boolean isFilterEnabled(String name) {
        // Each name is true when its own VIP-only flag is off. A VIP gets true for every name, and
        // a name other than the three falls through to the final VIP check.
        if (name.equals("country") && !getConfig().getVipOnlyFunctions().country_filter) {
            return true;
        }
        // This check comes right after the country test, so a VIP returns here for language and
        // sex as well.
        if (VipChecker.isVip(getContext())) {
            return true;
        }

        if (name.equals("language") && !getConfig().getVipOnlyFunctions().language_filter) {
            return true;
        }
        if (VipChecker.isVip(getContext())) {
            return true;
        }

        if (name.equals("sex") && !getConfig().getVipOnlyFunctions().sex_filter) {
            return true;
        }
        return VipChecker.isVip(getContext());
    }


    public final APPConfig getConfig() {
        return this.config;
    }

    //region Helpers -------------------------------------------------------------------------------
    public final void showToast(String message) {
        // A long toast, used for both server and local error texts.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Handles a failed config request. The filters are never set up, because config stays null.
     */
    public void onError(Throwable err) {
        // dismissAllowingStateLoss is used, so a late callback does not fail after the fragment
        // state is saved.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }

        showToast(getString(R.string.error_occurred));
        hideLoading();
    }

    public void onConfigLoaded(ApiResponse<ConfigData> apiResponse) {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }

        // The checks run in order: an API error, then missing data, then a null config. Each one
        // shows a toast, hides loading and stops before setupFilters.
        if (apiResponse.hasError()) {
            showToast(apiResponse.error.message);
            hideLoading();
            return;
        } else if (apiResponse.isEmpty()) {
            showToast(getString(R.string.invalid_response, " (data)"));
            hideLoading();
            return;
        }

        // From here on, getConfig is non-null for the rest of the fragment.
        config = apiResponse.data.config;
        if (getConfig() == null) {
            showToast(getString(R.string.invalid_response, "config"));
            hideLoading();
            return;
        }

        // Maintenance stops setup: the filters are never built. Each text falls back to a default
        // when the server leaves it null.
        if (getConfig().getServerMaintenance() != null) {
            String title, message, btn;

            title = (getConfig().getServerMaintenance().title != null) ? getConfig().getServerMaintenance().title : getString(R.string.attention);
            message = (getConfig().getServerMaintenance().message != null) ? getConfig().getServerMaintenance().message : "Try again later.";
            btn = (getConfig().getServerMaintenance().button_text != null) ? getConfig().getServerMaintenance().button_text : getString(R.string.understood);

            // hideLoading runs both on any button action and on dismiss. The dialog cannot be
            // cancelled, so a button is the way out.
            DialogInterface.OnDismissListener dismissListener = dialog -> hideLoading();
            new MaterialDialog.Builder(getContext())
                    .title(title)
                    .cancelable(false)
                    .dismissListener(dismissListener)
                    .content(message)
                    .positiveText(btn)
                    .onAny((dialog, action) -> hideLoading())
                    .build()
                    .show();
            return;
        }

        // The every_time branch makes the warning visible, and the first-time check below does not
        // hide it again. Text is set only when the notice is enabled and non-null.
        if (getConfig().getServerNotice() != null) {
            if (getConfig().getServerNotice().every_time) {
                first_time_warning.setVisibility(View.VISIBLE);
                if (getConfig().getServerNotice().text != null && getConfig().getServerNotice().enabled) {
                    first_time_warning.setText(getConfig().getServerNotice().text);
                }
            } else {
                if (getConfig().getServerNotice().enabled && getConfig().getServerNotice().text != null) {
                    first_time_warning.setText(getConfig().getServerNotice().text);
                }
            }
        }

        // Boolean.valueOf is true only for "true", ignoring case. Any other stored text hides the
        // warning, unless the notice shows every time.
        if (Boolean.valueOf(PrefsHelper.get(getContext(), FIRST_TIME_KEY, "true"))) {
            first_time_warning.setVisibility(View.VISIBLE);
        } else if (getConfig().getServerNotice() == null || !getConfig().getServerNotice().every_time) {
            first_time_warning.setVisibility(View.GONE);
        }

        // An empty or missing list gets one entry with value "0", the default that setupFilters
        // restores. A single entry also makes updateFilterVisibility hide that spinner.
        if (getConfig().getHuwiLimits().countrylist == null || getConfig().getHuwiLimits().countrylist.isEmpty()) {
            GenericListItem countrylist_backup = new GenericListItem();
            countrylist_backup.name = getString(R.string.label_preference_country_option_0);
            countrylist_backup.value = "0";
            getConfig().getHuwiLimits().countrylist = new ArrayList<>();
            getConfig().getHuwiLimits().countrylist.add(countrylist_backup);
        }

        // The same fallback for languages.
        if (getConfig().getHuwiLimits().languagelist == null || getConfig().getHuwiLimits().languagelist.isEmpty()) {
            GenericListItem languagelist_backup = new GenericListItem();
            languagelist_backup.name = getString(R.string.label_preference_language_option_0);
            languagelist_backup.value = "0";
            getConfig().getHuwiLimits().languagelist = new ArrayList<>();
            getConfig().getHuwiLimits().languagelist.add(languagelist_backup);
        }

        // The same fallback for sex.
        if (getConfig().getHuwiLimits().sexlist == null || getConfig().getHuwiLimits().sexlist.isEmpty()) {
            GenericListItem sexlist_backup = new GenericListItem();
            sexlist_backup.name = getString(R.string.label_preference_sex_option_0);
            sexlist_backup.value = "0";
            getConfig().getHuwiLimits().sexlist = new ArrayList<>();
            getConfig().getHuwiLimits().sexlist.add(sexlist_backup);
        }

        // This is the second setupFilters call; it does the work when the view was created before
        // the config arrived.
        setupFilters();

    }
    //endregion ------------------------------------------------------------------------------------
}
