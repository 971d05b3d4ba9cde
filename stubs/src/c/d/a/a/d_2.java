package c.d.a.a;

/**
 * Adapter: the release name of Lightweight-Stream-API's {@code Function}.
 */
public interface d_2<T, R> {
    /** apply */
    R a(T value);
}
