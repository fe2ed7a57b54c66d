/*
 * One click listener class serves two click targets of a conversation fragment. The mode byte,
 * fixed at construction, picks which static fragment handler receives the clicked view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.fun.page.FunConversationFragment;

public final class FunConversationClickListener implements View.OnClickListener {
    public final FunConversationFragment fragment;
    public final byte mode;

    public FunConversationClickListener(FunConversationFragment funConversationFragment, byte mode) {
        this.mode = mode;
        this.fragment = funConversationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 routes to S, and every other mode value routes to R, so any byte passed at
        // construction is handled.
        switch (this.mode) {
            case 0:
                FunConversationFragment.S(this.fragment, view);
                return;
            default:
                FunConversationFragment.R(this.fragment, view);
                return;
        }
    }

}
