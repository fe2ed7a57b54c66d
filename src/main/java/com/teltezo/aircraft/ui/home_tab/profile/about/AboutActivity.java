/*
 * Fills the version label with "V " plus the app version name, then wires clicks. A logo listener
 * is attached only in debug builds. Four info rows are each registered through setThrottledClick
 * with 300L. onPostInit adds nothing.
 */
package com.teltezo.aircraft.ui.home_tab.profile.about;

import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityAboutBinding;

import unnamed.ActionDispatcher4;
import com.blankj.utilcode.util.AppUtils;
import unnamed.LogoClickListener;
import unnamed.StringResources;
import unnamed.ViewClickUtils;

public final class AboutActivity extends WaitsAircraftBaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        getBinding().tvVersion.setText("V " + AppUtils.getAppVersionName());
    }

    @Override
    public void onAfterInit() {
        // When isDebug returns false the logo gets no listener here, so tapping it triggers
        // nothing from this screen.
        if (StringResources.isDebug()) {
            getBinding().imgAboutLogo.setOnClickListener(new LogoClickListener());
        }
        // The four row handlers are all ActionDispatcher4 instances; the byte code 0 to 3 is the
        // only thing that tells them apart.
        ViewClickUtils.setThrottledClick((getBinding().infoAbout), 300L, new ActionDispatcher4((byte) 0));
        ViewClickUtils.setThrottledClick((getBinding().info1), 300L, new ActionDispatcher4(( byte ) 1));
        ViewClickUtils.setThrottledClick((getBinding().info2), 300L, new ActionDispatcher4(( byte ) 2));
        ViewClickUtils.setThrottledClick((getBinding().info3), 300L, new ActionDispatcher4(( byte ) 3));
    }

    @Override
    public void onPostInit() {
    }
}
