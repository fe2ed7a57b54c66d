/*
 * Coroutine continuation for JourneyPageViewModel.enrichResponse. When resumed, it stores the
 * result, flags its state and calls enrichResponse again with itself as the continuation.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JourneyPageContinuation2 extends ContinuationImpl {

    public Object result;
    public int stateFlags;
    public final JourneyPageViewModel model;

    public JourneyPageContinuation2(JourneyPageViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of stateFlags is the Kotlin coroutine convention that lets
        // enrichResponse tell a resumption apart from a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.model.enrichResponse(null, this);
    }
}
