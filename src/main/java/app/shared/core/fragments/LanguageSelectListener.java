package app.shared.core.fragments;

import io.dramerio.stable.fragments.CommentsFragment;
import io.dramerio.stable.fragments.CustomIDFragment;
import io.dramerio.stable.fragments.ReactionsFragment;

/**
 * Saves the chosen language filter: the comments form and the reactions forms each keep their own.
 */
public class LanguageSelectListener extends FilterSelectListener {
    public LanguageSelectListener(CommentsFragment fragment) {
        super("commentsLanguage");
    }

    public LanguageSelectListener(CustomIDFragment fragment) {
        super("reactionsLanguage");
    }

    public LanguageSelectListener(ReactionsFragment fragment) {
        super("reactionsLanguage");
    }
}
