package com.teltezo.aircraft;

import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.base.BaseViewModel;

/**
 * Base of the app's own tab pages.
 */
public abstract class WaitsAircraftBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> {
    // called with the outcome of a screen this page started for a result; pages that react override it
    public void onVisibleChanged(boolean visible) {
    }
}
