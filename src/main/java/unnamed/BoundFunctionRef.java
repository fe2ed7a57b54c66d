package unnamed;

/**
 * Base of the app's bound function references (SwitchAction: "requestAndShowVestDialog",
 * "jumpGiftDeal"), shaped like kotlin's FunctionReferenceImpl constructor (arity, bound receiver,
 * owner class, name, signature, flags). Only the bound receiver is used by the bodies; the other
 * arguments are kotlin's reflection metadata, which nothing here reads. (FunctionReferenceImpl
 * itself implements the raw Function and cannot be joined with Action2 in Java.)
 */
public abstract class BoundFunctionRef {
    protected final Object receiver;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }
}
