/*
 * When its animation ends, removes the animated chat item view from the host container, records
 * the view tag as removed in the host's animation tracker, and clears the host's animating flag.
 */
package unnamed;

import android.view.animation.Animation;

// 动画结束后移除动画视图
public final class AnimationRemover extends BaseAnimationListener {
    public final ChatContainer host;
    public final String viewTag;
    public final ChatItemView animatedView;

    public AnimationRemover(ChatContainer host, ChatItemView animatedView, String viewTag) {
        this.host = host;
        this.animatedView = animatedView;
        this.viewTag = viewTag;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.host.removeView(this.animatedView);
        this.host.animationTracker.markRemoved(this.viewTag);
        this.host.animating = false;
    }

}
