/*
 * Click handler that starts a load-more on a RecyclerConfig. Both actions first set the loading
 * state to LOADING. Action 0 then calls the listener's loadMoreItems, and every other action calls
 * its onLoadMore.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final byte action;
    public final RecyclerConfig owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.owner.setLoadingState(LoadingState.LOADING);
                // With no listener, the state still switches to LOADING but nothing is requested.
                if (this.owner.listener != null) {
                    this.owner.listener.loadMoreItems();
                    return;
                }
                return;
            default:
                this.owner.setLoadingState(LoadingState.LOADING);
                if (this.owner.listener != null) {
                    this.owner.listener.onLoadMore();
                    return;
                }
                return;
        }
    }

    public ClickActionListener(RecyclerConfig recyclerConfig, byte b) {
        this.action = b;
        this.owner = recyclerConfig;
    }
}
