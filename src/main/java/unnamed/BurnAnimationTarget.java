/*
 * Receives the outcome of a Glide bitmap load and hands it to the burn animation view. It does
 * this by posting a task to that view's message queue, so the work runs on the view's UI thread
 * and not inside the load callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltezo.aircraft.common.views.image.burn.BurnAnimationView;

public final class BurnAnimationTarget extends CustomTarget<Bitmap> {

    public final BurnAnimationView burnView;
    public final BurnCallback callback;
    public final View targetView;

    public BurnAnimationTarget(BurnAnimationView burnAnimationView, View view, BurnCallback listener) {
        this.burnView = burnAnimationView;
        this.targetView = view;
        this.callback = listener;
    }

    /**
     * Nothing is released when Glide clears the load.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        BurnAnimationView burnAnimationView;
        burnAnimationView = this.burnView;
        // Failure posts a task of kind 4 that carries no bitmap.
        burnAnimationView.post(new TaskDispatchRunnable(burnAnimationView, this.targetView, this.callback, (byte) 4));
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition transition) {
        BurnAnimationView burnAnimationView;
        Bitmap bitmap = (Bitmap) obj;
        burnAnimationView = this.burnView;
        // Success posts a task of kind 0 with the loaded bitmap and a zero argument.
        burnAnimationView.post(new DeferredTask3(burnAnimationView, bitmap, this.targetView, this.callback, 0, (byte) 0));
    }
}
