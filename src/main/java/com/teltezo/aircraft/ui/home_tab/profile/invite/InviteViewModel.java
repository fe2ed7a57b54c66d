/*
 * Holds the invite screen's observable state: the invite log list and a loading flag, both as
 * MutableLiveDataCompat.
 */
package com.teltezo.aircraft.ui.home_tab.profile.invite;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.http.response.InviteLogResponse;

import java.util.List;

import unnamed.MutableLiveDataCompat;

public final class InviteViewModel extends BaseViewModel {

    public final MutableLiveDataCompat<List<InviteLogResponse>> loadState;

    /** True while a page reload runs (InviteActivity raises it around refreshPage). */
    public final MutableLiveDataCompat<Boolean> loadingResult = new MutableLiveDataCompat<>(false);

    public InviteViewModel(Application application) {
        super(application);
        // Created with no initial value, unlike loadingResult, which starts at false.
        this.loadState = new MutableLiveDataCompat<>();
    }

}
