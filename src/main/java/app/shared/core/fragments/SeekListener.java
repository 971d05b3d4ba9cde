/*
 * Each public constructor turns one form type into two suppliers, one for the quantity label and
 * one for the quantity computation, and the private constructor stores them. Every progress change
 * then writes the fragment's quantity into the label.
 */
package app.shared.core.fragments;

import android.widget.SeekBar;
import android.widget.TextView;

import io.dramerio.stable.fragments.CommentsFragment;
import io.dramerio.stable.fragments.CustomIDFragment;
import io.dramerio.stable.fragments.ReactionsFragment;

import java.util.function.IntSupplier;
import java.util.function.Supplier;

/**
 * Shows the quantity that the seek bar stands for, as the fragment computes it.
 */
public class SeekListener implements SeekBar.OnSeekBarChangeListener {
    private final Supplier<TextView> label;
    private final IntSupplier quantity;

    public SeekListener(CommentsFragment fragment) {
        // The label is read lazily through a supplier, so the fragment's field can be bound after
        // this listener is made.
        this(() -> fragment.mTextQuantity, fragment::computeQuantity);
    }

    public SeekListener(CustomIDFragment fragment) {
        this(() -> fragment.mTextQuantity, fragment::computeQuantity);
    }

    public SeekListener(ReactionsFragment fragment) {
        // The reactions form supplies getQuantity rather than computeQuantity.
        this(() -> fragment.mTextQuantity, fragment::getQuantity);
    }

    private SeekListener(Supplier<TextView> label, IntSupplier quantity) {
        this.label = label;
        this.quantity = quantity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress argument is ignored and the text comes from the fragment. Nothing is
        // written while the label is null.
        if (label.get() != null)
            label.get().setText(String.valueOf(quantity.getAsInt()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
