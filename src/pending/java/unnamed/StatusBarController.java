/*
 * Wraps one immersion-bar object and passes a dark flag straight to it on each call, with nothing
 * cached.
 */
package unnamed;

public final class StatusBarController {
    public final com.gyf.immersionbar.a immersionBar;

    public StatusBarController(com.gyf.immersionbar.a immersionBar) {
        this.immersionBar = immersionBar;
    }

    public final void applyStatusBarMode(boolean dark) {
        this.immersionBar.k(dark);
    }
}
