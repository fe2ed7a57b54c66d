/*
 * Builds instances through a stored static factory method after CameraImageReader confirms the
 * type can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
    public final Method factoryMethod;
    public final int mode;

    public ReflectiveAllocator(Method method, int i) {
        this.factoryMethod = method;
        this.mode = i;
    }

    @Override // unnamed.InstanceAllocator
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        String unsupportedReason = CameraImageReader.getInstantiationError(type);
        if (unsupportedReason == null) {
            // A null receiver means factoryMethod must be static; the mode is boxed to Integer for
            // the reflective call.
            return this.factoryMethod.invoke(null, type, Integer.valueOf(this.mode));
        }
        MultiTypeHandler.fail("UnsafeAllocator is used for non-instantiable type: ".concat(unsupportedReason));
        // Reached only if fail returns normally, and callers then receive null.
        return null;
    }
}
