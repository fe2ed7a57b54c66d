/*
 * Holds a Class and an ObjectFactory together in two final fields set once by the constructor.
 */
package unnamed;

public final class ClassFactoryPair {
    public final Class type;
    public final ObjectFactory factory;

    public ClassFactoryPair(Class type, ObjectFactory factory) {
        this.type = type;
        this.factory = factory;
    }
}
