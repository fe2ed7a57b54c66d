/*
 * Keeps the uid and hide-ID live data for the uid screen and runs its work as coroutines on the IO
 * dispatcher inside viewModelScope, so the coroutines are cancelled when the view model is
 * cleared. One coroutine starts as soon as the view model is built, and its exceptions go to a
 * handler given emptyState. submitUid starts another coroutine, whose failures go through an
 * ErrorHandler built from a ViewModelErrorHandler and the shared state live data.
 */
package com.teltezo.aircraft.ui.home_tab.profile.uid;

import unnamed.ViewModelErrorHandler;
import unnamed.ErrorHandler;
import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActionCoroutine2;
import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import unnamed.ExceptionHandler;
import unnamed.MutableLiveDataCompat;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**uid设置**/
public final class UidViewModel extends BaseViewModel {
    public final MutableLiveDataCompat uidState = new MutableLiveDataCompat();
    public final MutableLiveDataCompat hideIdState = new MutableLiveDataCompat();

    public UidViewModel(Application application) {
        super(application);
        MutableLiveDataCompat mutableLiveDataCompat = this.emptyState;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext context = Dispatchers.getIO();
        ExceptionHandler handler = new ExceptionHandler(mutableLiveDataCompat, (byte) 26);
        CoroutineContext scope2 = ActivityTracker.plus(context, handler);
        ActionCoroutine2 function = new ActionCoroutine2(mutableLiveDataCompat, null, this, (byte) 20);
        // CoroutineStart.DEFAULT schedules the coroutine at once, so this work begins while the
        // view model is still being constructed.
        CoroutineLauncher.launch(scope, scope2, CoroutineStart.DEFAULT, function);
    }

    public final void submitUid(String str) {
        // Throws NullPointerException on a null uid before any coroutine is launched.
        str.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        MutableLiveDataCompat mutableLiveDataCompat = this.state;
        CoroutineContext context = Dispatchers.getIO();
        CoroutineContext scope2 = ActivityTracker.plus(context, new ErrorHandler(new ViewModelErrorHandler(this, (byte) 0), mutableLiveDataCompat, (byte) 19));
        ActionCoroutine2 function = new ActionCoroutine2(mutableLiveDataCompat, this, str, (byte) 19);
        CoroutineLauncher.launch(scope, scope2, CoroutineStart.DEFAULT, function);
    }
}
