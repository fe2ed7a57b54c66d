package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.teltezo.aircraft.databinding.ActivitySmsNotifyBinding;
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyActivity;
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyViewModel;

import kotlin.Unit;

/**
 * SmsNotifyActivity's callbacks: 0 shows loaded settings and arms the switches, 2 is the
 * reminder switch, 4 to 6 tap a row's label to flip its switch, 7 opens the reminder hour picker
 * (the pick goes to DispatchFunction2 25).
 */
public final class NotifyClickCallback implements Callback6, CompoundButton.OnCheckedChangeListener {
    public final SmsNotifyActivity activity;
    public final byte kind;

    public NotifyClickCallback(SmsNotifyActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivitySmsNotifyBinding binding = (ActivitySmsNotifyBinding) activity.getBinding();
        switch (kind) {
            case 0: {
                PushSettings settings = (PushSettings) obj;
                if (settings == null) {
                    return Unit.INSTANCE;
                }
                binding.layoutReceiveGift.swNotify.setCheckedNoEvent(settings.acceptSms);
                binding.layoutPendingNotify.swNotify.setCheckedNoEvent(settings.acceptSmsInterval);
                binding.layoutGiftReply.swNotify.setCheckedNoEvent(settings.sendAnswerSms);
                binding.layoutReceiveGift.swNotify.setOnCheckedChangeListener(new SmsNotifySwitchListener(activity, (byte) 0));
                binding.layoutPendingNotify.swNotify.setOnCheckedChangeListener(new NotifyClickCallback(activity, (byte) 2));
                binding.layoutGiftReply.swNotify.setOnCheckedChangeListener(new SmsNotifySwitchListener(activity, (byte) 1));
                // The hour only matters while the reminder is on.
                int visibility = settings.acceptSmsInterval ? View.VISIBLE : View.GONE;
                binding.infoReminderTime.setVisibility(visibility);
                binding.vReminderTimeDivider.setVisibility(visibility);
                binding.infoReminderTime.setEndDesc((CharSequence) activity.hourLabels.get(settings.interval));
                return Unit.INSTANCE;
            }
            case 4:
                binding.layoutReceiveGift.swNotify.toggle();
                return Unit.INSTANCE;
            case 5:
                binding.layoutPendingNotify.swNotify.toggle();
                return Unit.INSTANCE;
            case 6:
                binding.layoutGiftReply.swNotify.toggle();
                return Unit.INSTANCE;
            default: {
                PushSettings settings = (PushSettings) ((SmsNotifyViewModel) activity.getViewModel()).pushSettings.getValue();
                ScreenUtils2.showOptions(activity, "提醒时间", activity.hourLabels, settings != null ? settings.interval : 20,
                        new DispatchFunction2(activity, (byte) 25), 248);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // FlagUpdater's default kind sets the second switch, the reminder.
        ((SmsNotifyViewModel) activity.getViewModel()).updatePushSettings(new FlagUpdater((byte) 4, checked));
    }
}
