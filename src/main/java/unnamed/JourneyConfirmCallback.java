package unnamed;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel;
import kotlin.Unit;

/**
 * The mask dialog's done: obj is whether others may chat with the mask, which the server keeps
 * for this journey. Unless the dialog was opened from the mask button (expanded), the comment
 * input follows.
 */
public final class JourneyConfirmCallback implements Callback6 {
    public final JourneyResponse response;
    public final JourneyDetailActivity activity;
    public final boolean expanded;

    public JourneyConfirmCallback(JourneyResponse response, JourneyDetailActivity activity, boolean expanded) {
        this.response = response;
        this.activity = activity;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object allowed) {
        ((JourneyDetailViewModel) this.activity.getViewModel()).updateJourneyState(this.response.getId(), (Boolean) allowed);
        if (!this.expanded) {
            this.activity.showMoreOptions();
        }
        return Unit.INSTANCE;
    }
}
