/*
 * Journey-like screen callback that routes a value by kind. Kind 0 forwards a PagingLoadState to
 * the activity's lazily created attach helper, and any other kind submits a list to the activity's
 * lazy adapter. Both branches return Unit.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeAdapter;

import java.util.List;
import kotlin.Unit;

public final class JourneyLikeAction implements Callback6 {
    public final byte kind;
    public final JourneyLikeActivity activity;

    public JourneyLikeAction(JourneyLikeActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        byte k = this.kind;
        Unit ret = Unit.INSTANCE;
        JourneyLikeActivity self = this.activity;
        switch (k) {
            case 0:
                {
                    PagingLoadState state = (PagingLoadState) value;
                    AdapterAttachHelper helper = (AdapterAttachHelper) self.extraLazy.getValue();
                    // A null state throws here, before notifyItem is reached.
                    state.getClass();
                    helper.notifyItem(state);
                }
                return ret;
            default:
                {
                    List list = (List) value;
                    JourneyLikeAdapter adapter = (JourneyLikeAdapter) self.adapterLazy.getValue();
                    MainThreadRunnable runnable = new MainThreadRunnable(self, (byte) 10);
                    // The list goes to submitList unchecked, together with a MainThreadRunnable
                    // bound to the activity.
                    adapter.submitList(list, runnable);
                }
                return ret;
        }
    }
}
