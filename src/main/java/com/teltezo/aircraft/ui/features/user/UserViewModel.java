/*
 * Keeps the state of one user screen and starts the coroutines that load and update that user.
 * onNewIntent copies the id, flag, source and extra data from the launch bundle, and the user
 * itself lives in a live data object that is created on first use. getCurrentUser never returns
 * null: it falls back to the UserEntity.Empty sentinel. Every load method launches in
 * viewModelScope with an error callback that points at the inherited emptyState or state live
 * data, or at nothing. The loaders receive this view model, which gives them the fields set here.
 */
package com.teltezo.aircraft.ui.features.user;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.kts.SpLiveData;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ErrorHandlingCallback;
import unnamed.LazySupplier;
import unnamed.MutableLiveDataCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SuspendTaskLambda;
import kotlin.jvm.functions.Function2;
import unnamed.SwitchedSupplier;
import unnamed.SynchronizedLazy;
import unnamed.UserChatStatusCoroutine;
import unnamed.ViewModelActionCoroutine;
import unnamed.ViewModelErrorHandler;

public final class UserViewModel extends BaseViewModel {
    public final Application application;
    public long userId;
    /**
     * Starts as "other" and keeps that value when the bundle has no "String" entry.
     */
    public String source;
    /**
     * Starts as "{}", but onNewIntent replaces it with whatever the bundle holds under
     * "StringSecond", and that is null when the key is absent.
     */
    public String extraData;
    public boolean isFlagged;
    /**
     * Built on the first getUserLiveData call and reused after that, so every caller observes the
     * same instance.
     */
    public final SynchronizedLazy userLiveData;

    public ArrayList selectedItems;

    public UserViewModel(Application application) {
        super(application);
        this.application = application;
        source = "other";
        extraData = "{}";
        userLiveData = new SynchronizedLazy(new LazySupplier(new SwitchedSupplier(this, (byte) 5), (byte) 17));
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean isFromNewIntent) {
        // Bundle.getLong gives 0 when the key is missing, so a bundle without an id leaves userId
        // at 0.
        userId = bundle.getLong("Long");
        isFlagged = bundle.getBoolean("Boolean", false);

        String string = bundle.getString("String");
        source = string == null ? source : string;
        extraData = bundle.getString("StringSecond");
        if (isFromNewIntent) {
            loadUserIfEmpty();
        }
    }

    public final SpLiveData<UserEntity> getUserLiveData() {
        return (SpLiveData) userLiveData.getValue();
    }

    /**
     * Returns UserEntity.Empty while the live data has no value yet, so callers can compare
     * against the sentinel and never need a null check.
     */
    public final UserEntity getCurrentUser() {
        UserEntity user = (UserEntity) getUserLiveData().getValue();
        if (user == null) {
            user = UserEntity.Empty;
        }
        return user;
    }

    /** UserActivity reloads the user on every resume (the first load too: onNewIntent at create does not load). */
    @Override
    public final void refresh() {
        loadUserIfEmpty();
    }

    /**
     * The load is launched on every call. Whether the user is still Empty only decides where
     * failures are reported: to emptyState before any user has loaded, and to no live data once
     * one exists.
     */
    public final void loadUserIfEmpty() {
        UserEntity currentUser = getCurrentUser();
        MutableLiveDataCompat effectiveErrorLiveData;
        if (Intrinsics.areEqual(currentUser, UserEntity.Empty)) {
            effectiveErrorLiveData = emptyState;
        } else {
            effectiveErrorLiveData = null;
        }
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        // This coroutine runs on the main dispatcher inside viewModelScope, so it is cancelled
        // when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ActivityTracker.plus(Dispatchers.getMain(), new ErrorHandlingCallback(new ViewModelErrorHandler(this, (byte) 0), effectiveErrorLiveData, (byte) 25)), CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> new UserChatStatusCoroutine((byte) 1, effectiveErrorLiveData, this).run((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation));
    }

    /**
     * Failures go to state. isFromAvatar is passed unchanged to the task so it can tell which
     * caller started the reload.
     */
    public final void reloadUser(boolean isFromAvatar) {
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ActivityTracker.plus(Dispatchers.getMain(), new ErrorHandlingCallback(new ViewModelErrorHandler(this, (byte) 0), state, (byte) 26)), CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> new SuspendTaskLambda(state, this, isFromAvatar).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation));
    }

    /**
     * Runs the same coroutine as loadUserIfEmpty, but failures always go to state, whatever the
     * current user is.
     */
    public final void updateUser() {
        UserEntity currentUser = getCurrentUser();
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ActivityTracker.plus(Dispatchers.getMain(), new ErrorHandlingCallback(new ViewModelErrorHandler(this, (byte) 0), state, (byte) 27)), CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> new UserChatStatusCoroutine((byte) 1, state, this).run((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation));
    }

    public final void loadUserProfile() {
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        // This is the only launch here that uses the IO dispatcher; the others run on the main
        // dispatcher.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ActivityTracker.plus(Dispatchers.getIO(), new ErrorHandlingCallback(new ViewModelErrorHandler(this, (byte) 0), state, (byte) 28)), CoroutineStart.DEFAULT, new ViewModelActionCoroutine(state, null, this, (byte) 10));
    }
}
