/*
 * Holds the urge state for the journey history screen as three boolean LiveData fields, all
 * starting false, plus a countdown job and a label string. startCountdown derives isUrged from an
 * expiry timestamp and its boolean flag. When the expiry is still ahead, it launches a task on the
 * main dispatcher in the view-model scope with the remaining milliseconds, cancelling any earlier
 * countdown first.
 */
package com.teltezo.aircraft.ui.home_tab.journey.history;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import unnamed.ActivityTracker;
import unnamed.TaggedExceptionHandler;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.MutableLiveDataCompat;
import unnamed.TaskCoroutine;
import kotlin.jvm.internal.Intrinsics;

public final class JourneyHistoryViewModel extends BaseViewModel {
    public final MutableLiveDataCompat canUrge;
    public final MutableLiveDataCompat isUrged;
    public final MutableLiveDataCompat isRequesting;
    /**
     * At most one countdown runs, because each startCountdown cancels the previous job before
     * deciding anything.
     */
    public Job countdownJob;
    public String peerLabel;
    
    public final void startCountdown(final Long urgeExpiredAt, final boolean canUrge) {
        final Job countdownJob = this.countdownJob;
        if (countdownJob != null) {
            countdownJob.cancel(null);
        }
        // remaining is null when no expiry is given. An expiry 5000 ms ahead gives 5000, and one
        // already past gives a negative value.
        Long remaining;
        if (urgeExpiredAt != null) {
            remaining = urgeExpiredAt.longValue() - System.currentTimeMillis();
        }
        else {
            remaining = null;
        }
        // True only when the flag is true and the expiry is absent or still ahead. For example, a
        // true flag with remaining -200 gives false.
        Boolean urged = canUrge && (remaining == null || remaining > 0L);
        MutableLiveData isUrged = this.isUrged;
        isUrged.setValue(urged);
        // A countdown is launched only for a known positive remaining time; with no expiry,
        // isUrged stays true with no timer.
        if (Intrinsics.areEqual(isUrged.getValue(), Boolean.TRUE) && remaining != null) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext defaultDispatcher = Dispatchers.getDefault();
            CoroutineContext mainDispatcher = Dispatchers.getMain();
            // Failures of the countdown are only printed.
            TaggedExceptionHandler exceptionHandler = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte)28);
            CoroutineContext context = ActivityTracker.plus(mainDispatcher, exceptionHandler);
            TaskCoroutine task = new TaskCoroutine(null, remaining, this, (byte)10);
            this.countdownJob = CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
        }
    }
    
    public JourneyHistoryViewModel(final Application application) {
        super(application);
        this.canUrge = new MutableLiveDataCompat(false);
        this.isUrged = new MutableLiveDataCompat(false);
        this.isRequesting = new MutableLiveDataCompat(false);
        this.peerLabel = "\u5bf9\u65b9";
    }
}
