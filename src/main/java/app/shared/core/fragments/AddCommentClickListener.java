/*
 * Binds a debounced click to the comments form's addComment action on the given target.
 */
package app.shared.core.fragments;

import io.dramerio.stable.fragments.CommentsFragment;
import io.dramerio.stable.fragments.CommentsFragment_ViewBinding;

/**
 * Adds a comment box.
 */
public class AddCommentClickListener extends ActionClickListener {
    public AddCommentClickListener(CommentsFragment_ViewBinding binding, CommentsFragment target) {
        // The action stays tied to this target.
        super(target::addComment);
    }
}
