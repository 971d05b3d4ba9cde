package app.shared.core.fragments;

import io.dramerio.stable.fragments.CommentsFragment;
import io.dramerio.stable.fragments.CustomIDFragment;
import io.dramerio.stable.fragments.ReactionsFragment;

/**
 * Saves the chosen country filter: the comments form and the reactions forms each keep their own.
 */
public class CountrySelectListener extends FilterSelectListener {
    public CountrySelectListener(CommentsFragment fragment) {
        super("commentsCountry");
    }

    public CountrySelectListener(CustomIDFragment fragment) {
        super("reactionsCountry");
    }

    public CountrySelectListener(ReactionsFragment fragment) {
        super("reactionsCountry");
    }
}
