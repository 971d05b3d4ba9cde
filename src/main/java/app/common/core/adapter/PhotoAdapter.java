package app.common.core.adapter;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

/**
 * The adapter of the lists of posts with their pictures.
 */
public class PhotoAdapter<Item extends IItem> extends FastItemAdapter<Item> {
}
