/*
 * Handles a click on a swipe item by sending TRUE to the badge callback of the holder's listener
 * and returning Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class ViewClickAction implements Callback6 {
    public final byte kind;
    public final SwipeItemAdapterDelegate holder;

    public ViewClickAction(SwipeItemAdapterDelegate holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SwipeItemAdapterDelegate holder = this.holder;
        // Both kinds behave the same: getClass rejects a null view with a NullPointerException
        // before the callback runs.
        View it = (View) obj;
        switch (kind) {
            case 0:
                it.getClass();
                holder.listener.badgeHolder.invoke(Boolean.TRUE);
                return unit;
            default:
                it.getClass();
                holder.listener.badgeHolder.invoke(Boolean.TRUE);
                return unit;
        }
    }
}
