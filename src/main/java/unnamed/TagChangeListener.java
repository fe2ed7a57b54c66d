package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestActivity;

import kotlin.Unit;

/**
 * InterestActivity's toolbar and adapter callbacks: 1 "保存" returns the picked tags, 2 back
 * leaves without a result, 0 the adapter's change hook (no action for this page, as its default).
 */
public final class TagChangeListener implements Action2 {
    public final InterestActivity activity;
    public final byte kind;

    public TagChangeListener(InterestActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            activity.submitSelection();
        } else if (kind == 2) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
