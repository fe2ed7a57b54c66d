/*
 * Activity with no setup of its own: initView is empty and the view model type is the plain
 * BaseViewModel, so all behavior comes from WaitsAircraftBaseActivity.
 */
package com.teltezo.aircraft.ui.home_tab.profile.about_info;

import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityAboutInfoBinding;

public final class AboutInfoActivity
        extends WaitsAircraftBaseActivity<ActivityAboutInfoBinding, BaseViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
