package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Steps of the hand-written suspend state machines (TaskCoroutine): rethrowing the failure a
 * resumed step was handed, and suspending for a delay or a block on another context with the
 * machine as continuation (Kotlin source cannot pass its own continuation to a suspend function).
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

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block, continuation);
    }
}
