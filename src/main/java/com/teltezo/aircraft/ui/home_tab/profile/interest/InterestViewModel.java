/*
 * Holds the interest screen's tag data and the tags passed in by the caller. Construction
 * immediately launches a coroutine in viewModelScope on the main dispatcher, with an
 * ExceptionHandler tied to emptyState, to fill the data. onNewIntent replaces selectedTags from
 * the intent bundle.
 */
package com.teltezo.aircraft.ui.home_tab.profile.interest;

import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.common.base.BaseViewModel;

import java.util.List;

import kotlin.collections.ArraysKt;
import unnamed.ActivityTracker;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ExceptionHandler;
import unnamed.MutableLiveDataCompat;
import unnamed.SuspendBlock;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class InterestViewModel extends BaseViewModel {

    /**
     * Starts as an empty list and is replaced wholesale by onNewIntent.
     */
    public List selectedTags;
    public final MutableLiveDataCompat tagsLiveData;

    public InterestViewModel(Application application) {
        super(application);
        this.tagsLiveData = new MutableLiveDataCompat();
        this.selectedTags = CollectionsKt.emptyList();
        MutableLiveDataCompat emptyState = this.emptyState;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext ioDispatcher = Dispatchers.getIO();
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        ExceptionHandler handler = new ExceptionHandler(emptyState, (byte) 17);
        CoroutineContext context = ActivityTracker.plus(mainDispatcher, handler);
        SuspendBlock block = new SuspendBlock((byte) 26, null, emptyState, null, this);
        // The launch runs once per view model instance, so the load is not repeated on
        // configuration changes that keep the view model alive.
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean isNewIntent) {
        String[] stringArray = bundle.getStringArray("StringArrayList");
        List tags;
        // Reads the same key that InterestActivity.submitSelection writes. A missing array gives
        // an empty list: no extra gives [], and {"a","b"} gives [a, b].
        if (stringArray == null) tags = ArraysKt.toList(new String[0]);
        else tags = ArraysKt.toList(stringArray);

        this.selectedTags = tags;
    }
}
