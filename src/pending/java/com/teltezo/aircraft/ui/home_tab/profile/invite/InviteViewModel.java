package com.teltezo.aircraft.ui.home_tab.profile.invite;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.MutableLiveDataCompat;

public final class InviteViewModel extends BaseViewModel {

    public final MutableLiveDataCompat loadState;

    public InviteViewModel(Application application) {
        super(application);
        // Starts with no value, and nothing is posted here.
        this.loadState = new MutableLiveDataCompat();
    }

}
