/*
 * Adapts Drawable.Callback to a target chosen by type. Type 0 treats target as a HostDrawable and
 * forwards invalidate, schedule and unschedule to that drawable's own self methods. Type 1
 * forwards scheduling to a possibly null Drawable.Callback and ignores invalidation. Any other
 * type only runs an InvalidateRunnable on invalidation and ignores scheduling. The no-argument
 * constructor gives type 1 with a null target, so every call is a no-op until target is assigned.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackWrapper implements Drawable.Callback {
    public final byte type;
    /**
     * Mutable and public, so a type 1 wrapper can be pointed at a callback after construction.
     */
    public Object target;

    public DrawableCallbackWrapper(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    private final void cancelAction(Drawable drawable, Runnable runnable) {
    }

    private final void detachDrawable(Drawable drawable) {
    }

    private final void scheduleAction(Drawable drawable, Runnable runnable, long when) {
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.type) {
            case 0:
                ((HostDrawable) this.target).invalidateSelf();
                return;
            case 1:
                return;
            default:
                ((InvalidateRunnable) this.target).run();
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.type) {
            case 0:
                ((HostDrawable) this.target).scheduleSelf(runnable, when);
                return;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                // With target unset, the request is dropped silently instead of throwing.
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.type) {
            case 0:
                ((HostDrawable) this.target).unscheduleSelf(runnable);
                return;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public DrawableCallbackWrapper() {
        this.type = 1;
    }
}
