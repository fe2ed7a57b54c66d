/*
 * Kotlin suspend lambda with two arguments, whose caseId picks one of five boolean tests on a
 * pipeline state or phase. invoke builds a fresh copy through create, which stores the first
 * argument as subject, then runs invokeSuspend with Unit. None of the tests suspend, so each call
 * returns its Boolean answer directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StateCheckLambda extends SuspendLambda implements Function2 {
    public Object subject;
    public final byte caseId;

    /**
     * i is passed to SuspendLambda as the arity; create always passes 2.
     */
    public StateCheckLambda(int i, Continuation resumableCallback, byte b) {
        super(i, resumableCallback);
        this.caseId = b;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation resumableCallback) {
        // Cases 0 to 3 keep their caseId in the copy; any other caseId becomes 4.
        switch (this.caseId) {
            case 0:
                StateCheckLambda continuationStartCoroutine = new StateCheckLambda(2, resumableCallback, (byte) 0);
                continuationStartCoroutine.subject = obj;
                return continuationStartCoroutine;
            case 1:
                StateCheckLambda continuationStartCoroutine2 = new StateCheckLambda(2, resumableCallback, (byte) 1);
                continuationStartCoroutine2.subject = obj;
                return continuationStartCoroutine2;
            case 2:
                StateCheckLambda continuationStartCoroutine3 = new StateCheckLambda(2, resumableCallback, (byte) 2);
                continuationStartCoroutine3.subject = obj;
                return continuationStartCoroutine3;
            case 3:
                StateCheckLambda continuationStartCoroutine4 = new StateCheckLambda(2, resumableCallback, (byte) 3);
                continuationStartCoroutine4.subject = obj;
                return continuationStartCoroutine4;
            default:
                StateCheckLambda continuationStartCoroutine5 = new StateCheckLambda(2, resumableCallback, (byte) 4);
                continuationStartCoroutine5.subject = obj;
                return continuationStartCoroutine5;
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 3 cast the first argument to PipelineState; any other case casts it to Phase.
        switch (this.caseId) {
            case 0:
                return ((StateCheckLambda) create((PipelineState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((StateCheckLambda) create((PipelineState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((StateCheckLambda) create((PipelineState) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((StateCheckLambda) create((PipelineState) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((StateCheckLambda) create((Phase) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        byte b = this.caseId;
        boolean z = false;
        // Case 0 is true for a closing or paused state, 1 only for paused, 2 for anything that is
        // not a StoppedState, 3 for anything not equal to StoppedState.INSTANCE, and 4 for any
        // phase other than START. Each case first rethrows a failed result passed in.
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(obj);
                PipelineState pipelineState = (PipelineState) this.subject;
                z = pipelineState instanceof CameraStateClosing || pipelineState instanceof PausedState;
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                return (PipelineState) this.subject instanceof PausedState;
            case 2:
                ResultKt.throwOnFailure(obj);
                return !((PipelineState) this.subject instanceof StoppedState);
            case 3:
                ResultKt.throwOnFailure(obj);
                // Unlike case 2, this compares with the single StoppedState.INSTANCE through
                // KotlinIntrinsics.areEqual instead of testing the type.
                return !KotlinIntrinsics.areEqual((PipelineState) this.subject, StoppedState.INSTANCE);
            default:
                Phase phase = (Phase) this.subject;
                ResultKt.throwOnFailure(obj);
                return phase != Phase.START;
        }
        return Boolean.valueOf(z);
    }
}
