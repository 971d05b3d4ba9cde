package io.dramerio.stable.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import b.a.c_2;

import butterknife.Unbinder;

import com.github.chuross.library.ExpandableLayout;

import app.shared.core.fragments.FilterClickListener;
import app.shared.core.fragments.SubmitClickListener;

import io.dramerio.stable.R;

/**
 * Binds the fragment's view fields and click handlers. unbind reverses this so the fragment holds
 * no views after its view is destroyed.
 */
public class CustomIDFragment_ViewBinding implements Unbinder {
  public CustomIDFragment target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  public View submitView;
  public View filtersView;

  public CustomIDFragment_ViewBinding(final CustomIDFragment target, View source) {
    this.target = target;

    target.mFrameAd = c_2.b(
        source, R.id.frame_ad, "field 'mFrameAd'", FrameLayout.class);
    target.mContentView = c_2.a(source, R.id.content, "field 'mContentView'");
    target.mProgressView = c_2.a(source, R.id.progress, "field 'mProgressView'");
    target.mSpinnerCountryText = c_2.b(
        source, R.id.text_country, "field 'mSpinnerCountryText'", TextView.class);
    target.mSpinnerLanguageText = c_2.b(
        source, R.id.text_language, "field 'mSpinnerLanguageText'", TextView.class);
    target.mSpinnerSexText = c_2.b(
        source, R.id.text_sex, "field 'mSpinnerSexText'", TextView.class);
    target.mEditTarget = c_2.b(source, R.id.edit_target, "field 'mEditTarget'", EditText.class);
    View view;
    // One lookup serves both the field and the click listener that calls submit.
    view = c_2.a(source, R.id.button_submit, "field 'mButtonSubmit' and method 'submit'");
    target.mButtonSubmit = c_2.a(view, R.id.button_submit, "field 'mButtonSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    target.mSeekQuantity = c_2.b(
        source, R.id.seek_quantity, "field 'mSeekQuantity'", SeekBar.class);
    target.mSpinnerCountry = c_2.b(
        source, R.id.spinner_country, "field 'mSpinnerCountry'", Spinner.class);
    target.mSpinnerLanguage = c_2.b(
        source, R.id.spinner_language, "field 'mSpinnerLanguage'", Spinner.class);
    target.mSpinnerSex = c_2.b(
        source, R.id.spinner_sex, "field 'mSpinnerSex'", Spinner.class);
    target.mListReaction = c_2.b(
        source, R.id.list_reaction, "field 'mListReaction'", RecyclerView.class);
    target.mTextQuantity = c_2.b(
        source, R.id.text_quantity, "field 'mTextQuantity'", TextView.class);
    // The filters button opens the filter layout through showFilterOptions.
    view = c_2.a(source, R.id.button_filters, "field 'mButtonFilters' and method 'showFilterOptions'");
    target.mButtonFilters = c_2.a(view, R.id.button_filters, "field 'mButtonFilters'", Button.class);
    filtersView = view;
    view.setOnClickListener(new FilterClickListener(this, target));
    target.mLayoutFilters = c_2.b(
        source, R.id.layout_filters, "field 'mLayoutFilters'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    CustomIDFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an exception later on cannot leave the binding looking active.
    this.target = null;

    target.mFrameAd = null;
    target.mContentView = null;
    target.mProgressView = null;
    target.mSpinnerCountryText = null;
    target.mSpinnerLanguageText = null;
    target.mSpinnerSexText = null;
    target.mEditTarget = null;
    target.mButtonSubmit = null;
    target.mSeekQuantity = null;
    target.mSpinnerCountry = null;
    target.mSpinnerLanguage = null;
    target.mSpinnerSex = null;
    target.mListReaction = null;
    target.mTextQuantity = null;
    target.mButtonFilters = null;
    target.mLayoutFilters = null;

    // Listeners hold both the binding and the fragment, so they are removed to release both.
    submitView.setOnClickListener(null);
    submitView = null;
    filtersView.setOnClickListener(null);
    filtersView = null;
  }
}
