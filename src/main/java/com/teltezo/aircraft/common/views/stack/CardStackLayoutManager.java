package com.teltezo.aircraft.common.views.stack;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AnimationConfig;
import unnamed.CardStackCallback;
import unnamed.CardSwipeScroller;
import unnamed.Edge;
import unnamed.InterpolatedTarget;
import unnamed.RewindSetting;
import unnamed.SwipeGestureInfo;

/**
 * Lays out the adapter's cards from positionState.topPosition as a stack: the top card follows the
 * drag and is thrown off an edge, the cards behind grow into its place. smoothScrollToPosition one
 * past the top swipes the top card with settings.animationTarget, one before it brings the last
 * swiped card back. positionState.startX holds the status: 1 idle, 2 dragging, 3 rewinding or
 * cancelling, 4/5 automatic swipe running/done, 6/7 manual swipe running/done (the codes
 * CardSwipeScroller sets).
 */
public final class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private static final int IDLE = 1;
    private static final int DRAGGING = 2;
    private static final int REWINDING = 3;
    private static final int AUTO_SWIPING = 4;
    private static final int MANUAL_SWIPING = 6;
    // CardSwipeScroller kinds
    private static final int AUTO_SWIPE = 1;
    private static final int AUTO_REWIND = 2;
    private static final int MANUAL_SWIPE = 3;
    private static final int MANUAL_CANCEL = 4;
    // settings.swipeMode: both ways, only by code, only by hand; other values lock the stack
    private static final int SWIPE_ANY = 1;
    private static final int SWIPE_AUTOMATIC = 2;
    private static final int SWIPE_MANUAL = 3;

    public final SwipeGestureInfo positionState = new SwipeGestureInfo();
    public final AnimationConfig settings = new AnimationConfig();
    public final CardStackCallback listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // The top position already reported to onCardAppeared; cleared when the cards under it change.
    private int appearedPosition = RecyclerView.NO_POSITION;

    public CardStackLayoutManager(Context context, CardStackCallback listener) {
        this.listener = listener;
        positionState.startX = IDLE;
        // A hand swipe runs with the swipe setting too, so both exist before any programmatic call.
        settings.animationTarget = new InterpolatedTarget(Edge.Right, 200, new AccelerateInterpolator());
        settings.rewindSetting = new RewindSetting(Edge.Bottom, new DecelerateInterpolator());
    }

    public View getTopView() {
        return findViewByPosition(positionState.topPosition);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // The stack takes the space its parent offers, the cards fill it.
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler);
    }

    // Running animations must scroll whatever the drag settings say.
    @Override
    public boolean canScrollHorizontally() {
        return settings.isSwipeEnabled && canSwipeManually() || positionState.startX >= REWINDING;
    }

    // allowScrollChild leaves vertical moves to the top card's own list (CardStackView asks the host).
    @Override
    public boolean canScrollVertically() {
        return settings.isSwipeEnabled && !settings.allowScrollChild && canSwipeManually() || positionState.startX >= REWINDING;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, 0, recycler) ? dx : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(0, dy, recycler) ? dy : 0;
    }

    @Override
    public void onScrollStateChanged(int state) {
        SwipeGestureInfo s = positionState;
        if (state == RecyclerView.SCROLL_STATE_DRAGGING && canSwipeManually()) {
            s.startX = DRAGGING;
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (s.startX == DRAGGING && release(0, 0)) {
                return;
            }
            // A swipe whose scroll ended before the card left the view still counts.
            if (s.startX == AUTO_SWIPING || s.startX == MANUAL_SWIPING) {
                completeSwipe();
            }
            s.startX = IDLE;
            s.deltaX = 0;
            s.deltaY = 0;
            requestLayout();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        SwipeGestureInfo s = positionState;
        boolean busy = s.startX == DRAGGING || s.startX == REWINDING || s.startX == AUTO_SWIPING || s.startX == MANUAL_SWIPING;
        if (busy || position < 0 || position > getItemCount() || position == s.topPosition
                || (settings.swipeMode != SWIPE_ANY && settings.swipeMode != SWIPE_AUTOMATIC)) {
            return;
        }
        CardSwipeScroller scroller;
        if (position > s.topPosition) {
            if (getTopView() == null) {
                return;
            }
            scroller = new CardSwipeScroller(AUTO_SWIPE, this);
        } else {
            // One card comes back; the scroller reports it appearing.
            s.topPosition--;
            appearedPosition = s.topPosition;
            scroller = new CardSwipeScroller(AUTO_REWIND, this);
        }
        scroller.setTargetPosition(s.topPosition);
        startSmoothScroll(scroller);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        appearedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (positionStart <= positionState.topPosition) {
            appearedPosition = RecyclerView.NO_POSITION;
        }
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (positionStart <= positionState.topPosition) {
            appearedPosition = RecyclerView.NO_POSITION;
        }
    }

    /**
     * On the release of a dragged card (velocities as RecyclerView.fling gets them): the card goes
     * when it was dragged past swipeThresholdRatio or flung its way faster than one view size a
     * second, in an allowed direction, and the host does not veto it; else it comes back.
     */
    boolean release(int velocityX, int velocityY) {
        SwipeGestureInfo s = positionState;
        if (s.startX != DRAGGING || getTopView() == null) {
            return false;
        }
        Edge direction = s.getSwipeDirection();
        boolean horizontal = direction == Edge.Left || direction == Edge.Right;
        int velocity = horizontal ? velocityX : velocityY;
        boolean flung = Math.abs(velocity) > (horizontal ? s.viewWidth : s.viewHeight)
                && (velocity > 0) == ((horizontal ? s.deltaX : s.deltaY) < 0);
        boolean swipe = (s.getSwipeRatio() >= settings.swipeThresholdRatio || flung)
                && settings.swipeDirections.contains(direction) && listener.onSwipeRequested(direction, s.topPosition);
        CardSwipeScroller scroller = new CardSwipeScroller(swipe ? MANUAL_SWIPE : MANUAL_CANCEL, this);
        scroller.setTargetPosition(s.topPosition);
        startSmoothScroll(scroller);
        return true;
    }

    private boolean canSwipeManually() {
        return settings.swipeMode == SWIPE_ANY || settings.swipeMode == SWIPE_MANUAL;
    }

    private boolean scrollBy(int dx, int dy, RecyclerView.Recycler recycler) {
        SwipeGestureInfo s = positionState;
        if (s.topPosition >= getItemCount()) {
            return false;
        }
        if (s.startX < DRAGGING) {
            s.startX = DRAGGING;
        }
        // After a finished swipe the rest of its scroll runs out without moving the next card.
        if (s.startX != AUTO_SWIPING + 1 && s.startX != MANUAL_SWIPING + 1) {
            s.deltaX -= dx;
            s.deltaY -= dy;
        }
        fill(recycler);
        return true;
    }

    private void completeSwipe() {
        SwipeGestureInfo s = positionState;
        Edge direction = s.getSwipeDirection();
        int position = s.topPosition++;
        s.startX++;
        s.deltaX = 0;
        s.deltaY = 0;
        handler.post(() -> listener.onCardSwiped(direction, position));
    }

    private void fill(RecyclerView.Recycler recycler) {
        SwipeGestureInfo s = positionState;
        s.viewWidth = getWidth();
        s.viewHeight = getHeight();
        if ((s.startX == AUTO_SWIPING || s.startX == MANUAL_SWIPING)
                && (Math.abs(s.deltaX) > s.viewWidth || Math.abs(s.deltaY) > s.viewHeight)) {
            completeSwipe();
        }
        boolean moved = s.deltaX != 0 || s.deltaY != 0;
        float ratio = moved ? s.getSwipeRatio() : 0f;
        float progress = settings.animationInterpolator == null ? ratio : settings.animationInterpolator.getInterpolation(ratio);
        float rotation = s.viewWidth == 0 ? 0f : s.deltaX * settings.maxDegree / s.viewWidth;
        rotation = Math.max(-settings.maxRotation, Math.min(settings.maxRotation, rotation));
        detachAndScrapAttachedViews(recycler);
        // The deepest card is added first, so the top card is drawn over the others.
        for (int i = Math.min(s.topPosition + settings.visibleCount, getItemCount()) - 1; i >= s.topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = i - s.topPosition;
            float scale = depth == 0 ? 1f : 1f - (1f - settings.scaleFactor) * (depth - progress);
            view.setTranslationX(depth == 0 ? s.deltaX : 0f);
            view.setTranslationY(depth == 0 ? s.deltaY : 0f);
            view.setRotation(depth == 0 ? rotation : 0f);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        View top = getTopView();
        if (top == null) {
            return;
        }
        int position = s.topPosition;
        if (moved && (s.startX == DRAGGING || s.startX == AUTO_SWIPING || s.startX == MANUAL_SWIPING)) {
            listener.onCardDragging(s.getSwipeDirection(), ratio);
        }
        if (appearedPosition != position && (s.startX == IDLE || s.startX == AUTO_SWIPING + 1 || s.startX == MANUAL_SWIPING + 1)) {
            appearedPosition = position;
            handler.post(() -> listener.onCardAppeared(position, top));
        }
    }
}
