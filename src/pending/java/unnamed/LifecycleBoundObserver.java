/*
 * Ties a LiveData observer to a LifecycleOwner. It counts as active only at STARTED or later, and
 * removes itself from the LiveData once the owner is destroyed.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
  public final MutableLiveData liveData;
  public final LifecycleOwner owner;

  @Override
  public final boolean isActive() {
    // The cast assumes the owner's lifecycle is a LifecycleRegistry.
    return ((LifecycleRegistry)this.owner.getLifecycle()).currentState.compareTo(LifecycleState.STARTED) >= 0;
  }

  @Override
  public final boolean isAttachedTo(LifecycleOwner lifecycleOwner) {
    return this.owner == lifecycleOwner;
  }

  @Override
  public final void detachObserver() {
    this.owner.getLifecycle().removeObserver(this);
  }

  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
    LifecycleOwner lifecycleOwner2 = this.owner;
    LifecycleState lifecycleState = ((LifecycleRegistry)lifecycleOwner2.getLifecycle()).currentState;
    if(lifecycleState == LifecycleState.DESTROYED) {
      this.liveData.removeObserver(this.observer);
      return;
    }

    LifecycleState lifecycleState2 = null;
    // Dispatches again whenever the state changed during the previous dispatch, so the final
    // active flag matches the latest state. The first pass always runs because lifecycleState2
    // starts as null.
    while(lifecycleState2 != lifecycleState) {
      this.dispatch(this.isActive());
      lifecycleState2 = lifecycleState;
      lifecycleState = ((LifecycleRegistry)lifecycleOwner2.getLifecycle()).currentState;
    }
  }

  public LifecycleBoundObserver(MutableLiveData liveData, LifecycleOwner owner, ChangeObserver iObserver) {
    super(liveData, iObserver);
    this.liveData = liveData;
    this.owner = owner;
  }
}
