package unnamed;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import kotlin.Unit;

/**
 * Click action for the journey detail screen. It opens the journey's mask dialog and returns Unit
 * to satisfy the callback contract.
 */
public final class JourneyDetailAction implements Callback6 {
    public final JourneyDetailActivity activity;
    public final JourneyResponse response;
    public final boolean expanded;

    public JourneyDetailAction(JourneyResponse response, JourneyDetailActivity activity, boolean expanded) {
        this.activity = activity;
        this.response = response;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object view) {
        // expanded reaches only the confirm callback; the second callback (揭开身份) gets the
        // activity and response.
        DialogUtils.showConfirm(activity, response, new JourneyConfirmCallback(response, activity, expanded),
                new JourneyDetailCallback(activity, response, (byte) 2));
        return Unit.INSTANCE;
    }
}
