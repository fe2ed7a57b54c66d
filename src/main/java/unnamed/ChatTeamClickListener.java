/*
 * Forwards each click to a static ChatTeamFragment method chosen by mode, passing the fragment and
 * the clicked view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment;

public final class ChatTeamClickListener implements View.OnClickListener {
    public final byte mode;
    public final ChatTeamFragment fragment;

    public ChatTeamClickListener(ChatTeamFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte mode = this.mode;
        ChatTeamFragment fragment = this.fragment;
        // Mode 0 calls c0 and mode 1 calls b0. Every other value falls to d0.
        switch (mode) {
            case 0:
                ChatTeamFragment.c0(fragment, view);
                return;
            case 1:
                ChatTeamFragment.b0(fragment, view);
                return;
            default:
                ChatTeamFragment.d0(fragment, view);
                return;
        }
    }
}
