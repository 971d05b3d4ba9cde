package f.a.a;

/**
 * Told when a tutorial step is dismissed.
 */
public interface DismissListener {
    void onDismiss();
}
