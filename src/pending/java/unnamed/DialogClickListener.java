package unnamed;

import android.app.Dialog;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.common.BotSubSessionMoreActionHelper;
import com.netease.yunxin.kit.chatkit.ui.page.BaseChatBotSubSessionActivity;

/**
 * One listener class serves several dialogs. The type byte picks which handler gets the dialog and
 * the clicked view.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final byte type;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, byte b) {
        this.type = b;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseChatBotSubSessionActivity.I(this.dialog, view);
                return;
            case 1:
                BotSubSessionMoreActionHelper.c(this.dialog, view);
                return;
            case 2:
                BotSubSessionMoreActionHelper.f(this.dialog, view);
                return;
            // Any type other than 0 to 2 falls to this handler.
            default:
                BotSubSessionMoreActionHelper.a(this.dialog, view);
                return;
        }
    }
}
