package c.d.a.a;

/**
 * Adapter: the release name of Lightweight-Stream-API's {@code Predicate}.
 */
public interface g_2<T> {
    /** test */
    boolean a(T value);
}
