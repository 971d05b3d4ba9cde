package app.common.core.adapter;

import com.mikepenz.fastadapter.IItem;

/**
 * The adapter of the lists of posts with their pictures.
 */
public class PhotoAdapter<Item extends IItem> extends c.k.a.b.a.a_2<Item> {
}
