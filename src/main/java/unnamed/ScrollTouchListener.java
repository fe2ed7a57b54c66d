package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lets a multi-line input inside a scrolling page scroll its own text: while a touch lasts, the
 * parent is kept from taking it whenever the check (ReportActivityCallback 0, handed whether the
 * input can scroll) says so; lifting the finger gives the touch back. The touch is never consumed.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final ViewGroup parent;
    public final Callback6 check;
    public final byte kind;

    public ScrollTouchListener(ViewGroup parent, Callback6 check, byte kind) {
        this.parent = parent;
        this.check = check;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.parent.requestDisallowInterceptTouchEvent(false);
            return false;
        }
        boolean canScroll = view.canScrollVertically(1) || view.canScrollVertically(-1);
        this.parent.requestDisallowInterceptTouchEvent(Boolean.TRUE.equals(this.check.invoke(canScroll)));
        return false;
    }
}
