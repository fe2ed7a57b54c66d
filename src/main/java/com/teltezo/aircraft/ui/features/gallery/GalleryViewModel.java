package com.teltezo.aircraft.ui.features.gallery;

import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import androidx.core.os.BundleCompat;
import unnamed.CoroutineLauncher;
import unnamed.NetworkErrorHandler;
import kotlinx.coroutines.CoroutineStart;
import unnamed.MutableLiveDataCompat;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ViewModelActionCoroutine;
import unnamed.ViewModelErrorHandler;

/**
 * Holds the gallery arguments read from the launch bundle, then starts the load.
 */
public final class GalleryViewModel extends BaseViewModel {
    public int initialPosition;
    public long userId;
    public long journeyId;
    public int secondIndex;
    public List mediaUrls = CollectionsKt.emptyList();

    public final MutableLiveDataCompat closeEvent = new MutableLiveDataCompat();
    public final MutableLiveDataCompat titleEvent = new MutableLiveDataCompat();
    public final MutableLiveDataCompat pageEvent = new MutableLiveDataCompat();
    public final MutableLiveDataCompat refreshEvent = new MutableLiveDataCompat();
    // Asks the shown video page to toggle its mute, as its own mute button does
    public final MutableLiveDataCompat videoMute = new MutableLiveDataCompat();
    // The media list the load posts for the pager.
    public final MutableLiveDataCompat displayedMedia = new MutableLiveDataCompat();
    // The shown media's owners by user id and the journey they belong to, filled by the load; each
    // preview page takes its media's user and journey from here.
    public final MutableLiveDataCompat<Map<Long, UserEntity>> userMap = new MutableLiveDataCompat<>();
    public final MutableLiveDataCompat<JourneyResponse> journey = new MutableLiveDataCompat<>();
    // The picked album photo's position; -1 once it is deleted, so nothing stays selected.
    public int selectedIndex = -1;
    // Fires once a deleted photo has left displayedMedia, so the page can refresh.
    public final MutableLiveDataCompat removedEvent = new MutableLiveDataCompat();

    public GalleryViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean needRetryNetwork) {

        // Callers must use exactly these keys. A missing key reads as 0.
        this.initialPosition = bundle.getInt("Integer");
        this.userId = bundle.getLong("Long");
        this.journeyId = bundle.getLong("LongSecond");
        this.secondIndex = bundle.getInt("IntegerSecond");

        Parcelable[] parcelableArray;

        // From API 34 the typed helper reads the array. Older versions use the untyped getter.
        if (Build.VERSION.SDK_INT >= 34) {

            parcelableArray = (Parcelable[]) BundleCompat.getParcelableArray(bundle, "ParcelableArray", MediaUrl.class);
        } else {

            parcelableArray = bundle.getParcelableArray("ParcelableArray");
        }

        // A missing array becomes empty, so mediaUrls is never null.
        if (parcelableArray == null) {
            parcelableArray = new Parcelable[0];
        }
        Parcelable[] array = parcelableArray;
        ArrayList arrayList = new ArrayList();
        int length = array.length;
        int i = 0;
        while (i < length) {
            Parcelable parcelable = array[i];
            i++;
            // Elements that are not MediaUrl are dropped, so positions index into the filtered
            // list.
            if (parcelable instanceof MediaUrl) {
                arrayList.add(parcelable);
            }
        }
        this.mediaUrls = CollectionsKt.toList(arrayList);

        // Launch the load on the main dispatcher with the shared error handling
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(this, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext backgroundDispatcher = Dispatchers.getDefault();
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        MutableLiveDataCompat state;
        // Failures go to errorHandler together with uiState.
        NetworkErrorHandler handler = new NetworkErrorHandler(errorHandler, state = this.state, (byte) 14);
        // The block runs on the main dispatcher, with the handler catching its exceptions.
        CoroutineContext context = mainDispatcher.plus(handler);
        ViewModelActionCoroutine block = new ViewModelActionCoroutine(state, null, this, (byte) 5);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
