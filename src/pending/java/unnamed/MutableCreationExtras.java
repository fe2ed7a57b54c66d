/*
 * Starts with a copy of another instance's map entries and reads values by key, returning null for
 * an absent key.
 */
package unnamed;

public final class MutableCreationExtras extends qz0 {
    public MutableCreationExtras(qz0 initial) {
        super();
        this.a.putAll(initial.a);
    }

    @Override
    public final Object a(pz0 key) {
        return a.get(key);
    }

    public MutableCreationExtras(int i) {
        this(oz0.b);
    }
}
