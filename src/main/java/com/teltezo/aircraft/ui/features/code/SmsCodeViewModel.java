package com.teltezo.aircraft.ui.features.code;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.ErrorHandlingCallback;
import unnamed.SwipeActionCoroutine;
import unnamed.ViewModelErrorHandler;
import unnamed.cz0;
import unnamed.dh5;
import unnamed.ea3;
import unnamed.gl3;
import unnamed.oe1;
import unnamed.p41;
import unnamed.qy0;
import unnamed.ul3;
import unnamed.v81;
import unnamed.yc2;
import unnamed.ym0;

//区号服务层
public final class SmsCodeViewModel extends BaseViewModel {
    public final ul3 codes = new ul3();

    public SmsCodeViewModel(Application application) {
        super(application);
    }

    /**
     * Launches the load in the scope taken from this view model. filter is handed to the coroutine
     * unchanged, and a null filter is allowed.
     */
    public final void loadCodes(String filter) {
        ym0 coroutineScope;
        qy0 coroutineContext;
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this,(byte)0);
        coroutineScope = dh5.E(this);
        v81 mainDispatcher = oe1.a;
        yc2 context = ea3.a;
        // The same pageState is given to both the exception handler and the action, so failures
        // and progress update one state.
        ul3 pageState = this.pageState;
        ErrorHandlingCallback coroutineExceptionHandler = new ErrorHandlingCallback(errorHandler,pageState,(byte)8);
        // The exception handler is added to the launch context, so errors reach errorHandler.
        coroutineContext = gl3.U(context, coroutineExceptionHandler);
        SwipeActionCoroutine action = new SwipeActionCoroutine(pageState,null,this,filter);
        p41.C(coroutineScope,coroutineContext,cz0.DEFAULT, action);
    }
}
