package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teltezo.aircraft.common.http.response.MeetResponse;

/**
 * The "copy" link after a WeChat account in a gift-deal row: kind 0 copies the receiver's account
 * (wxAccount) for the sender, kind 1 the sender's (selfWxAccount) for the receiver. The text goes to the adapter's
 * copy callback; a null account is handed on as "".
 */
public final class WxCopyClickListener extends ClickableSpan {
    public final Callback6 callback;
    public final MeetResponse item;
    public final byte kind;

    public WxCopyClickListener(Callback6 callback, MeetResponse item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View widget) {
        String account = this.kind == 0 ? this.item.getWxAccount() : this.item.getSelfWxAccount();
        if (this.callback != null) {
            this.callback.invoke(account != null ? account : "");
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The span builder already colours the link; only the underline is dropped.
        ds.setUnderlineText(false);
    }
}
