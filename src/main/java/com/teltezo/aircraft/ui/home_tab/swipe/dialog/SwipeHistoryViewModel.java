/*
 * Holds the rows for the swipe history dialog. onNewIntent reads a Parcelable array stored under
 * "ParcelableArray" in the saved-state bundle, keeps only its UserEntity elements and stores a
 * read-only list in historyList. historyList is empty until onNewIntent runs. dataState carries a
 * later full list that replaces the shown rows.
 */
package com.teltezo.aircraft.ui.home_tab.swipe.dialog;

import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MutableLiveDataCompat;

public final class SwipeHistoryViewModel extends BaseViewModel {
    public List<UserEntity> historyList;

    /** A later full list for the page; each value replaces the rows shown from historyList. */
    public final MutableLiveDataCompat<List<UserEntity>> dataState = new MutableLiveDataCompat<>();

    @Override
    public final void onNewIntent(final Intent intent, final Bundle savedInstanceState, final boolean issueStateOnCreate) {
        Parcelable[] parcelableArray;
        // Below API 34 the untyped getter is used; from 34 on, the class-checked overload is used.
        if (Build.VERSION.SDK_INT < 34) {
            parcelableArray = savedInstanceState.getParcelableArray("ParcelableArray");
        } else {
            parcelableArray = (Parcelable[]) savedInstanceState.getParcelableArray("ParcelableArray", UserEntity.class);
        }
        // A missing key becomes an empty array, so historyList ends up empty rather than null.
        if (parcelableArray == null) {
            parcelableArray = new Parcelable[0];
        }
        ArrayList<UserEntity> list = new ArrayList<>();
        for (final Parcelable element : parcelableArray) {
            // Elements that are not UserEntity are dropped without error.
            if (element instanceof UserEntity) {
                list.add((UserEntity) element);
            }
        }
        this.historyList = CollectionsKt.toList(list);
    }

    public SwipeHistoryViewModel(final Application application) {
        super(application);
        this.historyList = CollectionsKt.emptyList();
        application.getClass();
    }
}
