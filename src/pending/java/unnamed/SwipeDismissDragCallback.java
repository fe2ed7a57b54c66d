/*
 * Drag callback for SwipeDismissBehavior, with initialLeft, stored at capture, anchoring every
 * calculation. A view is captured only when no other pointer holds it and the behavior's w()
 * returns true. Horizontal moves are clamped to one view width on the side chosen by the
 * behavior's d value, and the view fades between two width fractions. On release it picks a
 * dismiss or return target and posts an AnimationTask when a.n accepts that target.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends MathUtils {
    public int activePointerId;
    public final SwipeDismissBehavior swipeBehavior;
    public int initialLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        swipeBehavior = behavior;
        // -1 means no pointer currently holds the view.
        activePointerId = -1;
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(int pointerId, View capturedChild) {
        activePointerId = pointerId;
        // initialLeft is recorded at capture so that clamping, fading and release decisions all
        // measure from where this drag began.
        initialLeft = capturedChild.getLeft();
        final ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // c is true only for the duration of the requestDisallowInterceptTouchEvent call and
            // is reset right after it.
            swipeBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeBehavior.c = false;
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        // Alpha stays 1 up to e times the width, reaches 0 at f times the width, and falls
        // linearly in between. For example, width 200 with e 0.1 and f 0.6 gives bounds 20 and
        // 120, so a 70 px drag sets alpha 0.5.
        float startOffset = ((float) child.getWidth()) * swipeBehavior.e;
        float endOffset = ((float) child.getWidth()) * swipeBehavior.f;
        float distance = (float) Math.abs(left - initialLeft);
        if (distance <= startOffset) {
            child.setAlpha(1.0f);
        } else if (distance >= endOffset) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startOffset) / (endOffset - startOffset))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        int targetLeft;
        boolean shouldDismiss;
        activePointerId = -1;
        final int childWidth = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior;
        // A fling decides by direction. With d 2 any fling dismisses; with d 0 only a fling toward
        // the end edge (right in LTR, left in RTL) does; with d 1 only one toward the start edge;
        // other d values never dismiss.
        if (xvel != 0.0f) {
            boolean isRtl;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (child.getLayoutDirection() == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            swipeDismissBehavior = swipeBehavior;
            if (swipeDismissBehavior.d == 2) {
                shouldDismiss = true;
            } else if (swipeDismissBehavior.d == 0) {
                shouldDismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (swipeDismissBehavior.d == 1) {
                shouldDismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
            } else {
                shouldDismiss = false;
            }
        } else {
            // Without velocity the distance decides, whatever d is: moving at least half the width
            // either way dismisses. For example, width 300 needs 150 px.
            final int deltaX = child.getLeft() - initialLeft;
            final int width = Math.round(((float) child.getWidth()) * 0.5f);
            if (Math.abs(deltaX) < width) {
                shouldDismiss = false;
            } else {
                shouldDismiss = true;
            }
        }
        if (shouldDismiss) {
            // A dismissed view slides a full width right, unless the fling went left or the view
            // sits left of its start, in which case it slides a full width left. A kept view
            // returns to initialLeft.
            if (!(xvel < 0.0f) && child.getLeft() >= initialLeft) {
                targetLeft = initialLeft + childWidth;
            } else {
                targetLeft = initialLeft - childWidth;
            }
        } else {
            targetLeft = initialLeft;
        }
        swipeDismissBehavior = swipeBehavior;
        // The AnimationTask is posted only when a.n returns true for that target, and it carries
        // whether the view is being dismissed.
        if (swipeDismissBehavior.a.n(targetLeft, child.getTop())) {
            child.postOnAnimation(new AnimationTask(swipeDismissBehavior, child, shouldDismiss));
        }
    }

    @Override
    public final boolean tryCaptureView(int i, View view) {
        int i2 = activePointerId;
        // Capture succeeds only if no pointer holds the view or this is the pointer already
        // holding it, and w() returns true as well.
        return (i2 == -1 || i2 == i) && swipeBehavior.w();
    }

    /**
     * Keeps the view within one width of initialLeft on the allowed side. d 0 allows the end side,
     * d 1 the start side, and other values both sides. For example, LTR with d 0, initialLeft 0
     * and width 200 clamps any left to 0..200.
     */
    @Override
    public final int clampViewPositionHorizontal(int left, View child) {
        final boolean isRtl = child.getLayoutDirection() == 1;
        final int i = swipeBehavior.d;
        final int min;
        final int max;
        if (i != 0) {
            if (i != 1) {
                min = initialLeft - child.getWidth();
                max = child.getWidth() + initialLeft;
            } else if (isRtl) {
                min = initialLeft;
                max = child.getWidth() + initialLeft;
            } else {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            }
        } else if (isRtl) {
            min = initialLeft - child.getWidth();
            max = initialLeft;
        } else {
            min = initialLeft;
            max = child.getWidth() + initialLeft;
        }
        return Math.min(Math.max(min, left), max);
    }
}
