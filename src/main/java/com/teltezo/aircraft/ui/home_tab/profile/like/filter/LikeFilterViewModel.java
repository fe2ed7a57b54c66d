/*
 * View model for the like-filter screen; it adds nothing beyond BaseViewModel.
 */
package com.teltezo.aircraft.ui.home_tab.profile.like.filter;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

public final class LikeFilterViewModel extends BaseViewModel {
    public LikeFilterViewModel(Application application) {
        super(application);
    }
}
