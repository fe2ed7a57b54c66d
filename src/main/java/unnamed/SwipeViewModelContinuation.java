/*
 * Coroutine state for SwipeViewModel.runDailyReset. It stores the value the suspended call resumed
 * with, then re-enters runDailyReset with itself, carrying the step label and cachedState across
 * suspensions.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwipeViewModelContinuation extends ContinuationImpl {
    public Action2 cachedState;
    public Object result;
    public int label;
    public final SwipeViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The set sign bit marks this as a resumption, so runDailyReset continues at the saved
        // step instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.runDailyReset(null, this);
    }

    public SwipeViewModelContinuation(SwipeViewModel swipeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = swipeViewModel;
    }
}
