/*
 * Reports whether the status bar and navigation bar are visible each time window insets reach a
 * view, then lets the view apply those insets in its usual way.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final BarsVisibilityListener listener;

    public InsetsListener(BarsVisibilityListener controller) {
        this.listener = controller;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // WindowInsets.Type and isVisible need API level 30 or higher.
        boolean isStatusBarVisible = insets.isVisible(WindowInsets.Type.statusBars());
        boolean isNavBarVisible = insets.isVisible(WindowInsets.Type.navigationBars());
        listener.onBarsVisibilityChanged(isStatusBarVisible, isNavBarVisible);
        // Setting this listener replaces the view's own inset handling, so calling it here keeps
        // the default behaviour.
        return view.onApplyWindowInsets(insets);
    }
}
