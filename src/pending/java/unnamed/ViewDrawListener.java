/*
 * Registered as a view tree draw listener for one view. On each draw it posts a DispatchRunnable,
 * carrying this listener, to the main handler and returns straight away.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final WindowDrawObserver owner;
    public final View view;

    public ViewDrawListener(WindowDrawObserver windowDrawObserver, View view) {
        this.owner = windowDrawObserver;
        this.view = view;
    }

    // Handles the draw callback on the main thread
    @Override
    public final void onDraw() {
        MainHandlers.getMainHandler().post(new DispatchRunnable((byte) 7, this, this, false));
    }
}
