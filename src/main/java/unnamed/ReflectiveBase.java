package unnamed;

/**
 * A reference to a named function, bound to a receiver or not (CallableReference.NO_RECEIVER):
 * kotlin's CallableReference shape, as a plain class because javac cannot join kotlin's raw
 * FunctionReference with the Function1 types the app's references (DispatchFunction) implement.
 * arity is the number of parameters, owner the declaring class, name and signature the function's.
 */
public abstract class ReflectiveBase {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ReflectiveBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
