/*
 * Wires the level screen: initView gives the level image a click action, and onPostInit attaches
 * two observers bound to this activity, so both stop delivering once it is destroyed.
 */
package com.teltezo.aircraft.ui.features.level;

import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityLevelBinding;

import unnamed.LiveDataObserver;
import unnamed.DispatchFunction2;
import unnamed.PageFactory;
import unnamed.ViewUpdateCallback;
import unnamed.UserManager;

/**
 * Level screen. Its result arrives through levelLiveData and is wrapped in a LiveDataObserver. User
 * changes are also observed for this activity's lifecycle.
 */
public final class LevelActivity extends WaitsAircraftBaseActivity<ActivityLevelBinding, LevelViewModel> {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // setOnClick takes a no-argument function, so the PageFactory action is cast to Function0.
        getBinding().ivLevel.setOnClick((kotlin.jvm.functions.Function0) new PageFactory((byte) 24));
    }

    @Override
    public final void onPostInit() {
        // Passing this activity as lifecycle owner means level results reach the
        // ViewUpdateCallback only while the activity is at least started.
        getViewModel().levelLiveData.observe(this, new LiveDataObserver(new ViewUpdateCallback(this, (byte) 20), (byte) 10));
        UserManager.Companion companion = UserManager.Companion;
        // The DispatchFunction2 handler is registered against this activity, so user changes are
        // tied to its lifecycle.
        UserManager.observe(this, new DispatchFunction2(this, (byte) 19));
    }
}
