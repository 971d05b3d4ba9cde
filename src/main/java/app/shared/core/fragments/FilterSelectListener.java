package app.shared.core.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.orhanobut.hawk.Hawk;

import io.dramerio.stable.api.entities.config.GenericListItem;

/**
 * Saves the value chosen in a filter spinner under a key, so the form restores it next time.
 */
public class FilterSelectListener implements AdapterView.OnItemSelectedListener {
    private final String key;

    public FilterSelectListener(String key) {
        this.key = key;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Hawk.put(key, ((GenericListItem) parent.getItemAtPosition(position)).value);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
