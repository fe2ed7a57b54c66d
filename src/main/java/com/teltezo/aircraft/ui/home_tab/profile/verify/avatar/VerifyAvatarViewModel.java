/*
 * Holds the uploadState live data that the avatar verification screen observes, and keeps the
 * Application it was built with in a field.
 */
package com.teltezo.aircraft.ui.home_tab.profile.verify.avatar;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.MutableLiveDataCompat;

/**头像认证**/
public final class VerifyAvatarViewModel extends BaseViewModel {
    public final MutableLiveDataCompat uploadState;
    public final Application app;

    public VerifyAvatarViewModel(Application application) {
        super(application);
        this.app = application;
        this.uploadState = new MutableLiveDataCompat();
    }
}
