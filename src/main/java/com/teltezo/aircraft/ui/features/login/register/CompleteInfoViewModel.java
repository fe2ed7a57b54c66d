/*
 * Extends the profile-edit view model with two observables used only by the registration steps.
 * stepState starts at step 1 of a total of 2, and inviteEditable starts as true.
 */
package com.teltezo.aircraft.ui.features.login.register;

import android.app.Application;

import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import unnamed.MutableLiveDataCompat;
import unnamed.ProgressStep;

public final class CompleteInfoViewModel extends EditProfileViewModel {
    /* 注册步骤状态 */
    public final MutableLiveDataCompat stepState = new MutableLiveDataCompat(new ProgressStep(1, 2));

    /**
     * The age step sets this to false when the current user already has a nonzero invite user id;
     * otherwise it keeps its initial true.
     */
    public final MutableLiveDataCompat inviteEditable = new MutableLiveDataCompat(true);


    public CompleteInfoViewModel(Application application) {
        super(application);
    }

}
