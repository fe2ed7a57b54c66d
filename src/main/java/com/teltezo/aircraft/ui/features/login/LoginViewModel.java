/*
 * Adds nothing to BaseViewModel; it only gives the login screen its view model type.
 */
package com.teltezo.aircraft.ui.features.login;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

public final class LoginViewModel extends BaseViewModel {
    public LoginViewModel(Application application) {
        super(application);
    }
}
