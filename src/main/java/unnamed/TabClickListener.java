package unnamed;

import com.teltezo.aircraft.ui.features.desire.DesireActivity;

import kotlin.Unit;

/** DesireActivity's tabs: kind 0 the WeChat share tab (page 1), kind 1 the liked tab (page 0). */
public final class TabClickListener implements Callback6 {
    public final DesireActivity activity;
    public final byte kind;

    public TabClickListener(DesireActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        this.activity.updateTabState(this.kind == 0);
        return Unit.INSTANCE;
    }
}
