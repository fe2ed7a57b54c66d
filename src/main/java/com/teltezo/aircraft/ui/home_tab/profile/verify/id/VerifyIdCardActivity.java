/*
 * ID card verification screen. Clicks on the verify button go through ViewClickUtils with a 300
 * interval to a StringCallback bound to this activity. The view model's verifyState is observed
 * for this activity's lifecycle through a StateCallback that holds both that live data and this
 * activity.
 */
package com.teltezo.aircraft.ui.home_tab.profile.verify.id;

import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.databinding.ActivityVerifyIdCardBinding;

import unnamed.StateCallback;
import unnamed.StringCallback;
import unnamed.LiveDataObserver;
import unnamed.ViewClickUtils;

/**身份证认证**/
public final class VerifyIdCardActivity extends WaitsAircraftBaseActivity<ActivityVerifyIdCardBinding, VerifyIdCardViewModel> {
    @Override
    public final void initView(Bundle savedInstanceState) {
        // do nothing
    }

    @Override
    public final void onAfterInit() {
        AircraftButton btnVerify = ((ActivityVerifyIdCardBinding) getBinding()).btnVerify;
        ViewClickUtils.setThrottledClick(btnVerify, 300L, new StringCallback(this, (byte) 7));
    }

    @Override
    public final void onPostInit() {
        ((VerifyIdCardViewModel) getViewModel()).verifyState.observe(this, new LiveDataObserver(new StateCallback(((VerifyIdCardViewModel) getViewModel()).verifyState, this, (byte) 10), (byte) 1));
    }

    public static final int INITIAL_STATE = 0;
}
