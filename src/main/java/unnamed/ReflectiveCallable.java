/*
 * Forwards Kotlin callable-reference metadata to ReflectiveBase, either unbound or with an
 * explicit receiver.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;

public abstract class ReflectiveCallable extends ReflectiveBase {
    /**
     * The unbound form passes CallableReference.NO_RECEIVER where the other constructor passes the
     * receiver.
     */
    public ReflectiveCallable(int arity, Class kDeclarationContainer, String name, String str, int flags) {
        super(arity, CallableReference.NO_RECEIVER, kDeclarationContainer, name, str, flags);
    }

    public ReflectiveCallable(int arity, Object receiver, Class kDeclarationContainer, String name, String str, int flags) {
        super(arity, receiver, kDeclarationContainer, name, str, flags);
    }
}
