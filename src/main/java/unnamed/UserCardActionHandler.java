/*
 * Runs one of several actions on a user card from the user screen. Types 0 to 5 each make one
 * call: start a chat, show a wink toast, show one of two dialogs, open gift selection through the
 * router, or start a chat coroutine on the shared view model. Type 6 gates chat behind a tip
 * dialog. Any other type, including the 7 set by the two-argument constructor, calls
 * checkAndStartChat. The type 6 dialog receives such a type 7 handler as a callback, which leads
 * back into checkAndStartChat.
 */
package unnamed;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.ui.features.user.UserActivity;
import com.teltezo.aircraft.ui.features.user.UserViewModel;

import java.util.Arrays;
import kotlin.Unit;

/**
 * One callback class serves several user card actions. The byte type picks the branch in invoke,
 * and every branch returns Unit.INSTANCE.
 */
public final class UserCardActionHandler implements Callback6 {
    public final byte type;
    public final UserEntity entity;
    public final UserActivity activity;

    /**
     * Fixed type 7 has no case of its own, so invoke takes the default branch; this form exists as
     * the dialog callback built in case 6.
     */
    public UserCardActionHandler(UserEntity userEntity, UserActivity activity) {
        this.type = 7;
        this.entity = userEntity;
        this.activity = activity;
    }

    public UserCardActionHandler(UserActivity activity, UserEntity userEntity, byte type) {
        this.type = type;
        this.activity = activity;
        this.entity = userEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        UserActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        UserEntity userEntity = this.entity;
        switch (this.type) {
            case 0:
                UserActivity.startChat(userEntity, activity);
                return unit;
            case 1:
                // The pronoun from UserEntityHelper fills the %s at the front of the fixed
                // message. Arrays.copyOf of a one-element array just yields the varargs array for
                // String.format.
                ToastUtils2.showToast(activity, String.format("%swink了你", Arrays.copyOf(new Object[]{UserEntityHelper.getPronoun(userEntity)}, 1)));
                return unit;
            case 2:
                MediaUtils2.showUserProfileDialog(activity, userEntity);
                return unit;
            case 3:
                UserActionDialog.show(activity, userEntity);
                return unit;
            case 4:
                // The gift request carries the user entity, the source tag ball, the participant
                // id, the view model's current selectedItems and the entry tag profile.
                activity.getRouter().onGiftTypeSelected(new GiftParam(userEntity, "ball", null, null, null, null, null, null, null, false, null, userEntity.getParticipantId(), ((UserViewModel) activity.getViewModel()).selectedItems, "profile", 2097148));
                return unit;
            case 5:
                GiftChatHandler yl = activity.getSharedViewModel();
                String chatValidType = userEntity.getChatValidType();
                // A null chat valid type becomes an empty string, so startChatCoroutine never
                // receives null for it.
                if (chatValidType == null) {
                    chatValidType = "";
                }
                yl.startChatCoroutine(userEntity, chatValidType, null);
                return unit;
            case 6:
                // The stored flag defaults to false, so until it is set the dialog branch runs.
                // When it is true, the dialog is skipped and checkAndStartChat runs directly.
                boolean bShowUserChatBtnTip = UserSession.preferences().prefs.getBoolean("UserChatBtnTipShown3", false);
                UserActivity userActivity = this.activity;
                if (bShowUserChatBtnTip) {
                    UserActivity.checkAndStartChat(userEntity, userActivity);
                } else {
                    UserCardActionHandler callback = new UserCardActionHandler(userEntity, userActivity);
                    // z is true when the current user's liked type is each or liked. It selects
                    // the label winking instead of wink! and is also handed to the dismiss
                    // callback.
                    boolean z = KotlinIntrinsics.areEqual(((UserViewModel) userActivity.getViewModel()).getCurrentUser().getLikedType(), "each") || KotlinIntrinsics.areEqual(((UserViewModel) userActivity.getViewModel()).getCurrentUser().getLikedType(), "liked");
                    BooleanValue bv = new BooleanValue();
                    // The type 7 handler built above is passed as a dialog callback, and the click
                    // handler gets a fresh BooleanValue with type 11.
                    DialogUtils.showDialog(userActivity, UserActivity.buildNoRemindText(userActivity, false), "双方互相wink，即可发起聊天", null, null, 0, 0, z ? "winking" : "wink!", userActivity.getColor(R.color.md_theme_primary), "使用「破冰锤」解锁私聊", userActivity.getColor(R.color.color_e6e6e8f2), "取消", 0, null, new DialogClickHandler(bv, userActivity, (byte) 11), new DismissCallback(userActivity, z), callback, null, 52405500);
                }
                return unit;
            default:
                UserActivity.checkAndStartChat(userEntity, activity);
                return unit;
        }
    }
}
