/*
 * Pairs a reflective Method with an int index as a hash key, and makes the method accessible when
 * the key is built; keys match on method name and index alone.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(Method method, int index) {
        this.index = index;
        this.method = method;
        method.setAccessible(true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Declaring class and parameter types are not compared, so overloads sharing a name and
        // index are equal.
        return this.index == methodKey.index && this.method.getName().equals(methodKey.method.getName());
    }

    public final int hashCode() {
        return this.method.getName().hashCode() + (this.index * 31);
    }
}
