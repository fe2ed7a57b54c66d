/*
 * Continuation frame for FeedViewModel.requestLocation; on resumption it stores the result and
 * re-enters that method with itself.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedContinuation extends ContinuationImpl {
    public FeedViewModel feedModel;
    public Object result;
    public final FeedViewModel viewModel;
    public int label;

    public FeedContinuation(FeedViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells requestLocation that it is resuming this frame rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.requestLocation(this);
    }
}
