/*
 * Holds the emoji screen's state: an edit-mode flag that starts false, a list of albums, and a
 * one-shot pendingAutoAdd flag read from the intent. loadAlbums runs on the main dispatcher and
 * submitEmojis on the IO dispatcher, both in the view model's scope. Failures from either go
 * through handlers bound to the inherited state holder.
 */
package com.teltezo.aircraft.ui.features.expression;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.AddCustomExpressionLambda;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.MutableLiveDataCompat;
import unnamed.ErrorHandler;
import unnamed.SuspendBlock;
import unnamed.ViewModelErrorHandler;

public final class ExpressionManagerViewModel extends BaseViewModel {
    /**
     * Set from the intent and cleared by the activity once it has opened the picker.
     */
    public boolean pendingAutoAdd;
    /**
     * Starts at FALSE, unlike albums, which has no initial value.
     */
    public final MutableLiveDataCompat isEditMode = new MutableLiveDataCompat(Boolean.FALSE);
    public final MutableLiveDataCompat albums = new MutableLiveDataCompat();

    public ExpressionManagerViewModel(Application application) {
        super(application);
    }

    /**
     * Static helper that runs the add block on the IO dispatcher inside the view model scope.
     * Failures are routed through an ErrorHandler bound to state.
     */
    public static void submitEmojis(ExpressionManagerViewModel expressionManagerViewModel, ArrayList arrayList, List list, String str) {
        // state is inherited from BaseViewModel; the same holder goes to the error handler and to
        // the add block.
        MutableLiveDataCompat state = expressionManagerViewModel.state;
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(expressionManagerViewModel, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(expressionManagerViewModel);
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext ioDispatcher = Dispatchers.getIO();
        ErrorHandler stateErrorHandler = new ErrorHandler(errorHandler, state, (byte) 12);
        CoroutineContext context = ioDispatcher.plus(stateErrorHandler);
        AddCustomExpressionLambda block = new AddCustomExpressionLambda(state, null, arrayList, list, expressionManagerViewModel, str);
        // Returns as soon as the coroutine is scheduled; the add work finishes later on the IO
        // dispatcher.
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        // Uses the same "Boolean" key as the desire screen; an absent key reads as false.
        this.pendingAutoAdd = bundle.getBoolean("Boolean");
    }

    /**
     * Loads albums in the view model scope on the main dispatcher. Failures are routed through an
     * ErrorHandler bound to state.
     */
    public final void loadAlbums() {
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        MutableLiveDataCompat state = this.state;
        ErrorHandler stateErrorHandler = new ErrorHandler(errorHandler, state, (byte) 11);
        CoroutineContext context = mainDispatcher.plus(stateErrorHandler);
        // The load block gets the state holder and this view model, the same state the error
        // handler above is bound to.
        SuspendBlock block = new SuspendBlock((byte) 19, null, state, null, this);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
