/*
 * Click callback for a TopBar: kind 0 runs the bar's nav-text listener and any other kind runs its
 * action-text listener, returning Unit either way.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.views.toolbar.TopBar;
import kotlin.Unit;

public final class TopBarClickHandler implements Callback6 {
    public final byte kind;
    public final TopBar bar;


    public TopBarClickHandler(TopBar bar, byte kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int unsetValue = TopBar.UNSET_VALUE;
                ((View) view).getClass();
                // The listener is read from the bar at click time, so reassigning it later takes
                // effect without recreating this handler; a null listener makes the click a no-op.
                Action2 navClick = bar.onNavTextClick;
                if (navClick != null) {
                    navClick.invoke();
                }
                return unit;
            }
            default: {
                int unsetValue = TopBar.UNSET_VALUE;
                ((View) view).getClass();
                Action2 actionClick = bar.onActionTextClick;
                if (actionClick != null) {
                    actionClick.invoke();
                }
                return unit;
            }
        }
    }
}
