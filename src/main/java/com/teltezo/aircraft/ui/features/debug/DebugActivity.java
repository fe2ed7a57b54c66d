/*
 * Debug screen that connects four buttons and a switch to handlers, observes two log LiveData
 * streams from DebugViewModel, and launches one coroutine when the view is created. The coroutine
 * runs in the activity's lifecycleScope, so it is cancelled when the activity is destroyed. Its
 * context is the main dispatcher plus an error handler registered under
 * CoroutineExceptionHandler.Key.
 */
package com.teltezo.aircraft.ui.features.debug;

import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.databinding.ActivityDebugBinding;

import unnamed.ActionDispatcher2;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ActivityTracker;
import unnamed.CoroutineTask;
import unnamed.LiveDataObserver;
import unnamed.DebugClickHandler;
import unnamed.DoubleLogErrorHandler;
import unnamed.CheckedChangeHandler;
import unnamed.LiveDataCallback;
import androidx.lifecycle.MutableLiveData;
import unnamed.ViewClickUtils;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.SwitchedCallback;
import unnamed.MutableLiveDataCompat;
import androidx.lifecycle.LifecycleKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * 调试工具页面。
 */
public final class DebugActivity extends WaitsAircraftBaseActivity<ActivityDebugBinding, DebugViewModel> {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onAfterInit() {
        // Each button is registered with a 300 ms interval. The first three use DebugClickHandler
        // holding this activity, with byte values 0, 1 and 2. btnTestCrash uses ActionDispatcher2,
        // which gets no reference to the activity. The btnLeakNet switch reports through a
        // CheckedChangeHandler.
        AircraftButton aircraftButton = ((ActivityDebugBinding) getBinding()).btnClearCard;
        aircraftButton.getClass();
        ViewClickUtils.setThrottledClick(aircraftButton, 300L, new DebugClickHandler(this, (byte) 0));
        AircraftButton aircraftButton2 = ((ActivityDebugBinding) getBinding()).btnLog;
        aircraftButton2.getClass();
        ViewClickUtils.setThrottledClick(aircraftButton2, 300L, new DebugClickHandler(this, (byte) 1));
        AircraftButton aircraftButton3 = ((ActivityDebugBinding) getBinding()).btnImLog;
        aircraftButton3.getClass();
        ViewClickUtils.setThrottledClick(aircraftButton3, 300L, new DebugClickHandler(this, (byte) 2));
        AircraftButton aircraftButton4 = ((ActivityDebugBinding) getBinding()).btnTestCrash;
        aircraftButton4.getClass();
        ViewClickUtils.setThrottledClick(aircraftButton4, 300L, new ActionDispatcher2((byte) 22));
        ((ActivityDebugBinding) getBinding()).btnLeakNet.setOnCheckedChangeListener(new CheckedChangeHandler((byte) 0));
    }

    @Override
    public final void onPostInit() {
        // logEvents is handled by a SwitchedCallback that holds both the LiveData and this
        // activity. imLogEvents goes to a LiveDataCallback that holds only its LiveData. Both are
        // observed with this activity as lifecycle owner.
        MutableLiveData logEvents = ((DebugViewModel) getViewModel()).logEvents;
        SwitchedCallback switchedCallback = new SwitchedCallback(logEvents, this, (byte) 12);
        logEvents.observe(this, new LiveDataObserver(switchedCallback, (byte) 20));
        MutableLiveDataCompat imLogEvents = ((DebugViewModel) getViewModel()).imLogEvents;
        LiveDataCallback observer = new LiveDataCallback(imLogEvents, (byte) 0);
        imLogEvents.observe(this, new LiveDataObserver(observer, (byte) 20));
    }

    @Override
    public final void initView(Bundle bundle) {
        LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(getLifecycle());
        CoroutineContext context = Dispatchers.getMain();
        CoroutineContext ioContext = Dispatchers.getMain();
        // The handler is built with CoroutineExceptionHandler.Key, the key under which the
        // coroutine context stores an exception handler.
        DoubleLogErrorHandler errorHandler = new DoubleLogErrorHandler(CoroutineExceptionHandler.Key, (byte) 22);
        ioContext.getClass();
        // The task runs on the main dispatcher (it reads the OAID on IO itself) combined with errorHandler.
        CoroutineContext scope = ActivityTracker.plus(ioContext, errorHandler);
        CoroutineTask task = new CoroutineTask((byte) 13, null, this);
        // CoroutineStart.DEFAULT schedules the task on the context's dispatcher right away;
        // lifecycleScope ties its cancellation to this activity's lifecycle.
        CoroutineLauncher.launch(lifecycleScope, scope, CoroutineStart.DEFAULT, task);
    }
}
