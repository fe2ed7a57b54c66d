/*
 * Defers work on one captured callback to a Runnable. Mode 0 hands the callback to a static
 * routine of the incoming-call service class, and any other mode hands it to one of the banner
 * view class.
 */
package unnamed;

import com.netease.yunxin.nertc.ui.banner.IncomingCallBannerView;
import com.netease.yunxin.nertc.ui.service.DefaultIncomingCallEx;

public final class IncomingCallRunnable implements Runnable {
    public final byte mode;
    public final Action2 callback;

    public IncomingCallRunnable(Action2 action, byte b) {
        this.mode = b;
        this.callback = action;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        Action2 action = this.callback;
        switch (b) {
            case (byte) 0:
                DefaultIncomingCallEx.a(action);
                return;
            default:
                IncomingCallBannerView.d(action);
                return;
        }
    }
}
