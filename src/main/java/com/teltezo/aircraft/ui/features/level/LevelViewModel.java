/*
 * Loads the level data for the level screen as soon as the view model is built, by launching
 * ActionCoroutine2 in the view model's scope with an ExceptionHandler tied to emptyState for
 * failures.
 */
package com.teltezo.aircraft.ui.features.level;

import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActionCoroutine2;
import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ExceptionHandler;
import unnamed.MutableLiveDataCompat;

public final class LevelViewModel extends BaseViewModel {

    /**
     * Observed by LevelActivity for the loaded level result.
     */
    public final MutableLiveDataCompat levelLiveData = new MutableLiveDataCompat();

    public LevelViewModel(Application application) {
        super(application);
        // 先取出 emptyState，后续错误处理统一复用。
        MutableLiveDataCompat emptyState = this.emptyState;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext main = Dispatchers.getMain();
        CoroutineContext io = Dispatchers.getIO();
        ExceptionHandler handler = new ExceptionHandler(emptyState, (byte) 19);
        io.getClass();
        // The context joins the main dispatcher, not io, with the handler, so the coroutine starts
        // on the main thread; io is only null-checked above.
        CoroutineContext context = ActivityTracker.plus(main, handler);
        // Launching from the constructor gives exactly one load per view model instance, and
        // clearing the view model cancels it with its scope.
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, new ActionCoroutine2(emptyState, null, this, (byte) 0));

    }

}
