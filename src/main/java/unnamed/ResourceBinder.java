/*
 * Continuation that binds a descriptor with a three-argument listener into a Symbol and releases a
 * wrapped value afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

public interface ResourceBinder extends Continuation {
    Symbol bind(Object descriptor, Function3 listener);

    void release(Object wrappedValue);
}
