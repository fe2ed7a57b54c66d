/*
 * Runs the registration info screen. It hides the toolbar's navigation icon and logs a sign-up
 * analytics event in initView, then wires toolbar back clicks and the system back dispatcher in
 * onAfterInit. In onPostInit it observes the shared view model's step progress.
 */
package com.teltezo.aircraft.ui.features.login.register;

import kotlin.collections.MapsKt;
import android.os.Bundle;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityFillInfoBinding;

import unnamed.Analytics;
import unnamed.AppUtils3;
import unnamed.ActionDispatcher2;
import unnamed.ClickHandler3;
import unnamed.ObserverWrapper;

public final class CompleteInfoActivity extends WaitsAircraftBaseActivity<ActivityFillInfoBinding, CompleteInfoViewModel> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onAfterInit() {
        getBinding().toolbar.setOnNavBackClick(new ClickHandler3((byte) 28));
        // The activity is passed as the lifecycle owner, so the back callback is tied to this
        // activity's lifecycle.
        AppUtils3.setupNavigation(getOnBackPressedDispatcher(), this, new ActionDispatcher2((byte) 9), 2);
    }

    @Override
    public final void onPostInit() {
        MutableLiveData stepState = getViewModel().stepState;
        ActionDispatcher2 callback = new ActionDispatcher2((byte) 10);
        // The step fragments rewrite stepState in their onResume, so this observer fires each time
        // a step becomes visible.
        stepState.observe(this, new ObserverWrapper(callback, (byte) 16));
    }

    @Override
    public final void initView(Bundle bundle) {
        Analytics.track("register-sign_up", MapsKt.emptyMap());
        ActivityFillInfoBinding binding = getBinding();
        binding.toolbar.setNavIconVisible(false);
    }
}
