/*
 * Keeps the phone number passed in the launch extras and starts the background check for a deleted
 * account. Results come back through two LiveData events, restore and register, which the activity
 * observes.
 */
package com.teltezo.aircraft.ui.features.login.deleted;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ErrorHandlingContinuation;
import unnamed.MutableLiveDataCompat;
import unnamed.TaskCoroutine;

/**
 * 提供一键登录遇到注销账号后的恢复/注册决策能力。
 */
public final class LoginOneKeyDeletedViewModel extends BaseViewModel {

    public final MutableLiveDataCompat restoreEvent = new MutableLiveDataCompat();
    public final MutableLiveDataCompat registerEvent = new MutableLiveDataCompat();
    public String phoneNumber = "";

    public LoginOneKeyDeletedViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle extras, boolean isInitInIntent) {
        String safePhone = extras.getString("String");
        // A missing "String" extra leaves phoneNumber as an empty string instead of null.
        phoneNumber = safePhone == null ? "" : safePhone;
    }
    public final void checkDeletedAccount(String phone){
        // The job runs on the main dispatcher in viewModelScope, so it is cancelled when the
        // ViewModel is cleared. Its exceptions go to the ErrorHandlingContinuation merged into the
        // context.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        ErrorHandlingContinuation exceptionHandler = new ErrorHandlingContinuation(this);
        CoroutineContext context = ActivityTracker.plus(mainDispatcher, exceptionHandler);
        // The phone is taken from the parameter, not from the phoneNumber field.
        TaskCoroutine task = new TaskCoroutine(null, this, phone, (byte) 13);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
    }

}
