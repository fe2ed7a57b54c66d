package unnamed;

import com.teltezo.aircraft.databinding.ActivityBlacklistBinding;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;

/**
 * Runs once a list page has been committed to its adapter (BlacklistCallback's submitList): kind 16
 * is the blacklist page, whose pull-to-refresh (started by the page's autoRefresh or a pull) is
 * finished now that the page is shown; kind 3 is the membership products dialog, whose selection is set.
 */
public final class ListSubmitRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final byte kind;

    public ListSubmitRunnable(Object target, Object payload, byte kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                // the membership dialog's products: the one the page had selected (targetValue), else the first
                java.util.List products = (java.util.List) target;
                MembershipProductsDialog dialog = (MembershipProductsDialog) payload;
                int index = 0;
                for (int i = 0; i < products.size(); i++) {
                    if (((com.teltezo.aircraft.common.http.response.ProductResponse) products.get(i)).getId() == dialog.targetValue) index = i;
                }
                dialog.adapter.setSelectedPosition(index);
                return;
            }
            case 16:
                ((ActivityBlacklistBinding) ((BlacklistActivity) target).getBinding()).srlRefresh.finishRefresh();
                return;
            default:
                return;
        }
    }
}
