/*
 * Adapts a callback into a java.util.function.Predicate: test passes the object to the callback
 * and unboxes the Boolean it returns.
 */
package unnamed;

import java.util.function.Predicate;

public final class BytePredicate implements Predicate {
    public final byte type;
    public final Callback6 function;

    public BytePredicate(Callback6 callback6, byte type) {
        this.type = type;
        this.function = callback6;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                // Every type value takes this same path; a callback that is not a
                // DispatchFunction3, or one that returns a non-Boolean, fails with
                // ClassCastException.
                return ((Boolean) ((DispatchFunction3) this.function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((DispatchFunction3) this.function).invoke(obj)).booleanValue();
        }
    }
}
