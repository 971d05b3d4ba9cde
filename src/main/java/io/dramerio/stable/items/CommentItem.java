/*
 * A numbered comment row that keeps its own text, so input survives recycling of its view. The
 * item is the TextWatcher of the EditText it is bound to. bindView writes mText into the field and
 * then registers the item, and each edit is copied back into mText. unbindView removes the
 * listener so that a recycled field stops updating this item.
 */
package io.dramerio.stable.items;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import io.dramerio.stable.R;
import io.dramerio.stable.Application;
import io.dramerio.stable.ui.SmartTextView;

import java.util.List;

public class CommentItem extends AbstractItem<CommentItem, CommentItem.ViewHolder>
        implements TextWatcher {

    /**
     * Fills the R.string.comment_number format in bindView.
     */
    public int mCommentNumber;
    public CharSequence mText;

    public CommentItem(int commentNumber) {

        this.mCommentNumber = commentNumber;
    }

    public CharSequence getText() {
        return mText;
    }

    /* Text watcher. */

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        /* NO-OP. */
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Runs on every edit and keeps the latest text, which getText returns.
        this.mText = charSequence;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        /* Unused. */
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {

        super.bindView(holder, payloads);

        holder.commentNumber.setText(String.format(Application.getAppContext().getString(R.string.comment_number), mCommentNumber));
        holder.commentText.setText(mText);
        // Registered after setText, so restoring the stored text does not call back into this
        // item.
        holder.commentText.addTextChangedListener(this);
    }

    /**
     * Defines the type defining this item. Must be unique. Preferably an id
     *
     * @return the type
     */
    @Override
    public int getType() {
        return 0;
    }

    /**
     * Defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_comment;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void unbindView(CommentItem.ViewHolder holder) {
        super.unbindView(holder);
        // Without this removal a reused EditText would keep writing into this item as well as into
        // the next one bound to it.
        holder.commentText.removeTextChangedListener(this);
    }

    /**
     * The ViewHolder is used to access views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public SmartTextView commentNumber;

        public EditText commentText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.setIsRecyclable(true);
        }
    }
}
