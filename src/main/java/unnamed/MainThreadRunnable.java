package unnamed;

import com.teltezo.aircraft.databinding.ActivityJourneyLikeBinding;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeActivity;

/**
 * Runs once JourneyLikeActivity's adapter has taken a new list (kind 10): the pull-to-refresh that
 * asked for it is ended, as the friend and inbox lists do after their submitList.
 */
public final class MainThreadRunnable implements Runnable {
    public final JourneyLikeActivity activity;
    public final byte kind;

    public MainThreadRunnable(JourneyLikeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ActivityJourneyLikeBinding) activity.getBinding()).srlRefresh.finishRefresh();
    }
}
