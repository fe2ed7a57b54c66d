package unnamed;

import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;

import kotlin.Unit;

/**
 * Click of the journey history's "add journey" bar (kind 3): opens the journey editor.
 */
public final class LoadingAction implements Callback6 {
    public final byte kind;

    public LoadingAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        Navigator.startActivity(JourneyAddActivity.class);
        return Unit.INSTANCE;
    }
}
