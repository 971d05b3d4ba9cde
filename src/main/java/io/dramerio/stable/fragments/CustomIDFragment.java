package io.dramerio.stable.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.orhanobut.hawk.Hawk;

import com.github.chuross.library.ExpandableLayout;
import com.google.android.gms.analytics.HitBuilders;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;

import app.client.core.requests.ReactionSender;
import app.common.core.AppEvent;
import app.common.core.Loadable;
import app.common.core.account.AccountManager;
import app.common.core.account.AppConfig;
import app.common.core.ui.BaseFragment;
import app.shared.core.adapters.GenericListAdapter;
import app.shared.core.fragments.CountrySelectListener;
import app.shared.core.fragments.LanguageSelectListener;
import app.shared.core.fragments.SeekListener;
import app.shared.core.fragments.SexSelectListener;

import io.app.core.vip.VipChecker;

import io.dramerio.stable.Application;
import io.dramerio.stable.R;
import io.dramerio.stable.api.entities.config.GenericListItem;
import io.dramerio.stable.items.ReactionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form for a reaction request on a custom target. Views are bound in the view-created callback and
 * set to null again by CustomIDFragment_ViewBinding.unbind, which is why most getters return null
 * when their view is missing.
 */
public class CustomIDFragment extends BaseFragment implements Loadable {
    
    public FrameLayout mFrameAd;
    public View    mContentView;
    public View    mProgressView;
    public TextView mSpinnerCountryText;
    public TextView mSpinnerLanguageText;
    public TextView mSpinnerSexText;
    public EditText mEditTarget;
    public Button mButtonSubmit;
    public SeekBar mSeekQuantity;
    public Spinner mSpinnerCountry;
    public Spinner mSpinnerLanguage;
    public Spinner mSpinnerSex;
    public RecyclerView mListReaction;
    public TextView mTextQuantity;
    public Button mButtonFilters;
    public ExpandableLayout mLayoutFilters;
    
    public FastItemAdapter<ReactionItem> reactionAdapter;

    public CustomIDFragment() {
        // The adapter is created here so it exists before any view is bound and keeps its items
        // across view rebuilds.
        reactionAdapter = new FastItemAdapter<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A tracking event is sent each time the view is created, before inflation.
        Application.getTracker().send(new HitBuilders.EventBuilder()
                .setCategory("Status")
                .setAction("Tab de ID Personalizado")
                .build());
        // No parent is passed, so the root layout params from the XML are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_custom_id, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupViews();
    }

    public void showFilterOptions() {

        if (mLayoutFilters != null) {
            mLayoutFilters.toggle(true);
        }
    }

    /**
     * The target text is read twice, once into params and once as a separate argument. On failure
     * nothing happens here.
     */
    public void submit() {
        ReactionSender.Options params = new ReactionSender.Options();
        params.country = getCountryValue();
        params.language = getLanguageValue();
        params.quantity = computeQuantity();
        params.sex = getSexValue();
        params.reactions = getReactionValues();
        params.url = getTargetText();

        ReactionSender.send(this, getTargetText(), params, (response, success) -> {

           if (success) {onRequestSuccess();}
                                              });
    }

    //**********Region Helpers********************
    
    public final void loadLimits(){
        
        int vipExtra = AccountManager.getInstance().getVipLimit();

        if (AppConfig.getInstance().getHuwiLimits() != null){
            
            // The stored count is reset to min when it is above max plus the VIP bonus or below
            // min. For example, with min 10, max 100 and bonus 50, a stored 200 or 5 becomes 10.
            int limit = Hawk.get("reactsHuwiLimit", AppConfig.getInstance().getHuwiLimits().min);
        
            if (limit > AppConfig.getInstance().getHuwiLimits().max + vipExtra) {
                limit = AppConfig.getInstance().getHuwiLimits().min;
            }
            if (limit < AppConfig.getInstance().getHuwiLimits().min) {
                limit = AppConfig.getInstance().getHuwiLimits().min;
            }
            if (mSeekQuantity != null){
                // The seek bar may still have its old max here, so this value can be cut short.
                // populateSpinners sets it again after raising the max.
                mSeekQuantity.setProgress(limit); 
            }
        
            // An empty or null list gets a single placeholder with value "0". That value matches the
            // default of the stored selections, and with only one entry the spinner is hidden.
            if (AppConfig.getInstance().getHuwiLimits().countrylist == null || AppConfig.getInstance().getHuwiLimits().countrylist.isEmpty()){
                GenericListItem aux = new GenericListItem();
                aux.name = getString(R.string.label_preference_country_option_0);
                aux.value = "0";
                AppConfig.getInstance().getHuwiLimits().countrylist = new ArrayList<>();
                AppConfig.getInstance().getHuwiLimits().countrylist.add(aux);
            }
            if (AppConfig.getInstance().getHuwiLimits().languagelist == null || AppConfig.getInstance().getHuwiLimits().languagelist.isEmpty()){
                GenericListItem aux = new GenericListItem();
                aux.name = getString(R.string.label_preference_language_option_0);
                aux.value = "0";
                AppConfig.getInstance().getHuwiLimits().languagelist = new ArrayList<>();
                AppConfig.getInstance().getHuwiLimits().languagelist.add(aux);
            }
            if (AppConfig.getInstance().getHuwiLimits().sexlist == null || AppConfig.getInstance().getHuwiLimits().sexlist.isEmpty()){
                GenericListItem aux = new GenericListItem();
                aux.name = getString(R.string.label_preference_sex_option_0);
                aux.value = "0";
                AppConfig.getInstance().getHuwiLimits().sexlist = new ArrayList<>();
                AppConfig.getInstance().getHuwiLimits().sexlist.add(aux);
            }
        }

        if (!reactionAdapter.isSelectable())
            reactionAdapter.withSelectable(true);
        reactionAdapter.withMultiSelect(true);
        reactionAdapter.withSelectOnLongClick(false);

        // onError does nothing here, so a missing user changes nothing.
        if(AccountManager.getCurrentUser() == null) { onError(null); }
    }

    /**
     * Returns true, and so shows the filter, when the filter is not VIP-only or the user is VIP.
     * Because && binds tighter than ||, a VIP user gets true for every name, including unknown
     * ones.
     */
    public boolean isFilterLocked(String s) {
        if (s.equals("country") && !AppConfig.getInstance().getVipOnlyFunctions().country_filter || VipChecker.isVip(getContext())) {
            return true;
        }
        if (s.equals("language") && !AppConfig.getInstance().getVipOnlyFunctions().language_filter || VipChecker.isVip(getContext())) {
            return true;
        }
        return s.equals("sex") && !AppConfig.getInstance().getVipOnlyFunctions().sex_filter || VipChecker.isVip(getContext());
    }

    public final void populateSpinners()
    {
        if (AppConfig.getInstance().getHuwiLimits() == null) { return; }

        // Returns without changes once the fragment view is gone.
        if (getView() == null) { return; }
        setContentLoading(false);

        Context context = getContext();

        /**
        * Reactions
        */

        List<ReactionItem> itemList = Stream.of(AppConfig.getInstance().getHuwiLimits().reactionlist)
                .map(ReactionItem::new)
                .toList();
        reactionAdapter.set(itemList);

        /**
         * Countries
         */
        mSpinnerCountry.setAdapter(new GenericListAdapter(context, AppConfig.getInstance().getHuwiLimits().countrylist));
        
        String originalCountry = Hawk.get("reactionsCountry", "0");
        // Selects the entry whose value matches the stored one. When nothing matches, the spinner
        // keeps its default position.
        Stream.of(AppConfig.getInstance().getHuwiLimits().countrylist)
               .indexed()
               .filter(item -> item.getSecond().value.equals(originalCountry))
               .findFirst()
               .ifPresent(country -> mSpinnerCountry.setSelection(country.getFirst()));
        mSpinnerCountry.setOnItemSelectedListener(new CountrySelectListener(this));
        

        /**
         * Languages
         */

        mSpinnerLanguage.setAdapter(new GenericListAdapter(context, AppConfig.getInstance().getHuwiLimits().languagelist));
        
        String originalLanguage = Hawk.get("reactionsLanguage", "0");
        mSpinnerLanguage.setOnItemSelectedListener(new LanguageSelectListener(this));
        
         Stream.of(AppConfig.getInstance().getHuwiLimits().languagelist)
                .indexed()
                .filter(item -> item.getSecond().value.equals(originalLanguage))
                .findFirst()
                .ifPresent(language -> mSpinnerLanguage.setSelection(language.getFirst()));

        /**
         * Sexes
         */

        mSpinnerSex.setAdapter(new GenericListAdapter(context, AppConfig.getInstance().getHuwiLimits().sexlist));
        
        String originalSex  = Hawk.get("reactionsSex", "0");
        Stream.of(AppConfig.getInstance().getHuwiLimits().sexlist)
                .indexed()
                .filter(item -> item.getSecond().value.equals(originalSex))
                .findFirst()
                .ifPresent(sex -> mSpinnerSex.setSelection(sex.getFirst()));

        mSpinnerSex.setOnItemSelectedListener(new SexSelectListener(this));

        /**
         * Count
         */
         /*
         * The maximum is raised by the VIP bonus. A stored count above max + VIP bonus
         * or below min is reset to min.
         */

        int vipBoost = AccountManager.getInstance().getVipLimit();
        // The max must be raised before setProgress, or a count above the old max would be cut to
        // it.
        mSeekQuantity.setMax(AppConfig.getInstance().getHuwiLimits().max + vipBoost);

        int previousCount = Hawk.get("reactsHuwiLimit", AppConfig.getInstance().getHuwiLimits().min);

        if (previousCount > AppConfig.getInstance().getHuwiLimits().max + vipBoost) {
            previousCount = AppConfig.getInstance().getHuwiLimits().min;
        }
        if (previousCount < AppConfig.getInstance().getHuwiLimits().min) {
            previousCount = AppConfig.getInstance().getHuwiLimits().min;
        }

        mSeekQuantity.setProgress(previousCount);
        // Needs the lists that loadLimits made non-null.
        updateSpinnerVisibility();
    }

    public void setContentLoading(boolean isLoading) {
        setContentVisible(!isLoading);
    }

    public final void setContentVisible(boolean visible) {

        // The content and the progress view are always shown opposite to each other.
        if (getView() == null) { return; }

        mContentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mProgressView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event state)
    {
        if (state == Event.LOAD)
        {
            // Rebuilding reloads the limits and lists from AppConfig.
            setupViews();
        }
    }

    @Override
    public void onEvent(AppEvent appEvent) {
        if (appEvent == AppEvent.VIP_PURCHASED) {
            // After a purchase the VIP bonus and filter visibility change, so the whole form is
            // rebuilt.
            this.setupViews();
        }
    }

    @Override
    public void onDestroy() { super.onDestroy(); }

    public void onError(Throwable throwable) { }

    /**
     * Order matters: loadLimits fills the lists before populateSpinners and
     * updateSpinnerVisibility read them.
     */
    public void setupViews() {

        loadLimits();

        //setup RecyclerView
        mListReaction.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mListReaction.setAdapter(reactionAdapter);
        //setup SeekBar
        mSeekQuantity.setOnSeekBarChangeListener(seekBarListener);
        setContentLoading(false);
        populateSpinners();
    }
    
    public final void updateSpinnerVisibility() {

        // A filter is shown only when it has more than one option and isFilterLocked returns true.
        if (AppConfig.getInstance().getHuwiLimits().sexlist.size() > 1) {
            mSpinnerSex.setVisibility(isFilterLocked("sex") ? View.VISIBLE : View.GONE);
            mSpinnerSexText.setVisibility(isFilterLocked("sex") ? View.VISIBLE : View.GONE);
        } else {
            mSpinnerSex.setVisibility(View.GONE);
            mSpinnerSexText.setVisibility(View.GONE);
        }

        if (AppConfig.getInstance().getHuwiLimits().languagelist.size() > 1) {
            mSpinnerLanguage.setVisibility(isFilterLocked("language") ? View.VISIBLE : View.GONE);
            mSpinnerLanguageText.setVisibility(isFilterLocked("language") ? View.VISIBLE : View.GONE);
        } else {
            mSpinnerLanguage.setVisibility(View.GONE);
            mSpinnerLanguageText.setVisibility(View.GONE);
        }
        if (AppConfig.getInstance().getHuwiLimits().countrylist.size() > 1) {
            mSpinnerCountry.setVisibility(isFilterLocked("country") ? View.VISIBLE : View.GONE);
            mSpinnerCountryText.setVisibility(isFilterLocked("country") ? View.VISIBLE : View.GONE);
        } else {
            mSpinnerCountry.setVisibility(View.GONE);
            mSpinnerCountryText.setVisibility(View.GONE);
        }
    }

    /**
     * A progress of 0 means the maximum, max plus the VIP bonus. A non-zero progress below min is
     * raised to min. With min 10, max 100 and bonus 50: 0 gives 150, 5 gives 10, 70 stays 70.
     * Returns 0 when the limits or the seek bar are missing.
     */
    public final int computeQuantity() {
        
        if (AppConfig.getInstance().getHuwiLimits() != null && mSeekQuantity != null) {
            
            int progress = mSeekQuantity.getProgress();
            int vipExtra = AccountManager.getInstance().getVipLimit();
            if (progress < AppConfig.getInstance().getHuwiLimits().min && progress != 0) { progress = AppConfig.getInstance().getHuwiLimits().min; }
            else if (progress == 0) { progress = AppConfig.getInstance().getHuwiLimits().max + vipExtra; }
            
            return progress;
        }
        return 0;
    }

    public final String getCountryValue() {
        
        if (mSpinnerCountry == null) { return null; }
        return ((GenericListItem)mSpinnerCountry.getSelectedItem()).value;
    }

    public final String getLanguageValue() {
        
        if (mSpinnerLanguage == null) { return null; }
        return ((GenericListItem)mSpinnerLanguage.getSelectedItem()).value;
    }

    public final ArrayList<String> getReactionValues() {
        
        if (mListReaction == null) { return null; }
        // Null when the adapter has no selection extension. The order of the values follows the
        // set's iteration.
        SelectExtension<ReactionItem> reactionSelection = reactionAdapter.getExtension(SelectExtension.class);

        if (reactionSelection == null) { return null; }

        ArrayList<String> array = new ArrayList<>();
        for (ReactionItem item : (Set<ReactionItem>)reactionSelection.getSelectedItems()) {
            array.add(item.getValue());
        }
        return array;
    }

    public final String getSexValue() {
        if  (mSpinnerSex == null) { return  null; }
        return ((GenericListItem)mSpinnerSex.getSelectedItem()).value;
    }

    public final String getTargetText() {
        if (mEditTarget == null) { return null; }
        return mEditTarget.getText().toString();
    }
    
    /**
     * Built at construction with a reference to this fragment, before any view exists.
     */
    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekListener(this);
}
