/*
 * Deferred action, returning Unit, that drives a fragment transition held by an effect object.
 * Both constructors take the same three values in different orders, and the order alone selects
 * type 0 or 1. Type 0 begins the transition on the effect's f with the view group and the target
 * object. Type 1 completes the transition at once when some entry in the effect's list has an
 * unflagged operation. Otherwise it animates back to the start with a callback bound to the view
 * group.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import kotlin.Unit;

public final class FragmentTransitionRunnable implements Action2 {
    public final byte type;
    public final androidx.fragment.app.g effect;
    public final Object fragment;
    public final ViewGroup viewGroup;

    /**
     * The argument order (effect, group, object) yields type 0, the begin-transition branch.
     */
    public FragmentTransitionRunnable(androidx.fragment.app.g transitionEffect, ViewGroup group, Object obj) {
        this.type = 0;
        this.effect = transitionEffect;
        this.viewGroup = group;
        this.fragment = obj;
    }

    @Override
    public final Object invoke() {
        byte kind = this.type;
        Unit unit = Unit.INSTANCE;
        ViewGroup viewGroup = this.viewGroup;
        Object viewParent = this.fragment;
        androidx.fragment.app.g transitionEffect = this.effect;
        switch (kind) {
            case 0:
                transitionEffect.f.beginTransition(viewGroup, viewParent);
                return unit;
            default:
                ArrayList arrayList = transitionEffect.c;
                ViewRectUpdater viewRectUpdater = transitionEffect.f;
                // Completes immediately when any info's operation is unflagged, otherwise animates to start
                l1: {
                    // An empty list skips the scan and goes straight to animating to start.
                    if (!arrayList.isEmpty()) {
                        int size2 = arrayList.size();
                        int i1 = 0;
                        Object obj;
                        do {
                            if (i1 >= size2) {
                                break l1;
                            }
                            obj = arrayList.get(i1);
                            i1++;
                        } while (((AdapterItem) obj).operation.g);
                        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                            Log.v("FragmentManager", "Completing animating immediately");
                        }
                        // The signal is registered with setTransitionEndListener and cancelled
                        // right after. The listener is attached to the first entry's operation.c,
                        // whichever entry ended the scan.
                        ZuiDeviceIdProvider signal = new ZuiDeviceIdProvider();
                        viewRectUpdater.setTransitionEndListener(((AdapterItem) arrayList.get(0)).operation.c, viewParent, signal, new DispatchRunnable7Library(transitionEffect, (byte) 6));
                        signal.cancelPending();
                        return unit;
                    }
                }
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                viewRectUpdater.animateToStart(transitionEffect.q, new DispatchRunnable2(transitionEffect, viewGroup, (byte) 9));
                return unit;
        }
    }

    /**
     * The argument order (effect, object, group) yields type 1, the complete-or-animate branch.
     */
    public FragmentTransitionRunnable(androidx.fragment.app.g transitionEffect, Object obj, ViewGroup group) {
        this.type = 1;
        this.effect = transitionEffect;
        this.fragment = obj;
        this.viewGroup = group;
    }
}
