package unnamed;

import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel;

public final class JourneyPageContinuation2 extends mx0 {

    public Object result;
    public int stateFlags;
    public final JourneyPageViewModel model;

    public JourneyPageContinuation2(JourneyPageViewModel model, mx0 continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags, then re-enters enrichResponse with this continuation.
        // The stored result is kept in result.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.model.enrichResponse(null, this);
    }
}
