package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.databinding.ActivitySettingsBinding;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's two-argument callbacks. Kind 5 is a tap on a chat permission tag (tag,
 * position): it opens the chat permission change, as the button beside the tags does. Any other
 * kind observes the session user (user, hasToken) and draws the rows that come from it: the
 * account ID and the masked phone (as edit profile's ID row and Home's SMS tips show them), and,
 * again, those initView filled: the VIP badge, the level row and switch, and the teenager switch.
 */
public final class SettingsCallback implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;
    public final byte kind;

    public SettingsCallback(SettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ActivitySettingsBinding binding = (ActivitySettingsBinding) this.activity.getBinding();
        if (this.kind == 5) {
            binding.btnChangeChatPermission.performClick();
            return Unit.INSTANCE;
        }
        UserEntity user = (UserEntity) first;
        if (user == null) {
            return Unit.INSTANCE;
        }
        binding.infoAccountId.setEndDesc(user.getAccountId());
        binding.infoPhone.setEndDesc(MediaUtils.maskPhone(user.getPhone()));
        binding.ivVipBadge.updateLevel(UserEntityHelper.getVipLevel(user), true, true);
        // 8 is View.GONE and 0 is View.VISIBLE, as in initView.
        binding.llLevel.setVisibility(UserEntityHelper.getCoinLevel(user) == 0 ? 8 : 0);
        binding.swLevel.setCheckedNoEvent(user.getShowCoinConsumeLevel());
        binding.llTeenager.setEndBooleanValue(UserManager.getInstance().isTeenager());
        return Unit.INSTANCE;
    }
}
