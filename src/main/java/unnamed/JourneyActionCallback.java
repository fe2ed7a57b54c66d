/*
 * Click callback that forwards a journey item and its user to the host's avatar handler.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import kotlin.Unit;

/**
 * All three types do the same thing: pass response and user to host.onAvatarClick. The type only
 * tells call sites apart.
 */
public final class JourneyActionCallback implements Callback6 {
    public final byte type;
    public final JourneyHost presenter;
    public final JourneyResponse response;
    public final UserEntity user;

    /**
     * Stores the journey and user captured when the callback is built; each click passes these
     * same objects to the host.
     */
    public JourneyActionCallback(JourneyHost journeyHost, JourneyResponse journeyResponse, UserEntity userEntity, byte type) {
        this.type = type;
        this.presenter = journeyHost;
        this.response = journeyResponse;
        this.user = userEntity;
    }

    @Override
    public final Object invoke(Object clickedView) {
        // The cast runs before the switch, so a non-View argument throws ClassCastException, and a
        // null one passes the cast but fails at getClass before onAvatarClick runs.
        View receiver = (View) clickedView;
        Unit unit = Unit.INSTANCE;
        UserEntity userEntity = this.user;
        JourneyResponse journeyResponse = this.response;
        JourneyHost host = this.presenter;
        switch (this.type) {
            case 0:
                receiver.getClass();
                host.onAvatarClick(journeyResponse, userEntity);
                return unit;
            case 1:
                receiver.getClass();
                host.onAvatarClick(journeyResponse, userEntity);
                return unit;
            default:
                receiver.getClass();
                host.onAvatarClick(journeyResponse, userEntity);
                return unit;
        }
    }
}
