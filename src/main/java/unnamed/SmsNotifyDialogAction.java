package unnamed;

import com.teltezo.aircraft.databinding.ActivitySmsNotifyBinding;
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyActivity;
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyViewModel;

import kotlin.Unit;

/**
 * The buttons of the "turn off gift SMS" warning: 8 (cancel) turns the switch back on without an
 * event, 1 (confirm) turns the setting off.
 */
public final class SmsNotifyDialogAction implements Callback6 {
    public final SmsNotifyActivity activity;
    public final byte kind;

    public SmsNotifyDialogAction(SmsNotifyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        if (kind == 8) {
            ((ActivitySmsNotifyBinding) activity.getBinding()).layoutReceiveGift.swNotify.setCheckedNoEvent(true);
        } else {
            ((SmsNotifyViewModel) activity.getViewModel()).updatePushSettings(new FlagUpdater((byte) 3, false));
        }
        return Unit.INSTANCE;
    }
}
