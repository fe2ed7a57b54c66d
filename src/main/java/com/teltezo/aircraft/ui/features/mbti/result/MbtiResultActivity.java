/*
 * Drives the result screen. Four buttons are each wired to ResultButtonHandler with a distinct
 * code and a 300 ms click window. The view model's result LiveData is observed through
 * ViewUpdateCallback, and a fresh load is requested every time the screen resumes.
 */
package com.teltezo.aircraft.ui.features.mbti.result;

import android.os.Bundle;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.databinding.ActivityMbtiResultBinding;

import unnamed.LiveDataObserver;
import unnamed.ResultButtonHandler;
import unnamed.ViewClickUtils;
import unnamed.ViewUpdateCallback;

public final class MbtiResultActivity extends WaitsAircraftBaseActivity<ActivityMbtiResultBinding, MbtiResultViewModel> {

    public static final int DEFAULT_RESULT_INDEX = 0;

    @Override
    public final void initView(Bundle savedInstanceState) {
    }

    @Override
    public final void onAfterInit() {
        AircraftButton btnRefresh = getBinding().btnRefresh;
        btnRefresh.getClass();
        ViewClickUtils.setThrottledClick(btnRefresh, 300L, new ResultButtonHandler(this, (byte) 0));
        AircraftButton btnStart = getBinding().btnStart;
        btnStart.getClass();
        ViewClickUtils.setThrottledClick(btnStart, 300L, new ResultButtonHandler(this, (byte) 1));
        AircraftButton btnWaitExit = getBinding().btnWaitExit;
        btnWaitExit.getClass();
        ViewClickUtils.setThrottledClick(btnWaitExit, 300L, new ResultButtonHandler(this, (byte) 2));
        AircraftButton btnGenerateExit = getBinding().btnGenerateExit;
        btnGenerateExit.getClass();
        ViewClickUtils.setThrottledClick(btnGenerateExit, 300L, new ResultButtonHandler(this, (byte) 3));
    }

    @Override
    public final void onResume() {
        // Because the load sits in onResume, the result is re-fetched each time the screen returns
        // to the foreground, always with argument 0.
        super.onResume();
        ((MbtiResultViewModel) getViewModel()).loadResult(0L);
    }

    @Override
    public final void onPostInit() {
        MutableLiveData liveDataBase = ((MbtiResultViewModel) getViewModel()).result;
        // Result updates reach the views through ViewUpdateCallback using code 23.
        ViewUpdateCallback viewUpdateCallback = new ViewUpdateCallback(this, (byte) 23);
        liveDataBase.observe(this, new LiveDataObserver(viewUpdateCallback, (byte) 13));
    }
}
