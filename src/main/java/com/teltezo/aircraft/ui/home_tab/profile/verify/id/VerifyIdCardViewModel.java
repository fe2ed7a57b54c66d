/*
 * Runs ID card verification. submitVerify null-checks both inputs, then launches a
 * TaskSuspendLambda on the IO dispatcher in viewModelScope; the lambda holds the name, the number,
 * this view model and the shared state live data. Failures go to a NetworkErrorContinuation built
 * from a ViewModelErrorHandler and that same state, and verifyState is the live data the screen
 * observes.
 */
package com.teltezo.aircraft.ui.home_tab.profile.verify.id;

import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import unnamed.MutableLiveDataCompat;
import unnamed.NetworkErrorContinuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import unnamed.TaskSuspendLambda;
import unnamed.ViewModelErrorHandler;

/**身份证认证**/
public final class VerifyIdCardViewModel extends BaseViewModel {
    public final MutableLiveDataCompat verifyState = new MutableLiveDataCompat();
    public final Application app;

    public VerifyIdCardViewModel(Application application) {
        super(application);
        this.app = application;
    }

    public final void submitVerify(String realName, String idCardNumber) {
        // Both getClass calls throw NullPointerException on a null argument, so nothing is
        // launched when an input is missing.
        realName.getClass();
        idCardNumber.getClass();
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        MutableLiveDataCompat stateData = this.state;
        CoroutineContext context = Dispatchers.getIO();
        CoroutineContext launchContext = ActivityTracker.plus(context, new NetworkErrorContinuation(errorHandler, stateData, (byte) 0));
        TaskSuspendLambda function = new TaskSuspendLambda(stateData, null, realName, idCardNumber, this);
        // The coroutine is cancelled with viewModelScope when the view model is cleared.
        CoroutineLauncher.launch(scope, launchContext, CoroutineStart.DEFAULT, function);
    }
}
