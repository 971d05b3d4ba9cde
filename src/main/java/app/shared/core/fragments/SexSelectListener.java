package app.shared.core.fragments;

import io.dramerio.stable.fragments.CommentsFragment;
import io.dramerio.stable.fragments.CustomIDFragment;
import io.dramerio.stable.fragments.ReactionsFragment;

/**
 * Saves the chosen sex filter: the comments form and the reactions forms each keep their own.
 */
public class SexSelectListener extends FilterSelectListener {
    public SexSelectListener(CommentsFragment fragment) {
        super("commentsSex");
    }

    public SexSelectListener(CustomIDFragment fragment) {
        super("reactionsSex");
    }

    public SexSelectListener(ReactionsFragment fragment) {
        super("reactionsSex");
    }
}
