/*
 * Draws draggable vertical and horizontal scrollbar thumbs over a RecyclerView and turns drags on
 * them into scrolling. The constructor attaches this object as item decoration and item touch
 * listener, and attaches a TypedScrollListener as scroll listener. Touch handling moves between
 * hidden, visible and dragging through setState, which schedules hideRunnable and starts the
 * shared animator via showScrollbar. onDrawOver paints only while animationState is not OUT.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


public final class FastScroller extends ItemDecorationBase implements TouchInterceptor {
    /**
     * Drawable states for the vertical thumb: pressed while dragging, and empty once the drag
     * ends.
     */
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[0];

    // thumb state
    private static final byte STATE_HIDDEN = 0;
    private static final byte STATE_VISIBLE = 1;
    private static final byte STATE_DRAGGING = 2;

    // dragging state
    private static final byte DRAG_X = 1;
    private static final byte DRAG_Y = 2;

    // animation state
    private static final byte ANIMATION_STATE_OUT = 0;
    private static final byte ANIMATION_STATE_IN = 1;
    /**
     * showScrollbar returns early only for IN; both OUT and FADING_OUT lead to a fresh fade-in.
     */
    private static final byte ANIMATION_STATE_FADING_OUT = 3;

    public final StateListDrawable verticalThumbDrawable;
    public final Drawable verticalTrackDrawable;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    /**
     * Each size is at least defaultWidth, so a drawable 4 px wide with a defaultWidth of 8 gives
     * 8.
     */
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    /**
     * marginEnd insets both ends of the drag range in onTouchEvent.
     */
    public final int marginStart;
    public final int marginEnd;

    public RecyclerView recyclerView;
    /**
     * Last RecyclerView size seen by onDrawOver. It starts at zero, so the first draw with a
     * non-zero size resets the state to hidden.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public boolean hasVerticalScrollbar = false;
    public boolean hasHorizontalScrollbar = false;
    public byte state = STATE_HIDDEN;
    /**
     * 0 means no drag is in progress; otherwise the value is DRAG_X or DRAG_Y. It is reset to 0 on
     * ACTION_UP.
     */
    public byte dragState = 0;
    /**
     * Position of the previous drag step on each axis. It is stored after clamping, so deltas are
     * measured between clamped points.
     */
    public float verticalDragY;
    public float horizontalDragX;
    /**
     * verticalThumbTop and horizontalThumbLeft are read as thumb centres: hit tests and drawing
     * reach half the thumb size to either side.
     */
    public int verticalThumbTop;
    public int verticalThumbHeight;
    public int horizontalThumbLeft;
    public int horizontalThumbWidth;

    // for computing the geometry when the thumb is moving
    public final int[] verticalRange = new int[2];
    public final int[] horizontalRange = new int[2];

    // for the fade-out animation
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public byte animationState = ANIMATION_STATE_OUT;
    // hide the thumb after a period of time of inactivity and no touch
    public final DispatchRunnable hideRunnable = new DispatchRunnable(this, (byte) 16);

    public FastScroller(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable,
                        StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable,
                        int defaultWidth, int marginStart, int marginEnd) {
        TypedScrollListener scrollListener = new TypedScrollListener(this, (byte) 2);
        this.verticalThumbDrawable = verticalThumbDrawable;
        this.verticalTrackDrawable = verticalTrackDrawable;
        this.horizontalThumbDrawable = horizontalThumbDrawable;
        this.horizontalTrackDrawable = horizontalTrackDrawable;
        verticalThumbWidth = Math.max(defaultWidth, verticalThumbDrawable.getIntrinsicWidth());
        verticalTrackWidth = Math.max(defaultWidth, verticalTrackDrawable.getIntrinsicWidth());
        horizontalThumbHeight = Math.max(defaultWidth, horizontalThumbDrawable.getIntrinsicWidth());
        horizontalTrackHeight = Math.max(defaultWidth, horizontalTrackDrawable.getIntrinsicWidth());
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.verticalThumbDrawable.setAlpha(255);
        this.verticalTrackDrawable.setAlpha(255);

        animator.addListener(new ScrollbarAnimatorListener(this));
        animator.addUpdateListener(new TypedUpdateListener(this, (byte) 1));

        // this.recyclerView is still null during construction, so the detach branch is skipped and
        // the scroller attaches to the given RecyclerView. A null argument skips attaching
        // entirely.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeItemDecoration(this);
                this.recyclerView.removeOnItemTouchListener(this);
                this.recyclerView.removeOnScrollListener(scrollListener);
                this.recyclerView.removeCallbacks(hideRunnable);
            }
            this.recyclerView = recyclerView;
            this.recyclerView.addItemDecoration(this);
            this.recyclerView.addOnItemTouchListener(this);
            this.recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Converts a finger movement along the track into a content scroll amount. With range [10,
     * 1010], scrollRange 5000 and viewSize 1000, a 50 px drag gives 50/1000*4000 = 200. A
     * zero-length range returns 0 instead of dividing by zero. A move that would put the offset at
     * or past scrollRange minus viewSize, or below 0, also returns 0, so nothing scrolls.
     */
    public static int computeScrollDelta(float oldTouchPos, float currTouchPos, int[] range, int scrollRange,
                                         int scrollOffset, int viewSize) {
        int rangeSize = range[1] - range[0];
        if (rangeSize == 0) {
            return 0;
        }

        int scrollbarRange = scrollRange - viewSize;
        int delta = (int) ((currTouchPos - oldTouchPos) / (float) rangeSize * (float) scrollbarRange);
        int target = scrollOffset + delta;
        return (target >= scrollbarRange || target < 0) ? 0 : delta;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    /**
     * Claims the gesture only when a down lands on a thumb while visible, or at any time during a
     * drag. A point on both thumbs counts as horizontal, and the int cast drops the fraction of
     * the stored position.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean isVerticalTouch;
        if (state == STATE_VISIBLE) {
            isVerticalTouch = isPointOnVerticalThumb(event.getX(), event.getY());
            boolean isHorizontalTouch = isPointOnHorizontalThumb(event.getX(), event.getY());
            if (event.getAction() == MotionEvent.ACTION_DOWN && (isVerticalTouch || isHorizontalTouch)) {
                if (isHorizontalTouch) {
                    dragState = DRAG_X;
                    horizontalDragX = (int) event.getX();
                } else if (isVerticalTouch) {
                    dragState = DRAG_Y;
                    verticalDragY = (int) event.getY();
                }
                setState(STATE_DRAGGING);
                return true;
            }
        } else if (state == STATE_DRAGGING) {
            return true;
        }
        return false;
    }

    /**
     * Hit test for the bottom strip of horizontalThumbHeight, within half the thumb width on
     * either side of horizontalThumbLeft.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        return y >= (float) (viewHeight - horizontalThumbHeight) &&
                x >= (float) (horizontalThumbLeft - horizontalThumbWidth / 2) &&
                x <= (float) (horizontalThumbLeft + horizontalThumbWidth / 2);
    }

    /**
     * The vertical thumb sits at the left edge for RTL layouts and at the right edge otherwise,
     * matching onDrawOver.
     */
    public final boolean isPointOnVerticalThumb(float x, float y) {
        int layoutDir = recyclerView.getLayoutDirection();
        boolean inHorizontalRange;
        if (layoutDir == View.LAYOUT_DIRECTION_RTL) {
            inHorizontalRange = x <= (float) verticalThumbWidth;
        } else {
            inHorizontalRange = x >= (float) (viewWidth - verticalThumbWidth);
        }
        return inHorizontalRange &&
                y >= (float) (verticalThumbTop - verticalThumbHeight / 2) &&
                y <= (float) (verticalThumbTop + verticalThumbHeight / 2);
    }

    /**
     * The pressed drawable and the hide cancellation are decided against the old state. state is
     * stored last because the later checks compare the old state with the new one. Leaving a drag
     * schedules hiding after 1200 ms, and entering visible reschedules it to 1500 ms.
     */
    public final void setState(int newState) {
        RecyclerView recyclerView = this.recyclerView;
        Runnable hide = hideRunnable;
        Drawable thumb = verticalThumbDrawable;

        if (newState == STATE_DRAGGING && state != STATE_DRAGGING) {
            thumb.setState(PRESSED_STATE_SET);
            recyclerView.removeCallbacks(hide);
        }

        if (newState == STATE_HIDDEN) {
            recyclerView.invalidate();
        } else {
            showScrollbar();
        }

        if (state == STATE_DRAGGING && newState != STATE_DRAGGING) {
            thumb.setState(EMPTY_STATE_SET);
            recyclerView.removeCallbacks(hide);
            recyclerView.postDelayed(hide, 1200L); // 隐藏延迟
        } else if (newState == STATE_VISIBLE) {
            recyclerView.removeCallbacks(hide);
            recyclerView.postDelayed(hide, 1500L); // 长延迟
        }

        this.state = (byte) newState;
    }

    public final void showScrollbar() {
        // IN returns at once, so repeated calls during a drag don't restart the fade-in.
        // FADING_OUT is cancelled and reversed.
        if (animationState != ANIMATION_STATE_OUT) {
            if (animationState != ANIMATION_STATE_FADING_OUT) {
                return;
            }
            animator.cancel();
        }

        animationState = ANIMATION_STATE_IN;
        // Starting from the current animated value avoids a jump: at 0.4 in the middle of a
        // fade-out, it animates from 0.4 to 1 over 500 ms.
        animator.setFloatValues((float) animator.getAnimatedValue(), 1.0f);
        animator.setDuration(500L); // 显示时间
        animator.setStartDelay(0L); // 显示延迟
        animator.start();
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerState state) {
        // A size change only records the new size and hides the scrollbar, drawing nothing in this
        // frame.
        if (viewWidth != this.recyclerView.getWidth() || viewHeight != this.recyclerView.getHeight()) {
            viewWidth = this.recyclerView.getWidth();
            viewHeight = this.recyclerView.getHeight();

            setState(STATE_HIDDEN);
        } else if (animationState != ANIMATION_STATE_OUT) {
            float alpha;
            if (hasVerticalScrollbar) {
                int endOfTrack = viewWidth - verticalThumbWidth;
                // The value stored in alpha is the thumb's top edge, not an opacity: a centre of
                // 300 and a height of 100 give 250.
                alpha = (float) (verticalThumbTop - verticalThumbHeight / 2);
                verticalThumbDrawable.setBounds(0, 0, verticalThumbWidth, verticalThumbHeight);
                verticalTrackDrawable.setBounds(0, 0, verticalTrackWidth, viewHeight);

                // 处理阿拉伯语布局
                if (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // For RTL the track stays at x 0. The thumb is mirrored by scale(-1, 1) after
                    // translating by its width, and every translate and scale is undone so the
                    // canvas ends where it began.
                    verticalTrackDrawable.draw(c);
                    c.translate((float) verticalThumbWidth, alpha);
                    c.scale(-1.0F, 1.0F);
                    verticalThumbDrawable.draw(c);
                    c.scale(-1.0F, 1.0F);
                    c.translate((float) (-verticalThumbWidth), -alpha);
                } else {
                    // For LTR the canvas moves to the right edge for the track and then down to
                    // the thumb's top edge, and both moves are reversed afterwards.
                    c.translate((float) endOfTrack, 0.0F);
                    verticalTrackDrawable.draw(c);
                    c.translate(0.0F, alpha);
                    verticalThumbDrawable.draw(c);
                    c.translate((float) (-endOfTrack), -alpha);
                }
            }

            if (hasHorizontalScrollbar) {
                int scrollbarY = viewHeight - horizontalThumbHeight;
                alpha = (float) (horizontalThumbLeft - horizontalThumbWidth / 2);
                horizontalThumbDrawable.setBounds(0, 0, horizontalThumbWidth, horizontalThumbHeight);
                horizontalTrackDrawable.setBounds(0, 0, viewWidth, horizontalTrackHeight);
                // The horizontal bar is drawn in the bottom strip, with the thumb offset from its
                // left by the same half-width rule.
                c.translate(0.0F, (float) scrollbarY);
                horizontalTrackDrawable.draw(c);
                c.translate(alpha, 0.0F);
                horizontalThumbDrawable.draw(c);
                c.translate(-alpha, -((float) scrollbarY));
            }
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        // Nothing happens while hidden. A down on a thumb starts a drag the same way as in
        // onInterceptTouchEvent.
        if (state != STATE_HIDDEN) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                boolean isVerticalTouch = isPointOnVerticalThumb(event.getX(), event.getY());
                boolean isHorizontalTouch = isPointOnHorizontalThumb(event.getX(), event.getY());
                if (isVerticalTouch || isHorizontalTouch) {
                    if (isHorizontalTouch) {
                        dragState = DRAG_X;
                        horizontalDragX = (int) event.getX();
                    } else if (isVerticalTouch) {
                        dragState = DRAG_Y;
                        verticalDragY = (int) event.getY();
                    }

                    setState(STATE_DRAGGING);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP && state == STATE_DRAGGING) {
                // Releasing clears the drag positions and returns to visible, which schedules
                // hiding 1200 ms later because the old state was dragging.
                verticalDragY = 0.0F;
                horizontalDragX = 0.0F;
                setState(STATE_VISIBLE);
                dragState = 0;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE && state == STATE_DRAGGING) {
                // 显示动画
                showScrollbar();
                float currTouchPos;
                float clampedPos;
                boolean condition;
                if (dragState == DRAG_X) {
                    currTouchPos = event.getX();
                    horizontalRange[0] = marginEnd;
                    horizontalRange[1] = viewWidth - marginEnd;
                    // The touch is clamped to the track, so viewWidth 1000 and marginEnd 20 turn
                    // an x of 1005 into 980.
                    clampedPos = Math.max(marginEnd, Math.min(viewWidth - marginEnd, currTouchPos));
                    // Moves less than 2 px from the thumb centre are ignored and don't update the
                    // stored drag position.
                    condition = Math.abs((float) horizontalThumbLeft - clampedPos) < 2.0F;

                    if (!condition) {
                        int scrollOffset = computeScrollDelta(horizontalDragX, clampedPos,
                                horizontalRange, recyclerView.computeHorizontalScrollRange(),
                                recyclerView.computeHorizontalScrollOffset(), viewWidth);
                        if (scrollOffset != 0) {
                            recyclerView.scrollBy(scrollOffset, 0);
                        }

                        // Stored even when the delta was 0, so each later delta is measured from
                        // this clamped point rather than an older one.
                        horizontalDragX = clampedPos;
                    }
                }

                if (dragState == DRAG_Y) {
                    currTouchPos = event.getY();
                    verticalRange[0] = marginEnd;
                    verticalRange[1] = viewHeight - marginEnd;
                    // Same clamping and 2 px threshold as the horizontal case, using viewHeight
                    // and verticalThumbTop.
                    clampedPos = Math.max(marginEnd, Math.min(viewHeight - marginEnd, currTouchPos));
                    condition = Math.abs((float) verticalThumbTop - clampedPos) < 2.0F;
                    if (!condition) {
                        int scrollOffset = computeScrollDelta(verticalDragY, clampedPos,
                                verticalRange, recyclerView.computeVerticalScrollRange(),
                                recyclerView.computeVerticalScrollOffset(), viewHeight);
                        if (scrollOffset != 0) {
                            recyclerView.scrollBy(0, scrollOffset);
                        }
                        verticalDragY = clampedPos;
                    }
                }
            }
        }
    }
}
