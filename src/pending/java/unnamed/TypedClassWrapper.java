/*
 * Concrete subclass of ClassWrapper that only passes the given class to the superclass
 * constructor.
 */
package unnamed;

public final class TypedClassWrapper extends ClassWrapper {
    public TypedClassWrapper(Class cls) {
        super(cls);
    }
}
