package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Steps of the hand-written suspend state machines (TaskCoroutine): rethrowing the failure a
 * resumed step was handed, and suspending for a delay with the machine as continuation.
 */
public final class CoroutineHelpers {

    private CoroutineHelpers() {
    }

    public static void checkResumeResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object delayMillis(long millis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
