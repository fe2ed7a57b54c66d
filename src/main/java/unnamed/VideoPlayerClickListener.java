/*
 * Sends a click to one of three static handlers on the player, chosen by the action byte. Values 0
 * and 1 each have their own handler, and any other value goes to the third. Both the player and
 * the clicked view are passed along.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final byte action;
    public final SimpleVideoPlayer player;

    public VideoPlayerClickListener(SimpleVideoPlayer simpleVideoPlayer, byte b) {
        this.action = b;
        this.player = simpleVideoPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.action;
        SimpleVideoPlayer simpleVideoPlayer = this.player;
        switch (b) {
            case 0:
                SimpleVideoPlayer.q(simpleVideoPlayer, view);
                return;
            case 1:
                SimpleVideoPlayer.n(simpleVideoPlayer, view);
                return;
            default:
                SimpleVideoPlayer.m(simpleVideoPlayer, view);
                return;
        }
    }
}
