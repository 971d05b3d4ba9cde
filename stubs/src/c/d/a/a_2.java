package c.d.a;

/**
 * Adapter: the release name of Lightweight-Stream-API's {@code IntPair}: an element and its
 * position in the stream.
 */
public final class a_2<T> {
    private final int first;
    private final T second;

    public a_2(int first, T second) {
        this.first = first;
        this.second = second;
    }

    /** getFirst: the position */
    public int a() {
        return first;
    }

    /** getSecond: the element */
    public T b() {
        return second;
    }
}
