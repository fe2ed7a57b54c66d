/*
 * Bound reference whose invoke returns the simple class name of the receiver given at
 * construction, e.g. "ArrayList" for an ArrayList.
 */
package unnamed;

public final class ReceiverClassNameProvider extends BoundReference implements Action2 {
    public ReceiverClassNameProvider(Object receiver, Class owner, String name, String signature, int flags) 
    {
        super(receiver, owner, name, signature, flags);
    }
    @Override // unnamed.Action2
    public final Object invoke() 
    {
        return this.receiver.getClass().getSimpleName();
    }
}
