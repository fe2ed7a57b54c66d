/*
 * Routes an editor action from the bot sub-session rename dialog to one of two handlers chosen by
 * a byte, passing along the stored click listener, the dialog binding and the event data. Variant
 * 0 sends it to BaseChatBotSubSessionActivity.U with the listener cast to
 * SubSessionRenameClickListener. Any other value sends it to BotSubSessionMoreActionHelper.h with
 * a MoreActionRenameClickListener cast.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.common.BotSubSessionMoreActionHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBotSubSessionRenameDialogBinding;
import com.netease.yunxin.kit.chatkit.ui.page.BaseChatBotSubSessionActivity;

public final class RenameActionListener implements TextView.OnEditorActionListener {
    public final byte variant;
    public final View.OnClickListener target;
    public final ChatBotSubSessionRenameDialogBinding binding;

    public RenameActionListener(View.OnClickListener onClickListener, ChatBotSubSessionRenameDialogBinding chatBotSubSessionRenameDialogBinding, byte variant) {
        this.variant = variant;
        this.target = onClickListener;
        this.binding = chatBotSubSessionRenameDialogBinding;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The stored listener must match the variant's cast or a ClassCastException is thrown
        // here; the delegate's boolean is returned unchanged as the answer to whether the action
        // was handled.
        switch (this.variant) {
            case 0:
                return BaseChatBotSubSessionActivity.U((SubSessionRenameClickListener) this.target, this.binding, textView, i, keyEvent);
            default:
                return BotSubSessionMoreActionHelper.h((MoreActionRenameClickListener) this.target, this.binding, textView, i, keyEvent);
        }
    }
}
