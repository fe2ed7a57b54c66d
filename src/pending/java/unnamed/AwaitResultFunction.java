/*
 * Wraps ApiCall.onAwaitInternalProcessResFunc as a three-argument function. A result passes
 * through unchanged, unless it is a FailureResult, in which case its cause is rethrown.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class AwaitResultFunction extends ReflectiveCallable implements Function3 {
    /**
     * One shared instance. Its arguments give the arity, owner class, member name and signature to
     * the reflective base class.
     */
    public static final AwaitResultFunction INSTANCE = new AwaitResultFunction(3, ApiCall.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object receiver, Object param, Object result) {
        int i = ApiCall.FLAG;
        ((ApiCall) receiver).getClass();
        if (!(result instanceof FailureResult)) {
            return result;
        }
        // sneakyThrow never returns, and the throw statement only satisfies the compiler, so
        // checked causes propagate undeclared.
        throw sneakyThrow(((FailureResult) result).cause);
    }

    public AwaitResultFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
