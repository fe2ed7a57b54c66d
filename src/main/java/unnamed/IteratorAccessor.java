/*
 * Wraps ItemSource's iterator() as a one-argument callable, giving the reflective base its owner
 * class, name and JVM descriptor while invoking the method directly.
 */
package unnamed;

public final class IteratorAccessor extends ReflectiveCallable implements Callback6 {
    public static final IteratorAccessor ITERATOR =
            new IteratorAccessor(
                    1,
                    ItemSource.class,
                    "iterator",
                    "iterator()Ljava/util/Iterator;",
                    0
            );

    @Override
    public final Object invoke(Object receiver) {
        // A receiver that is not an ItemSource throws ClassCastException, and null throws at
        // getClass().
        ItemSource source = (ItemSource) receiver;

        source.getClass();

        return source.iterator();
    }

    public IteratorAccessor(
            int arity,
            Class owner,
            String name,
            String signature,
            int flags
    ) {
        super(arity, owner, name, signature, flags);
    }
}
