/*
 * Ties an immersion bar to an activity's lifecycle. onResume applies the bar and enables
 * scheduling, refresh re-applies it, and destroy detaches listeners, registries and views before
 * dropping the bar. Re-layout work goes to the decor view through two ImmersionLayoutUpdater
 * runnables, one posted normally and one on the next animation frame. After destroy the bar
 * reference is null, so later calls skip all bar work.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.OSUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.WeakHashMap;

public final class ImmersionBarDelegate {
    /**
     * Set by onResume and cleared by destroy; scheduleUpdate posts nothing while it is false.
     */
    public boolean resumed;
    public final ImmersionLayoutUpdater layoutUpdater = new ImmersionLayoutUpdater(this, (byte) 0);
    public final ImmersionLayoutUpdater animationUpdater = new ImmersionLayoutUpdater(this, (byte) 1);
    public boolean animateUpdates;
    /**
     * Last non-null state given to scheduleUpdate; a null argument keeps the previous value.
     */
    public Boolean pendingState;
    public BarFlags barFlags;
    public com.gyf.immersionbar.a immersionBar;

    /**
     * immersionBar is still null when the constructor body runs, so a new bar is built for the
     * activity and given this delegate as its A0 back reference.
     */
    public ImmersionBarDelegate(Activity activity) {
        com.gyf.immersionbar.a bar = this.immersionBar;
        if (bar == null) {
            bar = new com.gyf.immersionbar.a(activity);
            this.immersionBar = bar;
        }
        if (bar != null) {
            bar.A0 = this;
        }
    }

    public final void refresh() {
        com.gyf.immersionbar.a bar = this.immersionBar;
        if (bar != null) {
            // The bar is re-applied only when V, X and c0 are all set; the update is scheduled
            // either way.
            if (bar.V != null && bar.X != null && bar.c0 != null) {
                bar.r();
                // Outside EMUI 3.x, p runs only if the content view already holds a view with the
                // barView id; on EMUI 3.x, f runs only when t1 is set, a0 is clear and c0.h0 is
                // set, else d runs.
                if (!OSUtils.isEMUI3_x()) {
                    bar.d();
                    View contentView = bar.X;
                    int i = ImmersionViewIds.barView;
                    if (contentView.findViewById(i) != null) {
                        bar.p();
                    }
                } else if (!bar.t1 || bar.a0 || !bar.c0.h0) {
                    bar.d();
                } else {
                    bar.f();
                }
            }
            scheduleUpdate(null);
        }
    }

    public final void scheduleUpdate(Boolean state) {
        com.gyf.immersionbar.a bar = this.immersionBar;
        // Nothing is posted, and pendingState is left alone, unless the delegate is resumed and
        // the bar's t1 is set.
        if (this.resumed && bar != null && bar.t1) {
            if (state != null) {
                this.pendingState = state;
            }
            View decorView = bar.W.getDecorView();
            ImmersionLayoutUpdater layoutUpdater = this.layoutUpdater;
            // Both runnables are removed first so at most one update is pending, whichever kind
            // was posted last time.
            decorView.removeCallbacks(layoutUpdater);
            ImmersionLayoutUpdater animationUpdater = this.animationUpdater;
            decorView.removeCallbacks(animationUpdater);
            if (this.animateUpdates) {
                // Read for the class initialisation of the cache.
                WeakHashMap viewState = ViewStateCache.entries;
                decorView.postOnAnimation(animationUpdater);
            } else {
                decorView.post(layoutUpdater);
            }
        }
    }

    public final void destroy() {
        this.resumed = false;
        this.animateUpdates = false;
        this.pendingState = null;
        com.gyf.immersionbar.a bar = this.immersionBar;
        if (bar != null) {
            // Pending updaters are removed while W is still set, because W is nulled further down.
            View decorView = bar.W.getDecorView();
            decorView.removeCallbacks(this.layoutUpdater);
            decorView.removeCallbacks(this.animationUpdater);
        }
        this.barFlags = null;
        com.gyf.immersionbar.a activeBar = this.immersionBar;
        if (activeBar != null) {
            StatusBarController statusController = activeBar.r1;
            if (activeBar.j0 != null) {
                View view = (View) activeBar.j0.attachedView;
                if (view != null) {
                    // From API 30 the insets listener is cleared, below it the system UI
                    // visibility listener, before the view leaves its parent.
                    if (Build.VERSION.SDK_INT >= 30) {
                        view.setOnApplyWindowInsetsListener(null);
                    } else {
                        view.setOnSystemUiVisibilityChangeListener(null);
                    }
                    ((ViewGroup) activeBar.j0.parentView).removeView((View) activeBar.j0.attachedView);
                    activeBar.j0.attachedView = null;
                }
                activeBar.j0.listener = null;
                activeBar.j0.callback = null;
                activeBar.j0 = null;
            }
            View view2 = activeBar.Y;
            if (view2 != null) {
                view2.removeCallbacks(activeBar);
            }
            View view3 = activeBar.X;
            if (view3 != null) {
                view3.removeCallbacks(activeBar);
                if (activeBar.k0 != null) {
                    activeBar.X.removeOnLayoutChangeListener(activeBar.k0);
                }
            }
            activeBar.k0 = null;
            // Read for the class initialisation of the registry.
            int i = BarChangeRegistry.registryMarker;
            BarChangeRegistry barRegistry = BarChangeRegistryHolder.registry;
            // statusController, read from r1 earlier, is unlinked from both the bar change
            // callbacks and the insets listeners; when null, each registry is only null-checked.
            if (statusController != null) {
                ArrayList arrayList = (ArrayList) barRegistry.callbacks;
                if (arrayList != null) {
                    arrayList.remove(statusController);
                }
            } else {
                barRegistry.getClass();
            }
            int i2 = InsetsChangeRegistry.insetsMarker;
            InsetsChangeRegistry insetsRegistry = InsetsChangeRegistryHolder.insetsRegistry;
            if (statusController != null) {
                ArrayList arrayList2 = insetsRegistry.listeners;
                if (arrayList2 != null) {
                    arrayList2.remove(statusController);
                }
            } else {
                insetsRegistry.getClass();
            }
            // When b0 is set, the parent bar Z is re-applied with r, m and b, but only if its c0
            // exists, its t1 is set and c0.j0 is set.
            if (activeBar.b0) {
                com.gyf.immersionbar.a parentBar = activeBar.Z;
                if (parentBar != null) {
                    on parentParams = parentBar.c0;
                    if (parentParams != null && parentBar.t1 && parentParams.j0) {
                        parentBar.r();
                        activeBar.Z.m();
                        activeBar.Z.b();
                    }
                }
            }
            HashMap map = activeBar.s1;
            on params = activeBar.c0;
            if (params != null && params.c0 != null) {
                params.c0.clear();
            }
            for (on entry : (Collection<on>) map.values()) {
                if (entry != null && entry.c0 != null) {
                    entry.c0.clear();
                }
            }
            map.clear();
            activeBar.c0 = null;
            activeBar.i0 = null;
            activeBar.W = null;
            activeBar.X = null;
            activeBar.Y = null;
            activeBar.Z = null;
            activeBar.V = null;
            activeBar.V0.clear();
            activeBar.a1.clear();
            activeBar.n1.clear();
            activeBar.o1.clear();
            activeBar.A0 = null;
            activeBar.t1 = false;
            // With the bar gone, refresh, scheduleUpdate and the bar work in onResume are skipped
            // from now on.
            this.immersionBar = null;
        }
    }

    public final void onResume() {
        this.resumed = true;
        if (this.immersionBar != null) {
            boolean useAnimation = true;
            on params;
            // animateUpdates needs API 35 or higher and a non-null e() whose k0 is not 4; on API
            // 34, or with k0 equal to 4, updates use plain post.
            if (Build.VERSION.SDK_INT < 35 || (params = this.immersionBar.e()) == null || params.k0 == 4) {
                useAnimation = false;
            }
            this.animateUpdates = useAnimation;
            com.gyf.immersionbar.a bar = this.immersionBar;
            if (bar.V != null && bar.c0 != null) {
                bar.r();
                // Bar work is skipped when a0 is set or t1 is clear; on EMUI 3.x with c0.i0 set f
                // runs, otherwise m runs unless c0.k0 is 4.
                if (!bar.a0 && bar.t1) {
                    if (OSUtils.isEMUI3_x() && bar.c0.i0) {
                        bar.f();
                    } else if (bar.c0.k0 != 4) {
                        bar.m();
                    }
                }
            }
            scheduleUpdate(null);
        }
    }
}
