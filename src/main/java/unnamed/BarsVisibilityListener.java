package unnamed;

/**
 * Told by InsetsListener whether the status bar and the navigation bar are showing, each time the
 * window insets are applied.
 */
public interface BarsVisibilityListener {
    void onBarsVisibilityChanged(boolean isStatusBarVisible, boolean isNavBarVisible);
}
