/*
 * Three-argument callback that only casts its arguments to EntryItem, EntryItem and Integer,
 * throwing on null or mismatched types, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpThreeArgFunction implements ThreeArgFunction {

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        ((EntryItem) a).getClass();
        ((EntryItem) b).getClass();
        ((Integer) c).intValue();
        return Unit.INSTANCE;
    }
}
