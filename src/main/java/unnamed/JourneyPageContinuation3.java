/*
 * Continuation used to resume JourneyPageViewModel.loadDetail after it suspends, carrying the
 * resumed result and a state word.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JourneyPageContinuation3 extends ContinuationImpl {
    public final JourneyPageViewModel model;
    public Object result;
    public int state;
    public JourneyPageViewModel pageModel;
    public long delayMillis;

    public JourneyPageContinuation3(JourneyPageViewModel model, ContinuationImpl cont) {
        super(cont);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells loadDetail it is being resumed with this object rather than
        // called fresh.
        this.state |= Integer.MIN_VALUE;
        return this.model.loadDetail(0L, this);
    }
}
