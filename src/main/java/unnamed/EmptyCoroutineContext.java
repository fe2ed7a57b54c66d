package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.io.Serializable;

// Coroutine context that holds no elements.
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * Every use shares this one instance.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    // Combining with the empty context yields the other context unchanged.
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    // There is no element for any key.
    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return null;
    }

    // With no elements, folding returns the initial value.
    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Removing any key from an empty context leaves it empty.
        return this;
    }

    @Override
    public final int hashCode() {
        // All uses share INSTANCE, so a constant hash agrees with identity equality.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
