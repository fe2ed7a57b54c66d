/*
 * Holds the profile-completion flow's state on top of EditProfileViewModel. stepState carries the
 * current step number and a flag that the activity observes, and the three booleans come from the
 * launching bundle. The constructor starts a coroutine on the IO dispatcher in the view-model
 * scope, with an exception handler built on emptyState, and then calls refreshProfile.
 * getCurrentStep and setCurrentStep require stepState to hold a value. It starts as step 1, so
 * they fail only if something clears it.
 */
package com.teltezo.aircraft.ui.features.login.register_more;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import unnamed.ExceptionHandler;
import unnamed.MultiTypeHandler;
import unnamed.MutableLiveDataCompat;
import unnamed.StepState;
import unnamed.SuspendBlock;

public final class CompleteInfoMoreViewModel extends EditProfileViewModel {
    /**
     * Starts at step 1 with the flag true. Step fragments overwrite it with their own step number
     * and a flag each step computes in its own way.
     */
    public final MutableLiveDataCompat stepState = new MutableLiveDataCompat(new StepState(1, true));
    public final MutableLiveDataCompat pendingUpdate = new MutableLiveDataCompat();
    public boolean shouldNavigateLife;
    public boolean finishOnSuccess;
    public boolean isRegisterFlow;

    public CompleteInfoMoreViewModel(Application application) {
        super(application);
        MutableLiveDataCompat emptyState = this.emptyState;
        CoroutineScope coroutineScopeViewModelScope = ViewModelKt.getViewModelScope(this);
        CoroutineContext mainDispatcher2 = Dispatchers.getMain();
        CoroutineContext ioDispatcher = Dispatchers.getIO();
        SuspendBlock suspendBlock = new SuspendBlock((byte) 13, null, emptyState, null, this);
        ioDispatcher.getClass();
        // launch returns without waiting, so refreshProfile below runs while the IO block may
        // still be in progress.
        CoroutineLauncher.launch(coroutineScopeViewModelScope, ActivityTracker.plus(ioDispatcher, new ExceptionHandler(emptyState, (byte) 12)), CoroutineStart.DEFAULT, suspendBlock);
        refreshProfile(this);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        // Bundle.getBoolean gives false for an absent key, so a bundle without these keys leaves
        // all three flags false. The bundle itself must be non-null.
        this.shouldNavigateLife = bundle.getBoolean("Boolean");
        this.finishOnSuccess = bundle.getBoolean("BooleanSecond");
        this.isRegisterFlow = bundle.getBoolean("BooleanThird");
    }

    public final int getCurrentStep() {
        MutableLiveDataCompat mutableLiveDataCompat = this.stepState;
        Object value = mutableLiveDataCompat.getValue();
        if (value != null) {
            return ((StepState) value).step;
        }
        MultiTypeHandler.throwIllegalArgument("Required value was null.");
        return 0;
    }

    public final void setCurrentStep(int i, boolean z) {
        MutableLiveDataCompat mutableLiveDataCompat = this.stepState;
        Object value = mutableLiveDataCompat.getValue();
        if (value != null) {
            // The old value is only checked, not merged. Both fields are replaced, so every caller
            // must pass the step and the flag together.
            mutableLiveDataCompat.setValue(new StepState(i, z));
            return;
        }
        MultiTypeHandler.throwIllegalArgument("Required value was null.");
    }
}
