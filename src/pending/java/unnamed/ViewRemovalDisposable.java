/*
 * On dispose, withdraws the callback from the host's handler queue, so a post that has not run yet
 * never runs.
 */
package unnamed;

public final class ViewRemovalDisposable implements DisposableRef {
    public final HandlerHost host;
    public final Clock2 callback;

    public ViewRemovalDisposable(HandlerHost host, Clock2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.callback);
    }
}
