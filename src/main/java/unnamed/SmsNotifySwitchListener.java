/*
 * Switch listener on the SMS notification screen that turns toggles into push-setting updates on
 * the activity's view model. Kind 0 applies turning on at once but asks for confirmation before
 * turning off, while any other kind sends the new state straight away.
 */
package unnamed;

import android.widget.CompoundButton;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyActivity;
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyViewModel;

public final class SmsNotifySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final SmsNotifyActivity activity;

    public SmsNotifySwitchListener(SmsNotifyActivity smsNotifyActivity, byte b) {
        this.kind = b;
        this.activity = smsNotifyActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        byte b = this.kind;
        SmsNotifyActivity smsNotifyActivity = this.activity;
        switch (b) {
            case 0:
                int defaultValue = SmsNotifyActivity.DEFAULT_VALUE;
                if (z) {
                    SmsNotifyViewModel smsNotifyViewModel = (SmsNotifyViewModel) smsNotifyActivity.getViewModel();
                    smsNotifyViewModel.getClass();
                    // Turning on sends a FlagUpdater of kind 3 with true.
                    smsNotifyViewModel.updatePushSettings(new FlagUpdater((byte) 3, true));
                    return;
                }
                // Turning off sends nothing here: it shows a warning dialog with a cancel and a
                // confirm button wired to SmsNotifyDialogAction kinds 8 and 1, and what follows
                // depends on which button is pressed.
                DialogUtils.showDialog(smsNotifyActivity, "礼物需要在24小时内收取，关闭短信提醒可能会让你错过时间，确定关闭吗？", null, null, null, 0, 0, "取消", 0, "确定（不建议）", smsNotifyActivity.getColor(R.color.md_theme_primary), null, 0, null, null, new SmsNotifyDialogAction(smsNotifyActivity, (byte) 8), new SmsNotifyDialogAction(smsNotifyActivity, (byte) 1), null, 54519518);
                return;
            default:
                // Other kinds send the checked state unchanged as a FlagUpdater of kind 2, in both
                // directions and with no confirmation.
                int defaultValue2 = SmsNotifyActivity.DEFAULT_VALUE;
                ((SmsNotifyViewModel) smsNotifyActivity.getViewModel()).updatePushSettings(new FlagUpdater((byte) 2, z));
                return;
        }
    }
}
