package com.teltezo.aircraft;

import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;

/**
 * Base of the app's own screens.
 */
public abstract class WaitsAircraftBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> {
    public static final int DEFAULT_FLAG = 0;
}
