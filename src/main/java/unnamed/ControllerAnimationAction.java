package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.views.video.ZoomPlayerView;

/**
 * Start (kind 0) and end (kind 1) actions of ZoomPlayerView's controller fade: a fade-in makes the
 * controller visible before it starts; a finished fade-out hides it (GONE).
 */
public final class ControllerAnimationAction implements Runnable {
    public final boolean visible;
    public final ZoomPlayerView view;
    public final byte kind;

    public ControllerAnimationAction(boolean visible, ZoomPlayerView view, byte kind) {
        this.visible = visible;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            if (this.visible) {
                ZoomPlayerView.playerControllerOf(this.view).setVisibility(View.VISIBLE);
            }
            return;
        }
        ZoomPlayerView.hideControllerAfterFade(this.view, this.visible);
    }
}
