package unnamed;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The share sheet's buttons in InviteShareDialog: 0 copies the invite code, 1 shares to WeChat, 2 to
 * WeChat moments and 3 closes. The share callbacks get the dialog's pending flag (set once the invite
 * section is hidden, which leaves the user's invite data out of the shared link); each action closes
 * the sheet.
 */
public final class InviteClickAction implements Function1<View, Object> {
    public final InviteShareDialog dialog;
    public final byte kind;

    public InviteClickAction(InviteShareDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(View view) {
        InviteShareDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                ClipboardUtils.copyText(UserSession.currentUser().getInviteCode());
                ToastUtils2.showToast(dialog.getContext(), "已复制");
                break;
            case 1:
                dialog.onWechat.invoke(dialog.pending);
                break;
            case 2:
                dialog.onWechatMoment.invoke(dialog.pending);
                break;
            default:
                break;
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
