/*
 * The view model type AboutActivity binds to; it adds nothing beyond handing the Application to
 * BaseViewModel.
 */
package com.teltezo.aircraft.ui.home_tab.profile.about;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

public final class AboutViewModel extends BaseViewModel {
    public AboutViewModel(Application application) {
        super(application);
    }
}
