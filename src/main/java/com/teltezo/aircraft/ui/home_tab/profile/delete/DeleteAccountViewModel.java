/*
 * Starts one coroutine from its constructor, so the request begins as soon as the view model is
 * created rather than when the screen is ready. It exposes reasons and submitResult live data for
 * the activity to observe, and routes failures through the emptyState live data.
 */
package com.teltezo.aircraft.ui.home_tab.profile.delete;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ErrorHandler;
import unnamed.ViewModelErrorHandler;
import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.MutableLiveDataCompat;
import unnamed.ViewModelRequestBlock;

public final class DeleteAccountViewModel extends BaseViewModel {
  public final MutableLiveDataCompat reasons = new MutableLiveDataCompat();
  public final MutableLiveDataCompat submitResult = new MutableLiveDataCompat();

    public DeleteAccountViewModel(Application application) {
    super(application);
    MutableLiveDataCompat ld = this.emptyState;
    ViewModelErrorHandler onError = new ViewModelErrorHandler(this, (byte) 0);
    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    CoroutineContext backgroundDispatcher = Dispatchers.getDefault();
    CoroutineContext mainDispatcher = Dispatchers.getMain();
    // Failures go to onError together with the emptyState live data.
    ErrorHandler errorHandler = new ErrorHandler(onError, ld, (byte) 2);
    // 主线程调度并附带错误处理
    CoroutineContext context = mainDispatcher.plus(errorHandler);
    ViewModelRequestBlock block = new ViewModelRequestBlock(ld, null, this, (byte) 26);
    // The coroutine runs on the main dispatcher in the view-model scope, so it outlives activity
    // recreation and is cancelled when the view model is cleared.
    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
  }
}
