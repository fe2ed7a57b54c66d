/*
 * Settings screen for two ID-related switches and one action button. onAfterInit attaches
 * throttled click handlers to the hide-ID row, the disable-search row and the action button, and
 * attaches checked-change listeners to the two switches. onPostInit then subscribes to UserManager
 * and to the view model's hideIdState and uidState for this activity's lifecycle, so the screen
 * follows those live values instead of reading them once.
 */
package com.teltezo.aircraft.ui.home_tab.profile.uid;

import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityUidBinding;

import unnamed.DispatchFunction2;
import unnamed.LiveDataObserver;
import unnamed.StateCallback;
import unnamed.SwitchCheckedListener;
import unnamed.UidActionHandler;
import unnamed.UidStateObserver;
import unnamed.UserManager;
import unnamed.ViewClickUtils;

/**uid设置**/
public final class UidActivity extends WaitsAircraftBaseActivity<ActivityUidBinding, UidViewModel> {
    @Override
    public final void initView(Bundle savedInstanceState) {
        // do nothing
    }

    @Override
    public final void onAfterInit() {

        // Each row and its switch are built with the same selector byte: 0 for hide ID here, and 1
        // for disable search below.
        ViewClickUtils.setThrottledClick(((ActivityUidBinding) getBinding()).llHideId, 300L, new UidActionHandler(this, (byte) 0));
        ((ActivityUidBinding) getBinding()).swHideId.setOnCheckedChangeListener(new SwitchCheckedListener(this, (byte) 0));

        ViewClickUtils.setThrottledClick(((ActivityUidBinding) getBinding()).llDisableSearch, 300L, new UidActionHandler(this, (byte) 1));
        ((ActivityUidBinding) getBinding()).swDisableSearch.setOnCheckedChangeListener(new SwitchCheckedListener(this, (byte) 1));

        ViewClickUtils.setThrottledClick(((ActivityUidBinding) getBinding()).btnUidAction, 300L, new UidActionHandler(this, (byte) 2));
    }

    @Override
    public final void onPostInit() {
        UserManager.Companion userManager = UserManager.Companion;
        UserManager.observe(this, new DispatchFunction2(this, (byte) 28));
        ((UidViewModel) getViewModel()).hideIdState.observe(this, new LiveDataObserver(new StateCallback(((UidViewModel) getViewModel()).hideIdState, this, (byte) 4), (byte) 19));
        ((UidViewModel) getViewModel()).uidState.observe(this, new LiveDataObserver(new UidStateObserver(this, (byte) 0), (byte) 19));
    }

    public static final int INITIAL_STATE = 0;
}
