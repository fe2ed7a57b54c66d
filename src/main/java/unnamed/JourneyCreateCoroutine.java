/*
 * A suspend lambda that stores a journey request body in the add-journey view model and then sets
 * its anonymous toggle to true. Both kind values do the same work. create() builds a fresh
 * instance with the same view model, request and kind, bound to the new continuation. invoke()
 * creates that instance and runs invokeSuspend once with Unit. The body has no suspension point,
 * so it finishes in that single step.
 */
package unnamed;

import com.teltezo.aircraft.common.http.request.JourneyCreateBody;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class JourneyCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects the variant that create() rebuilds; both variants do the same work.
    public final byte kind;

    public final JourneyCreateBody request;

    public final JourneyAddViewModel viewModel;

    public JourneyCreateCoroutine(JourneyAddViewModel journeyAddViewModel, JourneyCreateBody journeyCreateBody, Continuation resumableCallback, byte kind) {
        // The arity 2 passed up matches the two arguments, scope and continuation, that Function2
        // takes.
        super(2, resumableCallback);
        this.kind = kind;
        this.viewModel = journeyAddViewModel;
        this.request = journeyCreateBody;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object value, Continuation resumableCallback) {
        switch (this.kind) {
            case 0:
                return new JourneyCreateCoroutine(this.viewModel, this.request, resumableCallback, (byte) 0);
            default:
                return new JourneyCreateCoroutine(this.viewModel, this.request, resumableCallback, (byte) 1);
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        ((JourneyCreateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // If the resumed result holds a failure, throwOnFailure rethrows it, and neither
                // value is set.
                ResultKt.throwOnFailure(result);
                JourneyAddViewModel journeyAddViewModel = this.viewModel;
                // The request body is stored before the toggle is set to true.
                journeyAddViewModel.journeyBody.setValue(this.request);
                journeyAddViewModel.anonymousToggled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                JourneyAddViewModel journeyAddViewModel2 = this.viewModel;
                journeyAddViewModel2.journeyBody.setValue(this.request);
                journeyAddViewModel2.anonymousToggled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
