/*
 * Keeps the result id from the launch extras and loads the result on demand. Each loadResult call
 * starts a coroutine on the main dispatcher whose failures go through NetworkErrorHandler to
 * emptyState.
 */
package com.teltezo.aircraft.ui.features.mbti.result;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.MbtiResultLoader;
import unnamed.MutableLiveDataCompat;
import unnamed.NetworkErrorHandler;
import unnamed.ViewModelErrorHandler;

public final class MbtiResultViewModel extends BaseViewModel {

    public long resultId;
    public final MutableLiveDataCompat result = new MutableLiveDataCompat();

    public MbtiResultViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle extras, boolean newInstance) {
        // Only stores the id. Loading waits for loadResult, which MbtiResultActivity calls from
        // onResume. A missing key yields 0.
        this.resultId = extras.getLong("Long");
    }

    /**
     * Each call launches a new coroutine in viewModelScope without cancelling earlier ones, so
     * repeated resumes can overlap loads.
     */
    public final void loadResult(long l) {
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext ioDispatcher = Dispatchers.getIO();
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        MutableLiveDataCompat emptyState;
        NetworkErrorHandler exceptionHandler = new NetworkErrorHandler(errorHandler, emptyState = this.emptyState, (byte) 8);
        mainDispatcher.getClass();
        CoroutineContext context = mainDispatcher.plus(exceptionHandler);
        // A fresh MbtiResultLoader is built for each run, receiving emptyState, this view model
        // and the argument l.
        kotlin.jvm.functions.Function2<Object, Object, Object> loader = (s, continuation) -> new MbtiResultLoader(this.emptyState, this, l).load((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation<Object>) continuation);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, loader);
    }
}
