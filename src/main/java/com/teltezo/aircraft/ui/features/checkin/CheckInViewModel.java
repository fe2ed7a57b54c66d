/*
 * Holds the task and timestamp that the check-in screen reads, filled from the launching intent's
 * extras, plus a result LiveData that the activity observes.
 */
package com.teltezo.aircraft.ui.features.checkin;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.os.BundleCompat;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.http.request.SendGiftBody;

import unnamed.MutableLiveDataCompat;


//签到服务层
public final class CheckInViewModel extends BaseViewModel {
    public final MutableLiveDataCompat result;
    public SendGiftBody.TaskDate taskHandle;
    public long time;

    public CheckInViewModel(Application application) {
        super(application);
        this.result = new MutableLiveDataCompat();
        // Starts as Empty, and onNewIntent replaces it only with a non-null task, so the shown
        // code never leaves it null.
        this.taskHandle = SendGiftBody.TaskDate.Empty;
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle extras, boolean isNewIntent) {
        // Bundle.getLong returns 0 when the Long key is absent.
        this.time = extras.getLong("Long");
        SendGiftBody.TaskDate date = (SendGiftBody.TaskDate) BundleCompat.getParcelable(extras, "Parcelable", SendGiftBody.TaskDate.class);
        if (date != null) {
            this.taskHandle = date;
        }
    }
}
