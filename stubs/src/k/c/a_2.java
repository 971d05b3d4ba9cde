package k.c;

import org.parceler.IdentityCollection;

/**
 * Adapter: the release name of Parceler's {@code org.parceler.IdentityCollection}, as the
 * scraper models' $$Parcelable classes call it. Each member hands on to the published library.
 */
public final class a_2 {

    private final IdentityCollection identity = new IdentityCollection();

    /** getKey: the id of an instance already written, or -1 */
    public int a(Object input) {
        return identity.getKey(input);
    }

    /** put: registers an instance and returns its new id */
    public int b(Object input) {
        return identity.put(input);
    }

    /** containsKey */
    public boolean a(int id) {
        return identity.containsKey(id);
    }

    /** isReserved: the id stands for an instance still being built */
    public boolean c(int id) {
        return identity.isReserved(id);
    }

    /** get */
    public Object b(int id) {
        return identity.get(id);
    }

    /** reserve */
    public int a() {
        return identity.reserve();
    }

    /** put */
    public void a(int id, Object input) {
        identity.put(id, input);
    }
}
