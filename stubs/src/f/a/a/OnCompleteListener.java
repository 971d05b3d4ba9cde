package f.a.a;

/**
 * Told when the last step of a tutorial queue is dismissed.
 */
public interface OnCompleteListener {
    void onComplete();
}
