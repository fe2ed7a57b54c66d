package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.views.image.burn.BurnAnimationView;

/**
 * The end of a burn (kind 1): the burned view is gone, the fire stops drawing, and the caller is
 * told.
 */
public final class BurnFinishAction implements Action2 {
    public final BurnAnimationView view;
    public final View painView;
    public final BurnCallback onFinished;
    public final byte kind;

    public BurnFinishAction(BurnAnimationView view, View painView, BurnCallback onFinished, byte kind) {
        this.view = view;
        this.painView = painView;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.painView.setVisibility(View.INVISIBLE);
        this.view.binding.fireEffect.frameIndex = -1;
        this.view.binding.fireEffect.invalidate();
        if (this.onFinished != null) {
            this.onFinished.onFinished();
        }
        return kotlin.Unit.INSTANCE;
    }
}
