package c.d.a;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import c.d.a.a.d_2;
import c.d.a.a.g_2;

import java.util.List;

/**
 * Adapter: the release name of Lightweight-Stream-API's {@code com.annimon.stream.Stream}, with
 * the members the fragments call. Each one hands on to the published library.
 */
public final class f_2<T> {

    private final Stream<T> stream;

    private f_2(Stream<T> stream) {
        this.stream = stream;
    }

    /** Stream.of */
    public static <T> f_2<T> a(Iterable<? extends T> items) {
        return new f_2<>(Stream.of(items));
    }

    /** map */
    public <R> f_2<R> a(d_2<? super T, ? extends R> mapper) {
        return new f_2<>(stream.map(mapper::a));
    }

    /** filterNot */
    public f_2<T> b(g_2<? super T> predicate) {
        return new f_2<>(stream.filterNot(predicate::a));
    }

    /** indexed: each element with its position */
    public Indexed<T> m() {
        return new Indexed<>(stream.indexed().map(pair -> new a_2<>(pair.getFirst(), pair.getSecond())));
    }

    /** toList */
    public List<T> n() {
        return stream.toList();
    }

    /** The indexed stream: filter, then the first match. */
    public static final class Indexed<T> {
        private final Stream<a_2<T>> stream;

        Indexed(Stream<a_2<T>> stream) {
            this.stream = stream;
        }

        /** filter */
        public Indexed<T> a(g_2<? super a_2<T>> predicate) {
            return new Indexed<>(stream.filter(predicate::a));
        }

        /** findFirst */
        public First<a_2<T>> l() {
            return new First<>(stream.findFirst());
        }
    }

    /** The first match, if any. */
    public static final class First<T> {
        private final com.annimon.stream.Optional<T> optional;

        First(com.annimon.stream.Optional<T> optional) {
            this.optional = optional;
        }

        /** ifPresent */
        public void a(Consumer<? super T> consumer) {
            optional.ifPresent(consumer);
        }
    }
}
