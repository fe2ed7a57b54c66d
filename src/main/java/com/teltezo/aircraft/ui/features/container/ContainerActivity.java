/*
 * Empty host activity built on the shared base activity with the generic BaseViewModel; its
 * initView adds no views or listeners, leaving all behaviour to the base class.
 */
package com.teltezo.aircraft.ui.features.container;

import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityContainerBinding;

public final class ContainerActivity extends WaitsAircraftBaseActivity<ActivityContainerBinding, BaseViewModel> {

    @Override
    public final void initView(Bundle savedInstanceState) {
        // 空壳占位 Activity，不承担内容。
    }
}
