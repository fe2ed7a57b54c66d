/*
 * Pairs a key class and a value class with the TypeFactory used for them, all fixed at
 * construction.
 */
package unnamed;

public final class ClassBinding {

    public final Class keyType;
    public final TypeFactory factory;
    public final Class valueType;

    public ClassBinding(Class clazz, Class type, TypeFactory factory) {
        this.keyType = clazz;
        this.valueType = type;
        this.factory = factory;
    }
}
