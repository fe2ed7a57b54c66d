package com.teltezo.aircraft.ui.features.winked;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.LikelyResponse;

import unnamed.BundleUtils;

/**
 * The user is replaced from the "Parcelable" extra each time onNewIntent runs.
 */
public final class WinkedViewModel extends BaseViewModel {
    public UserEntity user;

    public WinkedViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        this.user = (UserEntity) BundleUtils.getParcelable(bundle, "Parcelable", UserEntity.class);
        // The second extra is read with the LikelyResponse type, separately from the user.
        LikelyResponse likelyResponse = (LikelyResponse) BundleUtils.getParcelable(bundle, "ParcelableSecond", LikelyResponse.class);
    }
}
