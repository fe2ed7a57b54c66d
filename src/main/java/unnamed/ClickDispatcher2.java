/*
 * Routes every click to one of thirty actions, chosen by the kind byte given at construction. The
 * listener holds one target object, and each branch casts it to the type that branch expects. Most
 * branches pass the target and clicked view to a static handler on that type. The rest run small
 * UI steps inline: opening a chat after a call is minimized, toggling text expansion, or invoking
 * a stored action. A kind paired with a target of a different type fails with ClassCastException
 * on click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchFileActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchHistoryActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.search.FunChatSearchMemberActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatForwardPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatLocationPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatRichTextPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatTextPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatThumbPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.page.CollectionBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.CollectionDetailBaseActivity;
import com.netease.yunxin.kit.common.ui.dialog.CommonAlertDialog;
import com.netease.yunxin.kit.common.ui.widgets.CleanableEditText;
import com.netease.yunxin.kit.contactkit.ui.fun.blacklist.FunBlackListActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.robot.FunRobotInfoActivity;
import com.netease.yunxin.kit.contactkit.ui.verify.FriendVerifyBaseActivity;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity;
import com.netease.yunxin.nertc.ui.view.OverLayPermissionDialog;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewTravelBinding;
import com.teltezo.aircraft.common.views.emojis.EmojiListView;
import com.teltezo.aircraft.common.views.expandlayout.ExpandableTextView;
import com.teltezo.aircraft.common.views.layout.LocationPermissionView;
import com.teltezo.aircraft.common.views.text.MeetActionTextView;
import com.teltezo.aircraft.databinding.ActivityMbtiBinding;
import com.teltezo.aircraft.im.activity.CustomP2PCallActivity;
import com.teltezo.aircraft.ui.features.chat.ChatActivity;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch branch; it must agree with the runtime type of target.
     */
    public final byte kind;
    /**
     * The object the selected branch acts on, cast per branch.
     */
    public final Object target;

    public ClickDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        Object obj = this.target;
        // Kinds 0 through 28 have their own cases; 29 and any other value fall to default.
        switch (b) {
            case 0:
                CountdownPresenter presenter = (CountdownPresenter) obj;
                Context context = presenter.requireContext();
                // Shows a dialog built from the context with one labelled button coloured with the
                // theme's primary colour; the many null and zero arguments, together with the
                // final int, are handed through to DialogUtils.showDialog.
                DialogUtils.showDialog(context, "\u533f\u540d\u804a\u5929\u53ea\u670924\u5c0f\u65f6\u7684\u6709\u6548\u671f\uff0c\u5728\u8fc7\u671f\u4e4b\u524d\uff0c\u9a6c\u7532\u7528\u6237\u53ef\u4ee5\u4e3b\u52a8\u516c\u5f00\u8eab\u4efd", null, null, null, 0, 0, "\u597d\u7684", presenter.requireContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return;
            case 1:
                // Kinds 1 to 4 and 8 to 20 delegate to a static handler on the target's class,
                // with the clicked view.
                CleanableEditText.a((CleanableEditText) obj, view);
                return;
            case 2:
                CollectionBaseActivity.F((CollectionBaseActivity) obj, view);
                return;
            case 3:
                CollectionDetailBaseActivity.F((CollectionDetailBaseActivity) obj, view);
                return;
            case 4:
                CommonAlertDialog.N((CommonAlertDialog) obj, view);
                return;
            case 5:
                CustomP2PCallActivity callActivity = (CustomP2PCallActivity) obj;
                // Navigation happens only if the call screen reports that it was minimized to a
                // floating window; otherwise the click does nothing more.
                if (callActivity.minimizeToFloating()) {
                    UserRepository userRepository = UserRepository.INSTANCE;
                    String empty = "";
                    // Null peer id or extra info is replaced by an empty string, so the intent
                    // extra and the JSON parse never see null.
                    String otherAccId = CustomP2PCallActivity.Companion.currentCallParam().getOtherAccId();
                    if (otherAccId == null) {
                        otherAccId = empty;
                    }
                    String callExtraInfo = CustomP2PCallActivity.Companion.currentCallParam().getCallExtraInfo();
                    if (callExtraInfo == null) {
                        callExtraInfo = empty;
                    }
                    // a blank team id counts as none; a parse failure is wrapped and dropped below
                    Object teamIdResult;
                    try {
                        // optString returns an empty string when the key is absent, which the
                        // blank check then turns into null.
                        String teamId = new JSONObject(callExtraInfo).optString("teamId");
                        teamIdResult = StringsKt.isBlank(teamId) ? null : teamId;
                    } catch (Throwable e) {
                        teamIdResult = ResultKt.createFailure(e);
                    }
                    // A parse failure, wrapped in Result.Failure, is treated the same as having no team id.
                    String vestTeamId = (String) (teamIdResult instanceof Result.Failure ? null : teamIdResult);
                    // Without a conversation service no chat is opened, even though the call
                    // window was already minimized.
                    if (UserRepository.conversationService != null) {
                        // Set before either launch, so both the peer chat and the team chat start
                        // with the flag raised.
                        AbstractChatFragment.showGiftPanelOnResume = true;
                        // No usable team id: open a one-to-one chat with the call's other account,
                        // e.g. extra info "{}" gives blank teamId, so the peer path runs.
                        if (vestTeamId == null || StringsKt.isBlank(vestTeamId)) {
                            Intent intent = new Intent(AppUtils.getApplication(), ChatActivity.class);
                            intent.putExtra("chat_account_id", otherAccId);
                            intent.putExtra("String", "session");
                            intent.putExtra("Boolean", false);
                            Navigator.startActivity(intent);
                            return;
                        }
                        // A non-blank team id opens the chat for that team instead, marked with
                        // kind "vest_team".
                        Intent intent2 = new Intent(AppUtils.getApplication(), ChatActivity.class);
                        intent2.putExtra("chat_account_id", vestTeamId);
                        intent2.putExtra("key_kind", "vest_team");
                        Navigator.startActivity(intent2);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((EmojiListView) obj).getOnDeleteClick().invoke();
                return;
            case 7:
                ExpandableTextView expandableView = (ExpandableTextView) obj;
                int i2 = ExpandableTextView.DEFAULT_VALUE;
                // Toggle: ellipsized text is expanded to unlimited lines; otherwise the text is
                // reset and collapsed back to collapseLines.
                if (expandableView.isEllipsized()) {
                    expandableView.binding.tvComment.setText(expandableView.originalText);
                    expandableView.setExpandAction(Integer.MAX_VALUE);
                    return;
                }
                expandableView.binding.tvComment.setText(expandableView.originalText);
                expandableView.setExpandAction(expandableView.collapseLines);
                return;
            case 8:
                FriendVerifyBaseActivity.H((FriendVerifyBaseActivity) obj, view);
                return;
            case 9:
                FunBlackListActivity.I((FunBlackListActivity) obj, view);
                return;
            case 10:
                FunChatForwardPinViewHolder.d((FunChatForwardPinViewHolder) obj, view);
                return;
            case 11:
                FunChatLocationPinViewHolder.d((FunChatLocationPinViewHolder) obj, view);
                return;
            case 12:
                FunChatRichTextPinViewHolder.d((FunChatRichTextPinViewHolder) obj, view);
                return;
            case 13:
                FunChatSearchFileActivity.F((FunChatSearchFileActivity) obj, view);
                return;
            case 14:
                FunChatSearchHistoryActivity.O((FunChatSearchHistoryActivity) obj, view);
                return;
            case 15:
                FunChatSearchImageActivity.F((FunChatSearchImageActivity) obj, view);
                return;
            case 16:
                FunChatSearchMemberActivity.I((FunChatSearchMemberActivity) obj, view);
                return;
            case 17:
                FunChatTextPinViewHolder.d((FunChatTextPinViewHolder) obj, view);
                return;
            case 18:
                FunChatThumbPinViewHolder.d((FunChatThumbPinViewHolder) obj, view);
                return;
            case 19:
                FunRobotInfoActivity.P((FunRobotInfoActivity) obj, view);
                return;
            case 20:
                GroupCallActivity.O((GroupCallActivity) obj, view);
                return;
            case 21:
                ((MultiModeDialog2) obj).dismiss();
                return;
            case 22:
                JourneyView journeyView = (JourneyView) obj;
                ViewTravelBinding viewTravelBinding = journeyView.getBinding();
                // Same toggle for the travel entry, collapsing to 8 lines.
                if (ViewUtils2.isTextEllipsized(viewTravelBinding.tvContent)) {
                    viewTravelBinding.tvContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    viewTravelBinding.tvContent.setMaxLines(8);
                }
                // Posted so the check runs after the new line limit has been laid out; the "more"
                // view is shown only while text is still cut off.
                viewTravelBinding.tvContent.post(() -> viewTravelBinding.tvContentMore.setVisibility(ViewUtils2.isTextEllipsized(viewTravelBinding.tvContent) ? View.VISIBLE : View.GONE));
                return;
            case 23:
                ((LocationPermissionView) obj).onSecretLocationClick.invoke();
                return;
            case 24:
                MbtiActivity mbtiActivity = (MbtiActivity) obj;
                int i3 = MbtiActivity.DEFAULT_POSITION;
                ((ActivityMbtiBinding) mbtiActivity.getBinding()).btnNext.performClick();
                return;
            case 25:
                Action2 action = (Action2) obj;
                int i4 = MeetActionTextView.DEFAULT_VALUE;
                action.invoke();
                return;
            case 26:
                ((MembershipProductsDialog) obj).lazyFactory.invoke();
                return;
            case 27:
                // Here the target is a message bean, not a view holder; the static handler
                // receives it with the view.
                NormalChatBaseMessageViewHolder.i((ChatMessageBean) obj, view);
                return;
            case 28:
                OverLayPermissionDialog.a((OverLayPermissionDialog) obj, view);
                return;
            // Kind 29 and any unlisted kind end here and assume a P2PCallActivity target.
            default:
                P2PCallActivity.K((P2PCallActivity) obj, view);
                return;
        }
    }
}
