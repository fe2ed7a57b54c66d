/*
 * Dispatches one observed value to one of many screens or views, chosen when the observer is
 * built: the constructor stores a target object and a byte tag, and onChanged switches on the tag,
 * casts the target and the value to the types that tag expects, and hands them on. Tags 0 to 10
 * and 13 to 16 pass a FetchResult to a static method on the target's own class. Tag 11 applies a
 * peer-to-peer read receipt to a chat fragment, tag 12 passes team acknowledgement info, tag 17
 * starts a gift card animation, and any tag outside 0 to 18 goes to WatchImageActivity. Both
 * fields are final, so one instance always routes the same way.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.yunxin.kit.chatkit.model.IMTeamMsgAckInfo;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchDateActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatSearchDateActivity;
import com.netease.yunxin.kit.chatkit.ui.page.BaseChatBotSubSessionActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.WatchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.view.ai.AiTranslateView;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.ai.BaseAIUserListActivity;
import com.netease.yunxin.kit.contactkit.ui.blacklist.BaseBlackListActivity;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotEditActivity;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotListActivity;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotViewConfigActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.team.BaseTeamListActivity;
import com.netease.yunxin.kit.contactkit.ui.team.BaseTeamSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.verify.FriendVerifyBaseActivity;
import com.netease.yunxin.kit.contactkit.ui.verify.FriendVerifyBaseFragment;
import androidx.lifecycle.Observer;

import com.teltezo.aircraft.im.chat.viewholder.GiftCardAnimationView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchResultObserver implements ChangeObserver, Observer<Object> {
    /**
     * Picks the onChanged branch and must match the runtime type of target, because each branch
     * casts without checking; a mismatch surfaces as ClassCastException on the first change.
     */
    public final byte targetType;
    public final Object target;

    /**
     * Nothing is validated here, so a wrong tag and target pairing is only detected when onChanged
     * casts.
     */
    public FetchResultObserver(Object target, byte targetType) {
        this.targetType = targetType;
        this.target = target;
    }

    @Override
    public void onChanged(Object result) {
        byte targetType = this.targetType;
        Object target = this.target;
        switch (targetType) {
            case 0:
                // A null value survives the FetchResult cast, so the receiving method can be
                // handed null.
                AiTranslateView.a((AiTranslateView) target, (FetchResult) result);
                break;
            case 1:
                BaseAIUserListActivity.G((BaseAIUserListActivity) target, (FetchResult) result);
                break;
            case 2:
                BaseAddFriendActivity.I((BaseAddFriendActivity) target, (FetchResult) result);
                break;
            case 3:
                BaseBlackListActivity.G((BaseBlackListActivity) target, (FetchResult) result);
                break;
            case 4:
                BaseChatBotSubSessionActivity.V((BaseChatBotSubSessionActivity) target, (FetchResult) result);
                break;
            case 5:
                BaseContactSelectorActivity.I((BaseContactSelectorActivity) target, (FetchResult) result);
                break;
            case 6:
                BaseRobotEditActivity.J((BaseRobotEditActivity) target, (FetchResult) result);
                break;
            case 7:
                BaseRobotListActivity.F((BaseRobotListActivity) target, (FetchResult) result);
                break;
            case 8:
                BaseRobotViewConfigActivity.F((BaseRobotViewConfigActivity) target, (FetchResult) result);
                break;
            case 9:
                BaseTeamListActivity.G((BaseTeamListActivity) target, (FetchResult) result);
                break;
            case 10:
                BaseTeamSearchActivity.F((BaseTeamSearchActivity) target, (FetchResult) result);
                break;
            case 11: {
                ChatP2PFragment2 chatFragment = (ChatP2PFragment2) target;
                V2NIMP2PMessageReadReceipt receipt = (V2NIMP2PMessageReadReceipt) result;
                // getClass() on a null receipt throws NullPointerException, so a missing receipt
                // fails here before the message list is touched.
                receipt.getClass();
                long receiptLocal = receipt.getTimestamp();
                // Only the receipt's timestamp is forwarded, as a long, through the chat view to
                // its message list.
                chatFragment.getChatView().getMessageListView().setP2PReceipt(receiptLocal);
                break;
            }
            case 12:
                ChatReaderBaseActivity.H((ChatReaderBaseActivity) target, (IMTeamMsgAckInfo) result);
                break;
            case 13:
                ChatSearchDateActivity.N((ChatSearchDateActivity) target, (FetchResult) result);
                break;
            case 14:
                FriendVerifyBaseActivity.G((FriendVerifyBaseActivity) target, (FetchResult) result);
                break;
            case 15:
                FriendVerifyBaseFragment.J((FriendVerifyBaseFragment) target, (FetchResult) result);
                break;
            case 16:
                FunChatSearchDateActivity.N((FunChatSearchDateActivity) target, (FetchResult) result);
                break;
            case 17: {
                GiftCardAnimationView animationView = (GiftCardAnimationView) target;
                Boolean flag = (Boolean) result;
                // Only the Boolean's non-nullness is checked; playback starts for true and false
                // alike.
                flag.getClass();
                animationView.startPlayback();
                break;
            }
            case 18:
                // An executor listener registry's dispatch (a library copy) waits in
                // FetchResultObserverLibrary; nothing in the app builds it here.
                break;
            default:
                // Negative tags and tags above 18 also land here, so an unexpected tag reaches
                // this cast rather than being ignored.
                WatchImageActivity.H((WatchImageActivity) target, (FetchResult) result);
                break;
        }
    }
}
