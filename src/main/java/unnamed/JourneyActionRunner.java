package unnamed;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import kotlin.Unit;

/**
 * Deferred call on the host with the response, from the share sheet: mode 0 edits the visibility,
 * 1 deletes, 2 winks, any other reports. Always returns Unit.
 */
public final class JourneyActionRunner implements Action2 {
    public final byte mode;
    public final JourneyHost host;
    public final JourneyResponse response;

    public JourneyActionRunner(JourneyHost journeyHost, JourneyResponse journey, byte b) {
        this.mode = b;
        this.host = journeyHost;
        this.response = journey;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        JourneyResponse journeyResponse = this.response;
        JourneyHost journeyHost = this.host;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                journeyHost.onPinToggle(journeyResponse);
                return unit;
            case 1:
                journeyHost.showDeleteDialog(journeyResponse);
                return unit;
            case 2:
                journeyHost.onFollowClick(journeyResponse);
                return unit;
            default:
                journeyHost.openReport(journeyResponse);
                return unit;
        }
    }
}
