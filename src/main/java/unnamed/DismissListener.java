package unnamed;

import android.content.DialogInterface;

import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

/**
 * The swipe guide mask's dismiss (kind 9): once the guide is gone the card page's top tip is
 * worked out again, so the tip that the guide covered shows.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final SwipeFragment fragment;
    public final byte kind;

    public DismissListener(SwipeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (fragment.isAdded()) {
            fragment.updateVerifyTip();
        }
    }
}
