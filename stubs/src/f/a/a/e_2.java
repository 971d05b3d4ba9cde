package f.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the tutorial library's step queue (its published builds are not served here;
 * these are the release names the fragments use): shows its steps one after another.
 */
public class e_2 {

    private final List<p> steps = new ArrayList<>();
    private OnCompleteListener completeListener;

    /** add */
    public e_2 a(p step) {
        steps.add(step);
        return this;
    }

    /** setCompleteListener */
    public e_2 a(OnCompleteListener listener) {
        completeListener = listener;
        return this;
    }

    /** show */
    public void a() {
        show(0);
    }

    private void show(int index) {
        if (index < steps.size())
            steps.get(index).show(() -> show(index + 1));
        else if (completeListener != null)
            completeListener.onComplete();
    }
}
