package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.teltezo.aircraft.im.views.layout.ChatActionMenuItemContainer;

/**
 * The end of the gift action's daily tip animation (kind 0): the faded-out animation view is
 * removed from sight and its listeners dropped, so the next start adds fresh ones.
 */
public final class TipAnimationListener extends AnimatorListenerAdapter {
    public final ChatActionMenuItemContainer container;
    public final byte kind;

    public TipAnimationListener(ChatActionMenuItemContainer container, byte kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        com.airbnb.lottie.LottieAnimationView view = ChatActionMenuItemContainer.bindingOf(this.container).chatMessageActionItemAnimation;
        view.setVisibility(View.GONE);
        view.removeAllUpdateListeners();
        view.removeAllAnimatorListeners();
    }
}
