package unnamed;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import kotlin.jvm.internal.Ref;

/**
 * The home bottom bar's wink badge (HomeActionFunction kind 1), posted once the badge is laid out
 * at rest (scale 1, no offset): the badge pops up and settles, then gives a short sideways shake
 * so a new wink is noticed. Kind 0 is the only kind.
 */
public final class WinkBadgeAnimationTask implements Runnable {
    public final Ref.ObjectRef badgeRef;
    public final byte kind;

    public WinkBadgeAnimationTask(Ref.ObjectRef badgeRef, byte kind) {
        this.badgeRef = badgeRef;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View badge = (View) badgeRef.element;
        // The badge may have been removed (wink count back to zero) before this ran.
        if (badge == null || badge.getParent() == null) {
            return;
        }
        float shake = DimenUtils.dpToPx(3);
        badge.animate().cancel();
        badge.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150L).withEndAction(() ->
                badge.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(new OvershootInterpolator()).setDuration(200L).withEndAction(() ->
                        badge.animate().translationX(shake).setDuration(60L).withEndAction(() ->
                                badge.animate().translationX(-shake).setDuration(120L).withEndAction(() ->
                                        badge.animate().translationX(0.0f).setDuration(60L).start()
                                ).start()
                        ).start()
                ).start()
        ).start();
    }
}
