/*
 * Runs one of 29 small actions picked by the stored type byte and returns the result as an Object.
 * Most branches return Unit. Some start a screen through Navigator, some change the signed-in
 * user's state, and some only null-check their argument. Cases 21 to 28 compute values instead: an
 * empty map, conversation and action-item predicates, a conversation target id, and a
 * call-notification config. Branches share no mutable state, so invoke can be called any number of
 * times in any order.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import cn.jpush.android.api.NotificationMessage;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.SendGiftBody;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.common.views.mask.GiftOnlyMaskView;
import com.teltezo.aircraft.common.views.tag.height.HeightView;
import com.teltezo.aircraft.im.extension.ConversationServerExtension;
import com.teltezo.aircraft.im.views.layout.HideInputFrameLayout;
import com.teltezo.aircraft.ui.features.checkin.CheckInActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealAdapter;
import com.teltezo.aircraft.ui.features.login.LoginActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.freeze.FreezeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity;
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingActivity;
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardActivity;

import java.io.Serializable;
import java.util.List;
import kotlin.Unit;

/**
 * One callback class serving many call sites; type, fixed at construction, picks the branch. Each
 * branch casts the argument to the type it expects, so a mismatched argument throws ClassCastException. The
 * getClass() calls only make a null argument throw NullPointerException.
 */
public final class DispatchFunction3 implements Callback6 {
    /**
     * Fixed for the object's lifetime. Values 0 to 28 each have a case; any other value reaches
     * the default branch, which expects a List.
     */
    public final byte type;

    public DispatchFunction3(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object argument) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                OnBackPressedCallback callback = (OnBackPressedCallback) argument;
                int i = FreezeActivity.DEFAULT_INDEX;
                callback.getClass();
                String simpleName = callback.getClass().getSimpleName();
                // The log line is written only when StringResources.isDebug() is true. It uses
                // level 3 and the callback's simple class name as its tag.
                if (StringResources.isDebug()) {
                    Logger3.log(3, simpleName, "无法后退");
                }
                return unit;
            case 1:
                Dialog dialog = (Dialog) argument;
                int i2 = FreezeActivity.DEFAULT_INDEX;
                dialog.getClass();
                UserManager.Companion companion = UserManager.Companion;
                // The user is logged out before the login screen starts. NEW_TASK is needed
                // because the intent is started from the application context rather than an
                // Activity. CLEAR_TASK drops the existing back stack, so Back cannot return to
                // signed-in screens.
                UserManager.getInstance().logout();
                Intent intent = new Intent(AppUtils.getApplication(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                return unit;
            case 2:
                View view = (View) argument;
                int i3 = GiftDealActivity.DEFAULT_FLAG3;
                view.getClass();
                // Opens the home screen with tab index 4 under the "Integer" key. "IntegerSecond"
                // is put explicitly as null and "Boolean" as false, and the task is cleared as in
                // case 1.
                Integer tabIndex = 4;
                Intent intent2 = new Intent(AppUtils.getApplication(), HomeActivity.class);
                intent2.putExtra("Integer", tabIndex);
                intent2.putExtra("IntegerSecond", (Serializable) null);
                intent2.putExtra("Boolean", false);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent2);
                return unit;
            case 3:
                Dialog dialog2 = (Dialog) argument;
                int i4 = GiftDealActivity.DEFAULT_FLAG3;
                dialog2.getClass();
                // Passes the signed-in user's id under "Long" and the isIconTagThree result for
                // the current user under "Boolean" to the avatar screen.
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Long", Long.valueOf(UserSession.getUserId())), new Pair3("Boolean", Boolean.valueOf(UserEntityHelper.isIconTagThree(UserSession.currentUser())))), AvatarActivity.class);
                return unit;
            case 4:
                Dialog dialog3 = (Dialog) argument;
                int i5 = GiftDealActivity.DEFAULT_FLAG3;
                dialog3.getClass();
                Navigator.startActivity(VerifyIdCardActivity.class);
                return unit;
            case 5:
                MeetResponse response = (MeetResponse) argument;
                int i6 = GiftDealActivity.DEFAULT_FLAG3;
                response.getClass();
                // The check-in screen receives the encounter id under "Long" and the gift task
                // date info under "Parcelable", both read from the response.
                long encounterId = response.getEncounterId();
                SendGiftBody.TaskDate giftTaskDateInfo = response.getGiftTaskDateInfo();
                Intent intent3 = new Intent(AppUtils.getApplication(), CheckInActivity.class);
                intent3.putExtra("Long", encounterId);
                intent3.putExtra("Parcelable", giftTaskDateInfo);
                Navigator.startActivity(intent3);
                return unit;
            case 6:
                // Cases 6 and 7 only reject a null response and do nothing else.
                MeetResponse it = (MeetResponse) argument;
                int i7 = GiftDealAdapter.DEFAULT_TYPE;
                it.getClass();
                return unit;
            case 7:
                MeetResponse it2 = (MeetResponse) argument;
                int i8 = GiftDealAdapter.DEFAULT_TYPE;
                it2.getClass();
                return unit;
            case 8:
                View it3 = (View) argument;
                int i9 = GiftDealAdapter.DEFAULT_TYPE;
                it3.getClass();
                Navigator.startActivity(ChangePhoneActivity.class);
                return unit;
            case 9:
                String text = (String) argument;
                int i10 = GiftDealAdapter.DEFAULT_TYPE;
                text.getClass();
                return unit;
            case 10:
                ((Dialog) argument).getClass();
                return unit;
            case 11:
                View view2 = (View) argument;
                view2.getClass();
                return unit;
            case 12:
                ((Dialog) argument).getClass();
                return unit;
            case 13:
                // Casting null does not throw, so with no getClass() check this case accepts a
                // null argument and has no effect.
                KeyValue keyValue = (KeyValue) argument;
                int i12 = HeightView.DEFAULT_SELECTION;
                return unit;
            case 14:
                MotionEvent motionEvent = (MotionEvent) argument;
                int i13 = HideInputFrameLayout.DEFAULT_FLAG;
                motionEvent.getClass();
                return unit;
            case 15:
                Dialog dialog4 = (Dialog) argument;
                int i14 = HomeActivity.selectedMenuIndex;
                dialog4.getClass();
                Navigator.startActivity(ChangePhoneActivity.class);
                return unit;
            case 16:
                // The notification message is not read at all. Any message, or null, just triggers
                // an unread-count refresh through the config manager.
                NotificationMessage message = (NotificationMessage) argument;
                int i15 = HomeActivity.selectedMenuIndex;
                ConfigManager.Companion.getClass();
                ConfigObserversKt.getConfigManager().refreshUnread();
                return unit;
            case 17:
                String password = (String) argument;
                int i16 = HomeActivity.selectedMenuIndex;
                password.getClass();
                UserManager.Companion managerCompanion = UserManager.Companion;
                // Writes the password first and then sets the "Teenager" flag to true, both in the
                // current user's storage.
                UserManager.getInstance().userStorage.putString("TeenagerPassword", password);
                UserManager.getInstance().userStorage.putBoolean("Teenager", true, false);
                return unit;
            case 18:
                Dialog dialog5 = (Dialog) argument;
                int i17 = HomeActivity.selectedMenuIndex;
                dialog5.getClass();
                Navigator.startActivity(ChangePhoneActivity.class);
                return unit;
            case 19:
                Dialog dialog6 = (Dialog) argument;
                int i18 = HomeActivity.selectedMenuIndex;
                dialog6.getClass();
                Navigator.startActivity(PushSettingActivity.class);
                return unit;
            case 20:
                ((View) argument).getClass();
                return unit;
            case 21:
                ((String) argument).getClass();
                // Returns an empty map whatever non-null string is passed.
                return MapsKt.emptyMap();
            case 22:
                ConversationBean conversation = (ConversationBean) argument;
                conversation.getClass();
                // True only for team conversations; every other conversation type gives false.
                return Boolean.valueOf(conversation.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
            case 23:
                ConversationBean it7 = (ConversationBean) argument;
                it7.getClass();
                ConversationServerExtension.Companion conversationExtensionUtils = ConversationServerExtension.Companion;
                V2NIMConversation infoData = it7.infoData;
                conversationExtensionUtils.getClass();
                // Reads the server extension of the conversation's infoData and returns true when
                // it has no vest chat value.
                return Boolean.valueOf(conversationExtensionUtils.from(infoData).getVestChat() == null);
            case 24:
                ConversationBean it8 = (ConversationBean) argument;
                it8.getClass();
                // Derives the target id from the conversation id using the SDK's id utility.
                return V2NIMConversationIdUtil.conversationTargetId(it8.getConversationId());
            case 25:
                String account = (String) argument;
                account.getClass();
                // False for any account that StringUtils4.isBlank reports as blank, and true
                // otherwise.
                return Boolean.valueOf(!StringUtils4.isBlank(account));
            case 26:
                ((NEInviteInfo) argument).getClass();
                // Only the app logo icon is supplied; the other three config values are passed as
                // null.
                return new CallKitNotificationConfig(Integer.valueOf(R.drawable.ic_logo), null, null, null, 14, null);
            case 27:
                ActionItem it9 = (ActionItem) argument;
                it9.getClass();
                // True when the action is either the emoji action or the album action;
                // KotlinIntrinsics.areEqual also tolerates a null action.
                return Boolean.valueOf(KotlinIntrinsics.areEqual(it9.getAction(), "ACTION_TYPE_EMOJI") || KotlinIntrinsics.areEqual(it9.getAction(), "ACTION_TYPE_ALBUM"));
            case 28:
                ActionItem it10 = (ActionItem) argument;
                it10.getClass();
                // True only for the "more" action.
                return Boolean.valueOf(KotlinIntrinsics.areEqual(it10.getAction(), "ACTION_TYPE_MORE"));
            default:
                // Reached by any type outside 0 to 28; it only rejects a null list.
                List items = (List) argument;
                int i19 = InterestAdapter.DEFAULT_INDEX;
                items.getClass();
                return unit;
        }
    }
}
