package unnamed;

import com.teltezo.aircraft.databinding.ActivityBallStartBinding;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartViewModel;

import kotlin.Unit;

/**
 * Follow-ups of the ball start page (BallStartActionHandler). Kind 0: the receiver settings were
 * accepted (SuspendBlock 3), so the page closes with RESULT_OK and the ball tab reloads
 * (BallFragmentCallback 1). Kinds 1 (the vest sheet closed without done) and 2 (the anonymity
 * privacy notice declined): anonymity stays as it was, so the switch the user flipped goes back to
 * the stored flag (as ChangeHandler 3 shows it).
 */
public final class BallStartActions implements Action2, Callback6 {
    public final BallStartActivity activity;
    public final byte kind;

    public BallStartActions(BallStartActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.setResult(-1);
            activity.finish();
        } else {
            Object enabled = ((BallStartViewModel) activity.getViewModel()).anonymousEnabled.getValue();
            ((ActivityBallStartBinding) activity.getBinding()).layoutAnonymousModule.setEndBooleanValue(Boolean.TRUE.equals(enabled));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return invoke();
    }
}
