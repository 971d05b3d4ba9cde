/*
 * One constructor per form type passes that target's submit method to the base class, which calls
 * it on a debounced click.
 */
package app.shared.core.fragments;

import io.dramerio.stable.fragments.CommentsFragment;
import io.dramerio.stable.fragments.CommentsFragment_ViewBinding;
import io.dramerio.stable.fragments.CustomIDFragment;
import io.dramerio.stable.fragments.CustomIDFragment_ViewBinding;
import io.dramerio.stable.fragments.ReactionsFragment;
import io.dramerio.stable.fragments.ReactionsFragment_ViewBinding;

/**
 * Sends the form of the fragment it was made for.
 */
public class SubmitClickListener extends ActionClickListener {
    /**
     * The binding and target types choose the overload, and the action stays tied to this target.
     */
    public SubmitClickListener(CommentsFragment_ViewBinding binding, CommentsFragment target) {
        super(target::submit);
    }

    public SubmitClickListener(CustomIDFragment_ViewBinding binding, CustomIDFragment target) {
        super(target::submit);
    }

    public SubmitClickListener(ReactionsFragment_ViewBinding binding, ReactionsFragment target) {
        super(target::submit);
    }
}
