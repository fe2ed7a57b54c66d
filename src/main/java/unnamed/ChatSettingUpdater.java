package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.VestChatIdentity;
import com.teltezo.aircraft.common.http.response.VestChatResponse;
import com.teltezo.aircraft.databinding.ActivityChatSettingBinding;
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingActivity;

import kotlin.Unit;

/**
 * Shows what the chat settings page loaded (ChatSettingActivity observes with it). Kind 0: the
 * peer user (userInfo, also filled from a vest chat's peer identity) in the header, avatar and
 * name. Kind 1: the vest chat (vestChatInfo); an anonymous peer gets the vest tag. A value not
 * loaded yet (null) changes nothing.
 */
public final class ChatSettingUpdater implements Callback6 {
    public final ChatSettingActivity activity;
    public final byte kind;

    public ChatSettingUpdater(ChatSettingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ActivityChatSettingBinding binding = (ActivityChatSettingBinding) this.activity.getBinding();
        if (this.kind == 0) {
            UserEntity user = (UserEntity) value;
            if (user != null) {
                ImageLoader.load(binding.ivAvatar, UserEntityHelper.getAvatarUrl(user));
                binding.tvName.setText(UserEntityHelper.getDisplayName(user));
                // a blacked peer's row takes them off the list (ChatSettingClickHandler 5), as the profile's more dialog reads
                binding.infoHide.setStartTitle(StringResources.getString(user.getBlacked() ? com.teltezo.aircraft.i18n.R.string.user_blacked : com.teltezo.aircraft.i18n.R.string.user_black));
            }
        } else {
            VestChatResponse chat = (VestChatResponse) value;
            VestChatIdentity peer = chat != null ? chat.getPeerIdentity() : null;
            if (peer != null) {
                binding.tvVestTag.setVisibility(peer.getAnonymous() ? View.VISIBLE : View.GONE);
                binding.tvVestTag.setText("马甲");
            }
        }
        return Unit.INSTANCE;
    }
}
