/*
 * Forwards each Drawable.Callback call to the delegate but reports owner as the drawable, so the
 * delegate invalidates and schedules the wrapping CallbackDrawable rather than whichever inner
 * drawable raised the event.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackProxy implements Drawable.Callback {
    public final CallbackDrawable owner;
    public final Drawable.Callback delegate;

    public DrawableCallbackProxy(CallbackDrawable owner, Drawable.Callback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // The incoming drawable argument is ignored in favor of owner.
        this.delegate.invalidateDrawable(this.owner);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
        this.delegate.scheduleDrawable(this.owner, runnable, l);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.delegate.unscheduleDrawable(this.owner, runnable);
    }
}
