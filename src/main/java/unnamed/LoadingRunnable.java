package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.views.pag.LoadingPagView;

/**
 * LoadingPagView's delayed tasks: kind 0 (posted by play after 300 ms) shows the animation and plays
 * it if the view is still attached; kind 1 (posted by restartLoading after 500 ms) hides it.
 */
public final class LoadingRunnable implements Runnable {
    public final LoadingPagView view;
    public final byte kind;

    public LoadingRunnable(LoadingPagView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.view.setVisibility(View.VISIBLE);
            LoadingPagView.playIfAttached(this.view);
            return;
        }
        this.view.setVisibility(View.INVISIBLE);
    }
}
