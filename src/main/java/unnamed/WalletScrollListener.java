/*
 * Fades in the wallet screen's top mask as its list scrolls, based on the total vertical distance
 * scrolled.
 */
package unnamed;


import androidx.recyclerview.widget.RecyclerView;
import com.teltezo.aircraft.databinding.ActivityWalletBinding;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;

public final class WalletScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Running sum of every dy since the listener was created; it is never reset.
     */
    public int scrollOffset;
    public final WalletActivity activity;
    public final float topThreshold;

    public WalletScrollListener(WalletActivity activity) {
        this.activity = activity;
        // The fade distance is 40dp converted to pixels for the current screen.
        this.topThreshold = DimenUtils.dpToPx(40);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        this.scrollOffset += dy;

        // The absolute value makes an offset below zero fade the mask too. Example: with a 120px
        // threshold, an offset of 60 gives alpha 0.5, and 150 gives 1.0.
        float absScrollOffset = Math.abs(this.scrollOffset);

        // Fade the top mask in over the first topThreshold pixels of scrolling.
        if (absScrollOffset > this.topThreshold) {
            ((ActivityWalletBinding) this.activity.getBinding()).vTopMask.setAlpha(1.0f);
        } else {
            ((ActivityWalletBinding) this.activity.getBinding()).vTopMask.setAlpha(absScrollOffset / this.topThreshold);
        }
    }
}
