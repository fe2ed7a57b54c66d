/*
 * Declares a view model that adds nothing to BaseViewModel and is built from the Application.
 */
package com.teltezo.aircraft.im.activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.teltezo.aircraft.common.base.BaseViewModel;

public final class CustomP2PCallViewModel extends BaseViewModel {
    public CustomP2PCallViewModel(@NonNull Application application) {
        super(application);
    }
}
