/*
 * Forwards a view click to one of two static FunChatP2PFragment handlers, passing the stored
 * fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;

public final class P2PChatClickListener implements View.OnClickListener {
    // Selects which fragment handler the click is forwarded to
    public final byte type;
    public final FunChatP2PFragment fragment;

    public P2PChatClickListener(FunChatP2PFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only type 0 reaches c0; every other byte value, not just 1, goes to g0.
        switch (this.type) {
            case 0:
                FunChatP2PFragment.c0(this.fragment, view);
                break;
            default:
                FunChatP2PFragment.g0(this.fragment, view);
                break;
        }
    }
}
