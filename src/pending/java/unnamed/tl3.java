package unnamed;

/**
 * Starts with a copy of initial's entries, so later changes to initial are not seen here.
 */
public final class tl3 extends qz0 {
    public tl3(qz0 initial) {
        super();
        this.a.putAll(initial.a);
    }

    @Override
    public final Object a(pz0 key) {
        return a.get(key);
    }

    public tl3(int i) {
        this(oz0.b);
    }
}
