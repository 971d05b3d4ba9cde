/*
 * Binds a debounced click to resetCommentBoxes on the given comments form.
 */
package app.shared.core.fragments;

import io.dramerio.stable.fragments.CommentsFragment;
import io.dramerio.stable.fragments.CommentsFragment_ViewBinding;

/**
 * Resets the comment boxes.
 */
public class ResetClickListener extends ActionClickListener {
    public ResetClickListener(CommentsFragment_ViewBinding binding, CommentsFragment target) {
        // The action stays tied to this target.
        super(target::resetCommentBoxes);
    }
}
