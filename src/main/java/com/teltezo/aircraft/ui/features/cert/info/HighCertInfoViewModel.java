package com.teltezo.aircraft.ui.features.cert.info;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import unnamed.ExceptionHandler;
import unnamed.MutableLiveDataCompat;
import unnamed.SuspendBlock;

/**
 * My advanced certifications and their review status (SuspendBlock 23 fills infoState).
 */
public final class HighCertInfoViewModel extends BaseViewModel {
    public final MutableLiveDataCompat infoState = new MutableLiveDataCompat();

    public HighCertInfoViewModel(Application application) {
        super(application);
        loadData(true);
    }

    /**
     * The first load shows the empty-state loader; a pull to refresh passes false and shows none.
     */
    public final void loadData(boolean showLoading) {
        MutableLiveDataCompat loading = showLoading ? this.emptyState : null;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext context = ActivityTracker.plus(Dispatchers.getMain(), new ExceptionHandler(this.emptyState, (byte) 17));
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, new SuspendBlock((byte) 23, null, loading, null, this));
    }
}
