/*
 * Specializes the login-phone view model for the change-phone screen: it adds two event holders
 * the activity observes, and it reports isEnabled as false.
 */
package com.teltezo.aircraft.ui.home_tab.profile.phone;

import android.app.Application;

import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneViewModel;

import unnamed.MutableLiveDataCompat;

public final class ChangePhoneViewModel extends LoginPhoneViewModel {
    public ChangePhoneViewModel(Application application) {
        super(application);
        application.getClass();
    }

    public final MutableLiveDataCompat verifyCodeEvent = new MutableLiveDataCompat();
    public final MutableLiveDataCompat codeSentEvent2 = new MutableLiveDataCompat();

    @Override
    public final boolean isEnabled() {
        // Always false here, whatever the base class returns.
        return false;
    }
}
