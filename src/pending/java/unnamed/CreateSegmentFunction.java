/*
 * Wraps the createSegment function of SemaphoreConstants as a shared two-argument Kotlin function
 * object, so code that needs a Function2 can create semaphore segments through INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends ReflectiveCallable implements Function2 {
    /**
     * Arity 2 and the JVM signature describe the wrapped function for reflection: a long id and a
     * previous segment in, a new segment out.
     */
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument may be any Number and is converted by longValue; the second must be a
        // SemaphoreSegment or null, or the cast throws.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment p1 = (SemaphoreSegment) obj2;
        int i = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(longValue, p1, 0);
    }
}
