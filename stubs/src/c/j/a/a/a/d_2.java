package c.j.a.a.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics event builder (release name of HitBuilders.EventBuilder): a category
 * and an action, built into the hit map that {@link i_2} sends.
 */
public class d_2 {

    private final Map<String, String> hit = new HashMap<>();

    /** setCategory */
    public d_2 b(String category) {
        hit.put("category", category);
        return this;
    }

    /** setAction */
    public d_2 a(String action) {
        hit.put("action", action);
        return this;
    }

    /** build */
    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
