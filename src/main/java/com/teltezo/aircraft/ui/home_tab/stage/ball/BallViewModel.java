/*
 * View model for the ball screen; it exposes ballState as live data and starts its load work in
 * viewModelScope.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball;

import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActionCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.ErrorHandler;
import unnamed.MutableLiveDataCompat;
import unnamed.ViewModelErrorHandler;

public final class BallViewModel extends BaseViewModel {

    public BallViewModel(Application application) {
        super(application);
        // getClass throws NullPointerException on a null application, but only after super has
        // received it.
        application.getClass();
    }

    public final MutableLiveDataCompat ballState = new MutableLiveDataCompat();

    /**
     * Static entry point that takes the view model. It launches ActionCoroutine in viewModelScope
     * on the main dispatcher, with an ErrorHandler wrapping ViewModelErrorHandler for this vm, in
     * DEFAULT start mode, so the work is cancelled when the view model is cleared.
     */
    public static void load(BallViewModel vm) {
        vm.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        CoroutineContext uiDispatcher = Dispatchers.getMain();
        ErrorHandler errorHandler = new ErrorHandler(new ViewModelErrorHandler(vm, (byte) 0), null, (byte) 5);
        uiDispatcher.getClass();
        // 界面调度器与错误处理合并为协程上下文
        CoroutineContext context = uiDispatcher.plus(errorHandler);
        ActionCoroutine action = new ActionCoroutine(null, null, vm, (byte) 4);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, action);
    }
}
