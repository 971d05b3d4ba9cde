package io.dramerio.stable.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's text view, as the comment boxes' number label uses it.
 */
public class SmartTextView extends AppCompatTextView {
    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
