/*
 * Holds the home screen's state: the tab and completion flags from the launch bundle, the
 * selected-tab LiveData that HomeActivity observes, and a stage-hide flag the activity fills in on
 * first setup.
 */
package com.teltezo.aircraft.ui.home_tab;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.MutableLiveDataCompat;

public final class HomeViewModel extends BaseViewModel {
    public final MutableLiveDataCompat selectedTabData = new MutableLiveDataCompat();
    public Boolean stageHide;
    public boolean hasLoaded;
    public boolean needCompleteInfo;
    public int tabIndex = -1;

    public HomeViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        // Stored as read even when the key is missing, so -1 replaces any earlier index.
        this.tabIndex = bundle.getInt("IntegerSecond", -1);
        this.needCompleteInfo = bundle.getBoolean("Boolean");
        int i = bundle.getInt("Integer", -1);
        // -1 is the missing-key default, so the LiveData is set only for a real index; for
        // example, 2 is delivered to HomeActivity's tab observer.
        if (i != -1) {
            this.selectedTabData.setValue(i);
        }
    }
}
