/*
 * Serves as one click listener shared by many screens. The constructor fixes a kind byte and a
 * target object. On each click, onClick picks a handler from the kind, casts the target to the
 * type that handler expects and passes it the clicked view. Whoever creates the listener must pair
 * kind and target correctly, because a mismatched target fails the cast with a ClassCastException
 * at click time, not at construction.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatSearchFileActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatSearchImageActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatSearchMemberActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatAIMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatLocationMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatForwardPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatLocationPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatPinTextViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatRichTextPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatThumbPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.page.BaseChatBotSubSessionActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatForwardBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatPinBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchByMemberBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AitContactAdapter;
import com.netease.yunxin.kit.chatkit.ui.view.ai.AiTranslateLanguageDialog;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitContactSelectorDialog;
import com.netease.yunxin.kit.common.ui.activities.BrowseActivity;
import com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog;
import com.netease.yunxin.kit.contactkit.ui.activity.BaseListActivity;
import com.netease.yunxin.kit.contactkit.ui.normal.blacklist.BlackListActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseSelectedDialog;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog;

/**
 * Both fields are final, so a listener keeps the same route for its whole life; changing the route
 * means creating a new instance.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 28 have their own case, and every other value,
     * negatives included, falls to the last branch.
     */
    public final byte kind;
    /**
     * Receiver for the chosen handler; its runtime type must match the cast in that kind's case.
     */
    public final Object target;

    public ClickDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The view is not inspected here; handlers that take it get it unchanged.
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AiTranslateLanguageDialog.N((AiTranslateLanguageDialog) target, view);
                return;
            case 1:
                AitContactAdapter.d((AitContactAdapter) target, view);
                return;
            case 2:
                AitContactSelectorDialog.d((AitContactSelectorDialog) target, view);
                return;
            case 3:
                BaseBottomChoiceDialog.b((BaseBottomChoiceDialog) target, view);
                return;
            case 4:
                // Kind 4 differs from the rest: its target is an AlertDialog, handed to a static
                // method declared on BaseChatBotSubSessionActivity.
                BaseChatBotSubSessionActivity.S((AlertDialog) target, view);
                return;
            case 5:
                BaseListActivity.F((BaseListActivity) target, view);
                return;
            case 6:
                BaseSelectedDialog.N((BaseSelectedDialog) target, view);
                return;
            case 7:
                // Kinds 6 and 7 go to two different classes that share the simple name
                // BaseSelectedDialog, so the fully qualified name is needed here; kinds 18 and 19
                // have the same clash.
                com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedDialog.N((com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedDialog) target, view);
                return;
            case 8:
                BlackListActivity.I((BlackListActivity) target, view);
                return;
            case 9: {
                // Kind 9 ignores the clicked view and only clears the dialog's current selection.
                BottomGiftSelectedDialog dialog = (BottomGiftSelectedDialog) target;
                dialog.clearSelection();
                return;
            }
            case 10: {
                StartupTask task = (StartupTask) target;
                // Close any dialog that is still shown before running the task.
                Dialog activeDialog = DialogHolder.INSTANCE.getCurrentDialog();
                if (activeDialog != null) {
                    activeDialog.dismiss();
                }
                // The holder is emptied before the task runs, so a dialog the task puts into
                // DialogHolder is not wiped afterwards by this branch.
                DialogHolder.INSTANCE.setCurrentDialog(null);
                task.invoke();
                return;
            }
            case 11: {
                ChoiceDialog dialog = (ChoiceDialog) target;
                // The result callback hears false before the dialog is dismissed.
                dialog.onResult.invoke(false);
                dialog.dismiss();
                return;
            }
            case 12:
                BrowseActivity.F((BrowseActivity) target, view);
                return;
            case 13:
                ((EffectState) target).dismiss();
                return;
            case 14:
                ((ChatAIMessageViewHolder) target).clickSelect(view);
                return;
            case 15:
                ChatForwardBaseActivity.F((ChatForwardBaseActivity) target, view);
                return;
            case 16:
                ChatForwardPinViewHolder.d((ChatForwardPinViewHolder) target, view);
                return;
            case 17:
                ((AbstractChatFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 18:
                ChatLocationMessageViewHolder.n((ChatLocationMessageViewHolder) target, view);
                return;
            case 19:
                com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatLocationMessageViewHolder.n((com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatLocationMessageViewHolder) target, view);
                return;
            case 20:
                ChatLocationPinViewHolder.d((ChatLocationPinViewHolder) target, view);
                return;
            case 21:
                ChatPinBaseActivity.F((ChatPinBaseActivity) target, view);
                return;
            case 22:
                ChatPinTextViewHolder.d((ChatPinTextViewHolder) target, view);
                return;
            case 23:
                ChatReaderBaseActivity.G((ChatReaderBaseActivity) target, view);
                return;
            case 24:
                ChatRichTextPinViewHolder.d((ChatRichTextPinViewHolder) target, view);
                return;
            case 25:
                ChatSearchByMemberBaseActivity.G((ChatSearchByMemberBaseActivity) target, view);
                return;
            case 26:
                ChatSearchFileActivity.I((ChatSearchFileActivity) target, view);
                return;
            case 27:
                ChatSearchImageActivity.L((ChatSearchImageActivity) target, view);
                return;
            case 28:
                ChatSearchMemberActivity.I((ChatSearchMemberActivity) target, view);
                return;
            default:
                // Any kind from 29 up, or below 0, lands here, so an unexpected kind fails the
                // cast unless the target happens to be a ChatThumbPinViewHolder.
                ChatThumbPinViewHolder.d((ChatThumbPinViewHolder) target, view);
                return;
        }
    }
}
