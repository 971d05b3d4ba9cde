package app.shared.core.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import io.dramerio.stable.api.entities.config.GenericListItem;

import java.util.List;

/**
 * Spinner adapter for a config list; each entry shows its name.
 */
public class GenericListAdapter extends ArrayAdapter<GenericListItem> {
    public GenericListAdapter(Context context, List<GenericListItem> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
