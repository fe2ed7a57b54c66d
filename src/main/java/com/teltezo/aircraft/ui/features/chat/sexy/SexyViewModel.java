/*
 * Holds the data behind the quick-answer screen: LiveData for the tip, the quick-answer list,
 * loading and an uploaded URL, a map of child answers, and an id read from the launching bundle.
 * requestQuickAnswer runs QuickAnswerCreateCoroutine in the background with a dialog id and
 * content. Failures are routed to the state LiveData inherited from BaseViewModel.
 */
package com.teltezo.aircraft.ui.features.chat.sexy;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.common.base.BaseViewModel;

import java.util.HashMap;

import unnamed.ErrorHandlingCallback;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ViewModelErrorHandler;
import unnamed.ActivityTracker;
import unnamed.QuickAnswerCreateCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.MutableLiveDataCompat;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class SexyViewModel extends BaseViewModel {
    public final HashMap childAnswers;
    /**
     * Assigned in onNewIntent and 0 until that runs.
     */
    public long argId;
    public final MutableLiveDataCompat loadingData = new MutableLiveDataCompat();
    public final MutableLiveDataCompat quickAnswerData;
    public final MutableLiveDataCompat tipData;
    // The URL of the image the user just uploaded (ActionCoroutine2 case 14).
    public final MutableLiveDataCompat uploadedUrl = new MutableLiveDataCompat();

    public SexyViewModel(Application application) {
        super(application);
        this.tipData = new MutableLiveDataCompat();
        this.childAnswers = new HashMap();
        this.quickAnswerData = new MutableLiveDataCompat();
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        // Bundle.getLong returns 0 when the "Long" key is absent. The bundle itself must not be
        // null.
        this.argId = bundle.getLong("Long");
    }

    public final void requestQuickAnswer(String dialogId, String content) {
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext dispatcher = Dispatchers.getMain();
        CoroutineContext context = Dispatchers.getIO();
        MutableLiveDataCompat state;
        // The state local is assigned inside the callback's argument list and then reused for the
        // coroutine, so the error callback and QuickAnswerCreateCoroutine share one LiveData.
        ErrorHandlingCallback callback = new ErrorHandlingCallback(errorHandler, state = this.state, (byte) 4);
        // The context combines the IO dispatcher with the error callback. Launching on
        // viewModelScope cancels the request when the view model is cleared.
        CoroutineContext coroutineContext = ActivityTracker.plus(context, callback);
        QuickAnswerCreateCoroutine action = new QuickAnswerCreateCoroutine(state, this, dialogId, content);
        CoroutineLauncher.launch(scope, coroutineContext, CoroutineStart.DEFAULT, action);
    }
}
