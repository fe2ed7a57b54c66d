package com.teltezo.aircraft.ui.home_tab.profile.verify.avatar;

import android.os.Bundle;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityVerifyAvatarBinding;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.AvatarVerifyBlock;
import unnamed.BackgroundTaskCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.ErrorHandlerElement;
import unnamed.StartMode;
import unnamed.StateCallback;
import unnamed.ValueObserver;

/**头像认证**/
public final class VerifyAvatarActivity extends WaitsAircraftBaseActivity<ActivityVerifyAvatarBinding, VerifyAvatarViewModel> {
    /**
     * Starts the background task on the IO dispatcher in a scope built from this activity's
     * lifecycle, so it runs again each time the activity is created. Errors go to the
     * AvatarVerifyBlock handler.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(this.getLifecycle()),
                ActivityTracker.plus(Dispatchers.getIO(), new ErrorHandlerElement(AvatarVerifyBlock.INSTANCE, (byte) 11)),
                StartMode.DEFAULT,
                new BackgroundTaskCoroutine(null, this, (byte) 20)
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
        ((VerifyAvatarViewModel) getViewModel()).uploadState.observe(this, new ValueObserver(new StateCallback(((VerifyAvatarViewModel) getViewModel()).uploadState, this, (byte) 9), (byte) 0));
    }
}
