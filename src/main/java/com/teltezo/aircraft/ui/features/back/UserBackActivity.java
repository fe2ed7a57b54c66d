package com.teltezo.aircraft.ui.features.back;

import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityUserBackBinding;

import unnamed.ViewClickUtils;

/**
 * One-time page that Home opens after the splash for a returning user (see
 * WaitsAircraftStartActivity.splashShown); the enter button closes it.
 */
public final class UserBackActivity extends WaitsAircraftBaseActivity<ActivityUserBackBinding, BaseViewModel> {

    @Override
    public final void initView(Bundle savedInstanceState) {
        ViewClickUtils.setThrottledClick(((ActivityUserBackBinding) getBinding()).ivEnter, 300L, view -> {
            finish();
            return null;
        });
    }
}
