/*
 * Suspension state for JourneyAddViewModel.pickVideoUri. On resume it stores the delivered result,
 * sets the sign bit of label with Integer.MIN_VALUE, and calls pickVideoUri again with this same
 * object, returning whatever that call returns.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JourneyAddContinuation extends ContinuationImpl {

    public final JourneyAddViewModel model;
    public Object result;
    public int label;

    public JourneyAddContinuation(JourneyAddViewModel journeyAddViewModel, ContinuationImpl completion) {
        super(completion);
        this.model = journeyAddViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.model.pickVideoUri(this);
    }
}
