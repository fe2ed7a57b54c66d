package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import kotlin.Unit;

/**
 * One callback per action on a journey item. The action picks the host method, and every case
 * returns Unit.INSTANCE.
 */
public final class JourneyActionHandler2 implements Callback6 {
    public final byte action;
    public final JourneyHost presenter;
    public final JourneyResponse response;

    public JourneyActionHandler2(JourneyHost journeyHost, JourneyResponse journeyResponse, byte b) {
        this.action = b;
        this.presenter = journeyHost;
        this.response = journeyResponse;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        // The argument type depends on the action. Actions 4 and 5 take a Boolean, which must not
        // be null when unboxed. The others take a View, which only "more comments" uses.
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        JourneyResponse journeyResponse = this.response;
        JourneyHost journeyHost = this.presenter;
        // Actions 1 and 2 both edit the location, and actions 4 and 5 both pass the like state.
        switch (b) {
            case 0:
                View onClick = (View) obj;
                int defaultValue = JourneyView.DEFAULT_VALUE;
                journeyHost.onPinToggle(journeyResponse);
                return unit;
            case 1:
                View onClick2 = (View) obj;
                int defaultValue2 = JourneyView.DEFAULT_VALUE;
                journeyHost.onLocationClick(journeyResponse);
                return unit;
            case 2:
                View onClick3 = (View) obj;
                int defaultValue3 = JourneyView.DEFAULT_VALUE;
                journeyHost.onLocationClick(journeyResponse);
                return unit;
            case 3:
                View onClick4 = (View) obj;
                int defaultValue4 = JourneyView.DEFAULT_VALUE;
                journeyHost.openTravelDetail(journeyResponse, onClick4);
                return unit;
            case 4:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultValue5 = JourneyView.DEFAULT_VALUE;
                journeyHost.updatePraise(journeyResponse, booleanValue);
                return unit;
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int defaultValue6 = JourneyView.DEFAULT_VALUE;
                journeyHost.updatePraise(journeyResponse, booleanValue2);
                return unit;
            default:
                View onClick5 = (View) obj;
                int defaultValue7 = JourneyView.DEFAULT_VALUE;
                journeyHost.onTravelClick(journeyResponse);
                return unit;
        }
    }
}
