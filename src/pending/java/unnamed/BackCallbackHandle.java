/*
 * Back callback attached to a dispatcher. handleBack first requires the dispatcher and tells it
 * when this callback is disabled. If this callback is the back stack's current entry at index -1,
 * it resets the stack's fallback, index and current entry. It then runs either a navigation
 * handler or, when there is none, the proxy target's onBack, and finally dispatches a CANCEL
 * event. The callback always ends disabled.
 */
package unnamed;

public abstract class BackCallbackHandle {
    public boolean enabled;
    public BackEventDispatcher dispatcher;

    public final void handleBack() {
        BackEventDispatcher dispatcher = this.dispatcher;
        if (dispatcher == null) {
            ErrorUtils.throwIllegalState("This input is not added to any dispatcher.");
            return;
        }
        if (!this.enabled) {
            dispatcher.notifyCallbackDisabled(this, null);
        }
        BackStack backStack = dispatcher.backStack;
        ProxyCallbackHandler proxy = dispatcher.proxy;
        if (this.equals(backStack.current) && -1 == backStack.index) {
            NavigationHandler navigationHandler = backStack.fallback;
            if (navigationHandler == null) {
                navigationHandler = backStack.handleAt(-1);
            }
            backStack.fallback = null;
            backStack.index = 0;
            backStack.current = null;
            if (navigationHandler == null) {
                ((BackNavigationHandler) proxy.target).onBack.run();
            } else {
                navigationHandler.dispatcher.handleOnBackPressed();
            }
            backStack.callbacks.dispatch(null, BackEventCategory.CANCEL);
        }
        this.enabled = false;
    }

    public void onEnabledChanged(boolean enabled) {
    }
}
