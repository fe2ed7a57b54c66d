/*
 * Tracks one handler's place in a NavigationGroup and its effective enabled state, which is its
 * own request ANDed with the registry's state. detach takes it out of the group and the group's
 * dispatcher, first calling handleOnBackCancelled if it is the active handler with progressState
 * -1. setEnabled recomputes the effective state and asks the dispatcher to refresh only when it
 * changes.
 */
package unnamed;

public final class NavigationHandler {
  public final NavigationRegistry dispatcher;
  
  public boolean requestedEnabled;
  
  public boolean enabled;
  
  public final NavigationOwner callback;
  
  public NavigationGroup holder;
  
  public NavigationHandler(NavigationRegistry dispatcher, NavigationOwner callback) {
    // enabled starts from the registry while requestedEnabled starts true, so the two agree at
    // construction.
    boolean bool = dispatcher.isEnabled();
    this.callback = callback;
    this.enabled = bool;
    this.dispatcher = dispatcher;
    this.requestedEnabled = true;
  }
  
  public final void detach() {
    NavigationGroup group = this.holder;
    // Acts only when attached and the group really held this handler, so a repeated detach does
    // nothing.
    if (group != null && group.handlers.remove(this)) {
      NavigationDispatcher backStack = group.navigationDispatcher;
      if (this == backStack.activeHandler) {
        if (backStack.progressState == -1) {
          this.dispatcher.handleOnBackCancelled();
        }
        backStack.activeHandler = null;
        backStack.progressState = 0;
        backStack.activeEvent = null;
      }
      backStack.handlers.remove(this);
      backStack.inactiveHandlers.remove(this);
      this.holder = null;
      // The refresh runs after every removal so the dispatcher's enabled view no longer counts
      // this handler.
      backStack.updateEnabledCallbacks();
    } 
  }
  
  public final void setEnabled(boolean enabled) {
    this.requestedEnabled = enabled;
    boolean bool1;
    if (enabled && this.dispatcher.isEnabled()) {
      bool1 = true;
    } else {
      bool1 = false;
    } 
    // E.g. setEnabled(true) while the registry is disabled stores the request but leaves enabled
    // false and triggers no refresh.
    if (this.enabled != bool1) {
      this.enabled = bool1;
      NavigationGroup backStack = this.holder;
      if (backStack != null)
        backStack.navigationDispatcher.updateEnabledCallbacks(); 
    } 
  }
}
