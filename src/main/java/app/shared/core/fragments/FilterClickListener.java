/*
 * Has one constructor per form type. Each one passes that target's showFilterOptions to the base
 * class, which runs it on a debounced click.
 */
package app.shared.core.fragments;

import io.dramerio.stable.fragments.CommentsFragment;
import io.dramerio.stable.fragments.CommentsFragment_ViewBinding;
import io.dramerio.stable.fragments.CustomIDFragment;
import io.dramerio.stable.fragments.CustomIDFragment_ViewBinding;
import io.dramerio.stable.fragments.ReactionsFragment;
import io.dramerio.stable.fragments.ReactionsFragment_ViewBinding;

/**
 * Shows or hides the filters of the fragment it was made for.
 */
public class FilterClickListener extends ActionClickListener {
    /**
     * The binding and target types choose the overload, and the action stays fixed to this target
     * instance.
     */
    public FilterClickListener(CommentsFragment_ViewBinding binding, CommentsFragment target) {
        super(target::showFilterOptions);
    }

    public FilterClickListener(CustomIDFragment_ViewBinding binding, CustomIDFragment target) {
        super(target::showFilterOptions);
    }

    public FilterClickListener(ReactionsFragment_ViewBinding binding, ReactionsFragment target) {
        super(target::showFilterOptions);
    }
}
