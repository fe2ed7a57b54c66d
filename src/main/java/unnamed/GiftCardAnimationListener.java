package unnamed;

import com.teltezo.aircraft.im.chat.viewholder.GiftCardAnimationView;

import org.libpag.PAGView;

/**
 * Gift card player listener: when the animation ends the card goes back to its static image,
 * unless the view has started or released another player since (generation changed).
 */
public final class GiftCardAnimationListener implements PAGView.PAGViewListener {
    public final GiftCardAnimationView view;
    public final int generation;

    public GiftCardAnimationListener(GiftCardAnimationView view, int generation) {
        this.view = view;
        this.generation = generation;
    }

    @Override
    public void onAnimationEnd(PAGView pagView) {
        view.mainHandler.post(() -> {
            if (view.playGeneration == generation) {
                view.releasePlayer();
            }
        });
    }

    @Override
    public void onAnimationStart(PAGView pagView) {
    }

    @Override
    public void onAnimationCancel(PAGView pagView) {
    }

    @Override
    public void onAnimationRepeat(PAGView pagView) {
    }

    @Override
    public void onAnimationUpdate(PAGView pagView) {
    }
}
