package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lets a scrollable field inside a scrolling parent scroll itself: while canScroll answers true
 * for the touched view (EditProfileAction 16: the intro has more lines than it shows), the parent
 * may not take the gesture; lifting or cancelling hands it back. The touch is never consumed, so
 * the field still handles it.
 */
public final class GroupTouchListener implements View.OnTouchListener {
    public final ViewGroup parent;
    public final Callback6 canScroll;
    public final byte kind;

    public GroupTouchListener(ViewGroup parent, Callback6 canScroll, byte kind) {
        this.parent = parent;
        this.canScroll = canScroll;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.parent.requestDisallowInterceptTouchEvent(false);
        } else if (Boolean.TRUE.equals(this.canScroll.invoke(view))) {
            this.parent.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
