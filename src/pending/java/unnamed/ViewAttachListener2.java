/*
 * Attach-state listener whose kind byte picks the action taken for the object it was given. On
 * attach, only kind 2 acts: it treats the target as a view, unregisters itself and requests that
 * insets be re-applied. On detach, kind 0 runs a no-argument callback, kind 1 and any unlisted
 * kind remove a global layout listener and then this listener, and kinds 3 and 4 remove a
 * touch-exploration listener from a hide-on-scroll behavior. Each branch casts the target to the
 * type its kind expects.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final Object target;

    public ViewAttachListener2(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    private final void clearAnchor(View view) {
    }

    private final void clearTarget(View view) {
    }

    private final void releaseView(View view) {
    }

    private final void detachFromOwner(View view) {
    }

    private final void resetState(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                View view2 = (View) this.target;
                // Removing itself first makes this one-shot, so insets are requested on the first
                // attach only.
                view2.removeOnAttachStateChangeListener(this);
                view2.requestApplyInsets();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte b = this.kind;
        Object owner = this.target;
        switch (b) {
            case 0:
                ((NoArgCallback) owner).invoke();
                return;
            case 1: {
                LayoutWatcher watcher = (LayoutWatcher) owner;
                ViewTreeObserver observer = watcher.observer;
                if (observer != null) {
                    // A ViewTreeObserver that is no longer alive throws when listeners are removed
                    // from it, so a live observer is fetched from the view first.
                    if (!observer.isAlive()) {
                        watcher.observer = view.getViewTreeObserver();
                    }
                    watcher.observer.removeGlobalOnLayoutListener(watcher.layoutListener);
                }
                // This listener is removed as well, so later detaches do nothing further.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2:
                return;
            case 3: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) owner;
                TouchExplorationCallback listener = behavior.h;
                // Removal needs both the listener and the manager. The stored listener is cleared
                // only when removal happened, so a missing manager leaves it set.
                if (listener != null) {
                    AccessibilityManager manager = behavior.g;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener);
                        behavior.h = null;
                    }
                }
                return;
            }
            case 4: {
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) owner;
                // Same removal as kind 3, for the other behavior class and its own fields.
                TouchExplorationCallback listener = behavior.c;
                if (listener != null) {
                    AccessibilityManager manager = behavior.b;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener);
                        behavior.c = null;
                    }
                }
                return;
            }
            default: {
                // Same steps as kind 1, applied to a LayoutTracker target; any kind not listed
                // above ends up here.
                LayoutTracker tracker = (LayoutTracker) owner;
                ViewTreeObserver observer = tracker.observer;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        tracker.observer = view.getViewTreeObserver();
                    }
                    tracker.observer.removeGlobalOnLayoutListener(tracker.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
        }
    }
}
