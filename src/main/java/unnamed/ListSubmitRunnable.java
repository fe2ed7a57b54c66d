package unnamed;

import com.teltezo.aircraft.databinding.ActivityBlacklistBinding;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;

/**
 * Runs once a list page has been committed to its adapter (BlacklistCallback's submitList): kind 16
 * is the blacklist page, whose pull-to-refresh (started by the page's autoRefresh or a pull) is
 * finished now that the page is shown.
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
            case 16:
                ((ActivityBlacklistBinding) ((BlacklistActivity) target).getBinding()).srlRefresh.finishRefresh();
                return;
            default:
                return;
        }
    }
}
