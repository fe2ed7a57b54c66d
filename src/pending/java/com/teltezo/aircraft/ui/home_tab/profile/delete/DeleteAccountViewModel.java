package com.teltezo.aircraft.ui.home_tab.profile.delete;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.BackgroundDispatcher;
import unnamed.BackgroundDispatchers;
import unnamed.CoroutineContexts;
import unnamed.CoroutineLauncher;
import unnamed.LaunchContext;
import unnamed.LaunchStart;
import unnamed.MainDispatcher;
import unnamed.MainDispatchers;
import unnamed.MutableLiveDataCompat;
import unnamed.RequestErrorHandler;
import unnamed.ViewModelCoroutineScope;
import unnamed.ViewModelErrorCallback;
import unnamed.ViewModelRequestBlock;
import unnamed.ViewModelScopes;

public final class DeleteAccountViewModel extends BaseViewModel {
  public final MutableLiveDataCompat reasons = new MutableLiveDataCompat();
  public final MutableLiveDataCompat submitResult = new MutableLiveDataCompat();

    /**
     * The request is launched from the constructor, so it runs once per ViewModel instance, not
     * once per activity creation.
     */
    public DeleteAccountViewModel(Application application) {
    super(application);
    MutableLiveDataCompat ld = this.emptyState;
    ViewModelErrorCallback onError = new ViewModelErrorCallback(this, (byte) 0);
    ViewModelCoroutineScope scope = ViewModelScopes.getScope(this);
    BackgroundDispatcher backgroundDispatcher = BackgroundDispatchers.dispatcher;
    MainDispatcher mainDispatcher = MainDispatchers.dispatcher;
    // emptyState is handed to both the error handler and the request block, so both outcomes
    // report through it.
    RequestErrorHandler errorHandler = new RequestErrorHandler(onError, ld, (byte) 2);
    // 主线程调度并附带错误处理
    LaunchContext context = CoroutineContexts.plus(mainDispatcher, errorHandler);
    ViewModelRequestBlock block = new ViewModelRequestBlock(ld, null, this, (byte) 26);
    CoroutineLauncher.launch(scope, context, LaunchStart.DEFAULT, block);
  }
}
