/*
 * Holds the upgrade screen's state and starts its work. onNewIntent copies the source type,
 * product id, initial tier and user out of the extras. On its first call only, it launches the
 * initial load on the main dispatcher, with errors routed through emptyState. subscribe launches a
 * purchase job with errors routed through state. Results reach the activity through the three
 * live-data fields it observes.
 */
package com.teltezo.aircraft.ui.features.upgrade;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.CommonUtils;
import unnamed.CoroutineLauncher;
import unnamed.ErrorHandlingCallback;
import kotlinx.coroutines.CoroutineStart;
import unnamed.MutableLiveDataCompat;
import unnamed.UpgradeMembershipContinuation;
import unnamed.ViewModelActionCoroutine;
import unnamed.ViewModelErrorHandler;

public final class UpgradeViewModel extends BaseViewModel {

    public UserEntity user;
    public final MutableLiveDataCompat closeEvent = new MutableLiveDataCompat();
    public final MutableLiveDataCompat tierData = new MutableLiveDataCompat();
    public final MutableLiveDataCompat productsData = new MutableLiveDataCompat();
    public int initialTier;
    public int sourceType;
    public long productId;
    public boolean isPending;
    /**
     * Guards the initial load so it starts once, while the extras are still re-read on every call.
     */
    public boolean started;

    public UpgradeViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle extras, boolean obtainedByPost) {
        // Missing keys fall back to Bundle defaults of 0 or 0L, so a bare intent yields sourceType
        // 0 and productId 0.
        sourceType = extras.getInt("Integer");
        productId = extras.getLong("Long");
        initialTier = extras.getInt("IntegerSecond");
        user = (UserEntity) CommonUtils.getParcelable(extras, "Parcelable", UserEntity.class);
        // The initial load runs only once per view model
        if (!started) {
            started = true;
            // The context combines the main dispatcher with an error callback bound to emptyState
            // (kind 18), so initial-load failures are reported through that state.
            CoroutineContext scope = ActivityTracker.plus(Dispatchers.getMain(), new ErrorHandlingCallback(
                    new ViewModelErrorHandler(this, (byte) 0),
                    emptyState,
                    (byte) 18
            ));
            // The load job runs in the view model's own scope, together with the context built
            // above.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), scope, CoroutineStart.DEFAULT, new ViewModelActionCoroutine(emptyState, null, this, (byte) 9));
        }
    }

    /**
     * Unlike the load, purchase errors use state and callback kind 19; monthPay and the chosen
     * product are passed unchanged into the continuation.
     */
    public final void subscribe(boolean monthPay, ProductResponse productResponse) {
        CoroutineContext scope = ActivityTracker.plus(Dispatchers.getMain(), new ErrorHandlingCallback(
                new ViewModelErrorHandler(this, (byte) 0),
                state,
                (byte) 19
        ));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), scope, CoroutineStart.DEFAULT, new UpgradeMembershipContinuation(state, null, monthPay, productResponse, this));
    }
}
