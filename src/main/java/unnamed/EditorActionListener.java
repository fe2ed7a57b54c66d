/*
 * Routes a TextView's editor actions to one of seven handlers picked by kind. Kinds 0 to 5 hand
 * the view, action id and event to a static method on the owner class. Any other kind handles the
 * action inline for a comment input view. The callback must be of the type its kind expects, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.page.BaseChatBotSubSessionActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;
import com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.team.BaseTeamSearchActivity;
import com.teltezo.aircraft.common.databinding.ViewDialogTravelCommentBinding;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final byte kind;
    /**
     * The owner whose handler runs; its type is fixed by kind.
     */
    public final KeyEvent.Callback callback;

    public EditorActionListener(KeyEvent.Callback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView v, int i, KeyEvent e) {
        byte b = this.kind;
        KeyEvent.Callback callback = this.callback;
        switch(b) {
            case 0:
                return BaseAddFriendActivity.G((BaseAddFriendActivity)callback, v, i, e);
            case 1:
                return BaseChatBotSubSessionActivity.X((BaseChatBotSubSessionActivity)callback, v, i, e);
            case 2:
                return BaseTeamSearchActivity.G((BaseTeamSearchActivity)callback, v, i, e);
            case 3:
                return ChatSearchBaseActivity.J((ChatSearchBaseActivity)callback, v, i, e);
            case 4:
                return ChatView.h((ChatView)callback, v, i, e);
            case 5:
                return FunChatView.f((FunChatView)callback, v, i, e);
            // Every kind above 5 lands here.
            default:
                ViewDialogTravelCommentBinding binding = ((TravelCommentInputView)callback).binding;
                boolean handled;

                // Action id 4 is EditorInfo.IME_ACTION_SEND. It clicks the send button only when
                // it is enabled, yet still returns true so the keyboard treats the send as
                // consumed.
                if (i == 4) {
                    if (binding.btnSend.isEnabled()) {
                        binding.btnSend.performClick();
                    }

                    handled = true;
                } else {
                    // Other actions return false and get the editor's default handling.
                    handled = false;
                }

                return handled;
        }
    }
}
