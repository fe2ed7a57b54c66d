package com.teltezo.aircraft.common.views.stack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.CardStackObserver;

/**
 * RecyclerView of the swipe card stack, laid out by a CardStackLayoutManager: it keeps the
 * manager's top position in step with the adapter's changes, hands a released drag to the manager
 * and lets the host decide whether a vertical move scrolls the top card's own list.
 */
public class CardStackView extends RecyclerView {
    private final CardStackObserver observer = new CardStackObserver(this, (byte) 1);
    private float downY;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
    }

    // Asked before the RecyclerView decides to take the move: the host sets allowScrollChild.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && getLayoutManager() instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
            View top = manager.getTopView();
            if (top != null) {
                manager.listener.onCardScroll((int) (downY - e.getY()), top);
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    // A released drag is decided by the manager: swiped out or put back.
    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (getLayoutManager() instanceof CardStackLayoutManager && ((CardStackLayoutManager) getLayoutManager()).release(velocityX, velocityY)) {
            return true;
        }
        return super.fling(velocityX, velocityY);
    }
}
