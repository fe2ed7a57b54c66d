/*
 * Runnable for an ImmersionBar delegate with two modes. Mode 0 measures the window's bars, notch,
 * rotation and gesture state, compares them with the snapshot stored on the delegate, saves a new
 * snapshot, and updates status bar and navigation bar listeners only for the groups of values that
 * changed. Any other mode reposts the delegate's applyNow runnable to the decor view's next
 * animation frame, removing a pending post first so only one is queued. Both modes do nothing
 * unless the delegate is active and its bar exists with t1 set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.gyf.immersionbar.NotchUtils;

import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ImmersionLayoutUpdater
implements Runnable {

    final public byte $mode;
    final public ImmersionBarDelegate owner;

    public ImmersionLayoutUpdater(ImmersionBarDelegate owner, byte $mode) {
        super();
        this.$mode = $mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte $mode = this.$mode;
        ImmersionBarDelegate delegate = this.owner;
        switch ($mode) {
            case 0: {
                com.gyf.immersionbar.a bar = delegate.immersionBar;
                if (delegate.active && bar != null && bar.t1) {
                    // The override flag is used for one pass only; clearing it means the next pass
                    // measures without it.
                    Boolean overrideFlag = delegate.overrideFlag;
                    delegate.overrideFlag = null;
                    BarFlags previous = delegate.callback;
                    Window window = bar.W;
                    Context context = window.getContext();
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, and rotations 1 and 3
                    // are Surface.ROTATION_90 and ROTATION_270; rotations 0 and 180 leave both
                    // flags false.
                    boolean portrait = context.getResources().getConfiguration().orientation == 1;
                    int rotation = window.getWindowManager().getDefaultDisplay().getRotation();
                    boolean rotated90;
                    boolean rotated270;
                    if (rotation == 1) {
                        rotated90 = true;
                        rotated270 = false;
                    } else if (rotation == 3) {
                        rotated270 = true;
                        rotated90 = false;
                    } else {
                        rotated90 = false;
                        rotated270 = false;
                    }
                    BarMetrics metrics = new BarMetrics(window, overrideFlag);
                    int statusBarHeight = metrics.statusBarHeight;
                    boolean statusBarVisible = metrics.statusBarVisible;
                    // A hidden status bar counts as height 0. Example: a 72 px bar gives 72 when
                    // shown and 0 when hidden, while statusBarHeight stays 72.
                    int visibleStatusBarHeight = statusBarVisible ? statusBarHeight : 0;
                    GestureBean gestureBean = DisplayUtils.gestureOf(context);
                    int gestureType = gestureBean.type;
                    boolean isGesture = gestureBean.isGesture;
                    boolean hasNotchScreen = NotchUtils.hasNotchScreen(window);
                    int notchHeight = hasNotchScreen ? NotchUtils.getNotchHeight(window) : 0;
                    boolean hasNavigationBar = metrics.hasNavigationBar;
                    boolean navigationBarVisible = metrics.navigationBarVisible;
                    // the params may require this pass to be skipped for the current bar state
                    if (delegate.navigationBarDark) {
                        BarParams params = bar.e();
                        boolean ready;
                        if (params != null) {
                            // Mode 0 proceeds only while the status bar is hidden; mode 1 skips
                            // while a navigation bar exists and is visible; mode 2 skips while
                            // either bar is visible; other modes and null params proceed.
                            int waitMode = ContinuationUtils.ordinal(params.navigationWaitMode);
                            if (waitMode == 0) {
                                ready = !statusBarVisible;
                            } else if (waitMode != 1
                                    ? waitMode == 2 && (statusBarVisible || navigationBarVisible)
                                    : hasNavigationBar && navigationBarVisible) {
                                ready = false;
                            } else {
                                ready = true;
                            }
                        } else {
                            ready = true;
                        }
                        if (!ready) {
                            return;
                        }
                        // Cleared only once the pass is allowed, so later passes skip this check
                        // until the flag is set again.
                        delegate.navigationBarDark = false;
                    }
                    // No snapshot means this is the first pass; listeners receive this so they can
                    // tell an initial layout from a change.
                    boolean firstRun = previous == null;
                    boolean navigationAtBottom = metrics.navigationAtBottom;
                    int navigationBarHeight = metrics.navigationBarHeight;
                    int navigationBarInset = metrics.navigationBarInset;
                    int navigationBarWidth = metrics.navigationBarWidth;
                    int actionBarHeight = metrics.actionBarHeight;
                    // bit mask of the values that changed since the last pass
                    int changes;
                    if (previous == null) {
                        // 131071 is 0x1FFFF, all 17 bits used below, so the first pass treats
                        // every value as changed.
                        changes = 131071;
                    } else {
                        changes = 0;
                        if (previous.portrait != portrait) {
                            changes |= 1;
                        }
                        if (previous.rotated90 != rotated90) {
                            changes |= 2;
                        }
                        if (previous.rotated270 != rotated270) {
                            changes |= 4;
                        }
                        if (previous.hasNotchScreen != hasNotchScreen) {
                            changes |= 8;
                        }
                        if (previous.hasNavigationBar != hasNavigationBar) {
                            changes |= 0x10;
                        }
                        if (previous.navigationAtBottom != navigationAtBottom) {
                            changes |= 0x20;
                        }
                        if (previous.gestureType != gestureType) {
                            changes |= 0x40;
                        }
                        if (previous.isGesture != isGesture) {
                            changes |= 0x80;
                        }
                        if (previous.statusBarVisible != statusBarVisible) {
                            changes |= 0x100;
                        }
                        if (previous.navigationBarVisible != navigationBarVisible) {
                            changes |= 0x200;
                        }
                        if (previous.visibleStatusBarHeight != visibleStatusBarHeight) {
                            changes |= 0x400;
                        }
                        if (previous.statusBarHeight != statusBarHeight) {
                            changes |= 0x800;
                        }
                        if (previous.navigationBarHeight != navigationBarHeight) {
                            changes |= 0x1000;
                        }
                        if (previous.navigationBarInset != navigationBarInset) {
                            changes |= 0x2000;
                        }
                        if (previous.navigationBarWidth != navigationBarWidth) {
                            changes |= 0x4000;
                        }
                        if (previous.notchHeight != notchHeight) {
                            changes |= 0x8000;
                        }
                        if (previous.actionBarHeight != actionBarHeight) {
                            changes |= 0x10000;
                        }
                    }
                    // Regroups the status bits: visibility becomes 1, visible height 2 and raw
                    // height 4. Example: hiding a 72 px bar flips 0x100 and 0x400, giving 0x500
                    // and then 3.
                    int statusChanges = 0;
                    if ((changes & 0x100) != 0) {
                        statusChanges |= 1;
                    }
                    if ((changes & 0x400) != 0) {
                        statusChanges |= 2;
                    }
                    if ((changes & 0x800) != 0) {
                        statusChanges |= 4;
                    }
                    // Navigation bits map to visibility 1, height 2, inset 4, width 8 and gesture
                    // type 0x10. Rotation, notch, gesture flag and action bar changes feed neither
                    // group, so they update the snapshot but notify no listener.
                    int navigationChanges = 0;
                    if ((changes & 0x200) != 0) {
                        navigationChanges |= 1;
                    }
                    if ((changes & 0x1000) != 0) {
                        navigationChanges |= 2;
                    }
                    if ((changes & 0x2000) != 0) {
                        navigationChanges |= 4;
                    }
                    if ((changes & 0x4000) != 0) {
                        navigationChanges |= 8;
                    }
                    if ((changes & 0x40) != 0) {
                        navigationChanges |= 0x10;
                    }
                    // The snapshot is replaced only when something differs, so a pass with no
                    // change keeps the previous object.
                    if (changes != 0) {
                        BarFlags current = new BarFlags();
                        current.portrait = portrait;
                        current.rotated90 = rotated90;
                        current.rotated270 = rotated270;
                        current.hasNotchScreen = hasNotchScreen;
                        current.hasNavigationBar = hasNavigationBar;
                        current.navigationAtBottom = navigationAtBottom;
                        current.gestureType = gestureType;
                        current.isGesture = isGesture;
                        current.statusBarVisible = statusBarVisible;
                        current.navigationBarVisible = navigationBarVisible;
                        current.visibleStatusBarHeight = visibleStatusBarHeight;
                        current.statusBarHeight = statusBarHeight;
                        current.navigationBarHeight = navigationBarHeight;
                        current.navigationBarInset = navigationBarInset;
                        current.navigationBarWidth = navigationBarWidth;
                        current.notchHeight = notchHeight;
                        current.actionBarHeight = actionBarHeight;
                        delegate.callback = current;
                        // The pass continues only when bar.V0 is empty; any element makes it throw
                        // the exception built from the iterator.
                        Iterator iterator = bar.V0.iterator();
                        if (iterator.hasNext()) {
                            throw ContinuationUtils.unexpectedElement(iterator);
                        }
                    }
                    if (statusChanges != 0) {
                        NavBarUpdate update = new NavBarUpdate(visibleStatusBarHeight, statusBarHeight, statusChanges, statusBarVisible, firstRun);
                        // Each target re-measures its own window, shows its status bar view
                        // through q() or hides it (8 is View.GONE), then calls d(); d() runs even
                        // when that view is missing.
                        for (BarConfigHolder listener : (CopyOnWriteArraySet<BarConfigHolder>) bar.n1) {
                            com.gyf.immersionbar.a target = listener.bar;
                            target.i0 = new BarMetrics(target.V);
                            boolean visible = update.visible;
                            View view = target.X.findViewById(ImmersionViewIds.statusBarViewId);
                            if (view != null) {
                                if (visible) {
                                    target.q();
                                } else {
                                    view.setVisibility(8);
                                }
                            }
                            target.d();
                        }
                    }
                    if (navigationChanges != 0) {
                        PaddingUpdate update = new PaddingUpdate(navigationBarVisible, navigationBarHeight, navigationBarInset, navigationBarWidth, gestureType, firstRun, navigationChanges);
                        // Targets without a navigation bar view are skipped before re-measuring,
                        // unlike the status bar loop above.
                        for (ImmersionListenerB listener : (CopyOnWriteArraySet<ImmersionListenerB>) bar.o1) {
                            com.gyf.immersionbar.a target = listener.bar;
                            boolean visible = update.visible;
                            View view = target.X.findViewById(ImmersionViewIds.navigationBarViewId);
                            if (view == null) {
                                continue;
                            }
                            target.i0 = new BarMetrics(target.V);
                            // Treated as hidden when target.h() is false, even if the bar itself
                            // reports visible.
                            if (visible && !target.h()) {
                                visible = false;
                            }
                            int paddingBottom = target.Y.getPaddingBottom();
                            int paddingRight = target.Y.getPaddingRight();
                            // Hidden bar, or a content view that a() accepts, zeroes both
                            // paddings; in full-screen mode the current paddings are kept and the
                            // view's size is left as it is.
                            if (!visible) {
                                view.setVisibility(8);
                                paddingBottom = 0;
                                paddingRight = 0;
                            } else {
                                view.setVisibility(0);
                                if (com.gyf.immersionbar.a.a(target.X.findViewById(android.R.id.content))) {
                                    paddingBottom = 0;
                                    paddingRight = 0;
                                } else if (!target.c0.fullScreen) {
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                                    BarMetrics current = target.i0;
                                    if (current.navigationAtBottom) {
                                        // 80 is Gravity.BOTTOM: the view becomes as tall as the
                                        // bar, and that height becomes bottom padding unless
                                        // noNavigationPadding is set. Example: a 48 px bar gives
                                        // paddingBottom 48 and paddingRight 0.
                                        layoutParams.gravity = 80;
                                        paddingBottom = current.navigationBarHeight;
                                        layoutParams.height = paddingBottom;
                                        if (target.c0.noNavigationPadding) {
                                            paddingBottom = 0;
                                        }
                                        paddingRight = 0;
                                    } else {
                                        // 8388613 is Gravity.END, for a side bar: the width
                                        // becomes right padding unless noNavigationPadding is set.
                                        layoutParams.gravity = 8388613;
                                        paddingRight = current.navigationBarWidth;
                                        layoutParams.width = paddingRight;
                                        if (target.c0.noNavigationPadding) {
                                            paddingRight = 0;
                                        }
                                        paddingBottom = 0;
                                    }
                                    view.setLayoutParams(layoutParams);
                                }
                            }
                            // The current top padding is kept, so only right and bottom change
                            // here.
                            target.o(target.Y.getPaddingTop(), paddingRight, paddingBottom);
                        }
                    }
                }
                break;
            }
            default: {
                ImmersionLayoutUpdater applyNow = delegate.applyNow;
                com.gyf.immersionbar.a bar = delegate.immersionBar;
                if (delegate.active && bar != null && bar.t1) {
                    View decorView = bar.W.getDecorView();
                    // Removing first means repeated triggers within one frame cause a single run
                    // of applyNow.
                    decorView.removeCallbacks(applyNow);
                    WeakHashMap animatorMap = ViewAnimationState.animatorMap;
                    decorView.postOnAnimation(applyNow);
                }
            }
        }
    }
}
