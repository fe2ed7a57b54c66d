/*
 * Adapts one callback interface to two blacklist-screen updates, chosen by the selector byte given
 * at construction. Selector 0 passes a paging load state to the footer adapter, and any other
 * value submits a new list to the blacklist adapter. Both adapters come from the activity's lazy
 * holders, so each is created on first use.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistAdapter;

import java.util.List;
import kotlin.Unit;

public final class BlacklistCallback implements Callback6 {
    public final byte selector;
    public final BlacklistActivity activity;

    public BlacklistCallback(BlacklistActivity activity, byte b) {
        this.selector = b;
        this.activity = activity;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        byte b = this.selector;
        Unit unit = Unit.INSTANCE;
        BlacklistActivity activity = this.activity;
        switch (b) {
            case 0:
                PagingLoadState loadState = (PagingLoadState) obj;
                // getClass on the load state is only a null check, so a null state throws before
                // the footer is notified.
                AdapterAttachHelper footerAdapter = (AdapterAttachHelper) activity.footerLazy.getValue();
                loadState.getClass();
                footerAdapter.notifyItem(loadState);
                return unit;
            default:
                List it = (List) obj;
                BlacklistAdapter adapter = (BlacklistAdapter) activity.adapterLazy.getValue();
                // The runnable passed with the list gets the activity, that same list and tag 16.
                adapter.submitList(it, new ListSubmitRunnable(activity, it, (byte) 16));
                return unit;
        }
    }
}
