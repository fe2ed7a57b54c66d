package unnamed;

import android.view.View;

import com.teltezo.aircraft.im.chat.viewholder.GiftCardAnimationView;

import org.libpag.PAGView;

/**
 * View work posted to the main thread. Kind 7: a gift card's animation file has loaded; it plays
 * over the hidden static image if that player is still the view's current one.
 */
public final class ViewPostTask implements Runnable {
    public final GiftCardAnimationView view;
    public final int generation;
    public final PAGView pagView;
    public final byte kind;

    public ViewPostTask(GiftCardAnimationView view, int generation, PAGView pagView, byte kind) {
        this.view = view;
        this.generation = generation;
        this.pagView = pagView;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7 && view.playGeneration == generation && view.pagView == pagView) {
            view.staticImage.setVisibility(View.INVISIBLE);
            pagView.play();
        }
    }
}
