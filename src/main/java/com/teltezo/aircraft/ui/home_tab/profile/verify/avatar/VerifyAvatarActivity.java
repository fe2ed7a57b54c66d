package com.teltezo.aircraft.ui.home_tab.profile.verify.avatar;

import android.os.Bundle;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityVerifyAvatarBinding;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.BackgroundTaskCoroutine;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.StateCallback;
import unnamed.TaggedExceptionHandler;
import unnamed.LiveDataObserver;

/**头像认证**/
public final class VerifyAvatarActivity extends WaitsAircraftBaseActivity<ActivityVerifyAvatarBinding, VerifyAvatarViewModel> {
    /**
     * Starts the background task on the IO dispatcher in a scope built from this activity's
     * lifecycle, so it runs again each time the activity is created. Errors go to the
     * TaggedExceptionHandler.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(this.getLifecycle()),
                ActivityTracker.plus(Dispatchers.getIO(), new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 11)),
                CoroutineStart.DEFAULT,
                new BackgroundTaskCoroutine((byte) 20, null, this)
        );
    }

    @Override
    public final void onAfterInit() {
        // do nothing
    }

    /**
     * Upload results are handled by a StateCallback bound to this activity.
     */
    @Override
    public final void onPostInit() {
        ((VerifyAvatarViewModel) getViewModel()).uploadState.observe(this, new LiveDataObserver(new StateCallback(((VerifyAvatarViewModel) getViewModel()).uploadState, this, (byte) 9), (byte) 0));
    }
}
