/*
 * Loads area codes in a coroutine on the view model's scope and exposes the codes LiveData that
 * the area-code screen observes. Because the work runs in the view model's scope, it is cancelled
 * when the view model is cleared, not when the activity is recreated.
 */
package com.teltezo.aircraft.ui.features.code;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import unnamed.ErrorHandlingCallback;
import unnamed.MutableLiveDataCompat;
import unnamed.SwipeActionCoroutine;
import unnamed.ViewModelErrorHandler;

//区号服务层
public final class SmsCodeViewModel extends BaseViewModel {
    public final MutableLiveData codes = new MutableLiveData();

    public SmsCodeViewModel(Application application) {
        super(application);
    }

    /**
     * Each call launches a new coroutine, and nothing here cancels an earlier one, so overlapping
     * calls run side by side.
     */
    public final void loadCodes(String filter) {
        CoroutineScope coroutineScope;
        CoroutineContext coroutineContext;
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this,(byte)0);
        coroutineScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher mainDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher context = Dispatchers.getMain();
        MutableLiveDataCompat pageState = this.state;
        ErrorHandlingCallback coroutineExceptionHandler = new ErrorHandlingCallback(errorHandler,pageState,(byte)8);
        // The coroutine runs on the main thread with this handler, which holds both the view-model
        // error handler and the page state.
        coroutineContext = context.plus(coroutineExceptionHandler);
        SwipeActionCoroutine action = new SwipeActionCoroutine(pageState,null,this,filter);
        BuildersKt.launch(coroutineScope,coroutineContext,CoroutineStart.DEFAULT, action);
    }
}
