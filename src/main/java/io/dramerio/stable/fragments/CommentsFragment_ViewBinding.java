/*
 * Connects the views of the comments layout to CommentsFragment's fields by resource id. It routes
 * clicks on the submit, filters, add-comment and reset buttons to listener objects, each built
 * with this binding and the fragment. The constructor does all assignments; unbind clears the same
 * fields, detaches the four click listeners and drops the fragment reference, so a second unbind
 * throws.
 */
package io.dramerio.stable.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import b.a.c_2;

import butterknife.Unbinder;

import com.github.chuross.library.ExpandableLayout;

import app.shared.core.fragments.AddCommentClickListener;
import app.shared.core.fragments.FilterClickListener;
import app.shared.core.fragments.ResetClickListener;
import app.shared.core.fragments.SubmitClickListener;

import io.dramerio.stable.R;

/**
 * Keeps the four clickable views so unbind can detach their listeners even after the fragment's
 * fields are cleared.
 */
public class CommentsFragment_ViewBinding implements Unbinder {
  public CommentsFragment target;

  public View viewSubmit;

  public View viewFilters;

  public View viewAddComment;

  public View viewReset;

  /**
   * For a clickable view, the view is first looked up from source, then assigned to the field from
   * that same view. The same reference then receives the click listener.
   */
  public CommentsFragment_ViewBinding(final CommentsFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = c_2.b(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mSpinnerCountryText = c_2.b(source, R.id.spinnerCountryText, "field 'mSpinnerCountryText'", TextView.class);
    target.mSpinnerLanguageText = c_2.b(source, R.id.spinnerLanguageText, "field 'mSpinnerLanguageText'", TextView.class);
    target.mSpinnerSexText = c_2.b(source, R.id.spinnerSexText, "field 'mSpinnerSexText'", TextView.class);
    view = c_2.a(source, R.id.buttonSubmit, "field 'mButtonSubmit' and method 'submit'");
    target.mButtonSubmit = c_2.a(view, R.id.buttonSubmit, "field 'mButtonSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    target.mRecyclerComments = c_2.b(source, R.id.comments, "field 'mRecyclerComments'", RecyclerView.class);
    target.mSeekQuantity = c_2.b(source, R.id.quantity_seek, "field 'mSeekQuantity'", SeekBar.class);
    target.mSpinnerCountry = c_2.b(source, R.id.filter_country, "field 'mSpinnerCountry'", Spinner.class);
    target.mSpinnerLanguage = c_2.b(source, R.id.filter_language, "field 'mSpinnerLanguage'", Spinner.class);
    target.mSpinnerSex = c_2.b(source, R.id.filter_sex, "field 'mSpinnerSex'", Spinner.class);
    target.mTextAuthor = c_2.b(source, R.id.author, "field 'mTextAuthor'", TextView.class);
    target.mTextID = c_2.b(source, R.id.target_id, "field 'mTextID'", TextView.class);
    target.mTextLikes = c_2.b(source, R.id.comments_or_likes, "field 'mTextLikes'", TextView.class);
    target.mTextQuantity = c_2.b(source, R.id.quantity, "field 'mTextQuantity'", TextView.class);
    target.mTextStatus = c_2.b(source, R.id.status, "field 'mTextStatus'", TextView.class);
    target.first_time_warning = c_2.b(source, R.id.first_time_warning, "field 'first_time_warning'", TextView.class);
    view = c_2.a(source, R.id.buttonFilters, "field 'mButtonFilters' and method 'showFilterOptions'");
    target.mButtonFilters = c_2.a(view, R.id.buttonFilters, "field 'mButtonFilters'", Button.class);
    viewFilters = view;
    view.setOnClickListener(new FilterClickListener(this, target));
    target.mLayoutFilters = c_2.b(source, R.id.layout_filters, "field 'mLayoutFilters'", ExpandableLayout.class);
    view = c_2.a(source, R.id.buttonAddComment, "field 'mButtonAddComment' and method 'addComment'");
    target.mButtonAddComment = c_2.a(view, R.id.buttonAddComment, "field 'mButtonAddComment'", Button.class);
    viewAddComment = view;
    view.setOnClickListener(new AddCommentClickListener(this, target));
    target.object_picture = c_2.b(source, R.id.object_picture, "field 'object_picture'", ImageView.class);
    // Reset has no field on the fragment, only a kept view and its click listener.
    view = c_2.a(source, R.id.buttonReset, "method 'resetCommentBoxes'");
    viewReset = view;
    view.setOnClickListener(new ResetClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mScrollView = null;
    target.mSpinnerCountryText = null;
    target.mSpinnerLanguageText = null;
    target.mSpinnerSexText = null;
    target.mButtonSubmit = null;
    target.mRecyclerComments = null;
    target.mSeekQuantity = null;
    target.mSpinnerCountry = null;
    target.mSpinnerLanguage = null;
    target.mSpinnerSex = null;
    target.mTextAuthor = null;
    target.mTextID = null;
    target.mTextLikes = null;
    target.mTextQuantity = null;
    target.mTextStatus = null;
    target.first_time_warning = null;
    target.mButtonFilters = null;
    target.mLayoutFilters = null;
    target.mButtonAddComment = null;
    target.object_picture = null;
    // The kept views still hold listeners that reference the fragment, so those listeners are
    // cleared as well.
    viewSubmit.setOnClickListener(null);
    viewFilters.setOnClickListener(null);
    viewAddComment.setOnClickListener(null);
    viewReset.setOnClickListener(null);
    // Clearing target last is what makes the guard above reject a second call.
    target = null;
  }
}
