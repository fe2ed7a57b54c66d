/*
 * Holds one flag, isShareMode, which DesireActivity reads to choose its starting tab.
 */
package com.teltezo.aircraft.ui.features.desire;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.common.base.BaseViewModel;

public final class DesireViewModel extends BaseViewModel {
    public boolean isShareMode;

    public DesireViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        // getBoolean returns false when the key is absent.
        this.isShareMode = bundle.getBoolean("Boolean");
    }
}
