package com.teltezo.aircraft.ui.features.gallery.page;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.BackgroundTaskCoroutine;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.NetworkErrorHandler;
import unnamed.ErrorReportingCallback;
import unnamed.DoubleLogErrorHandler;
import kotlinx.coroutines.Job;
import unnamed.MutableLiveDataCompat;
import unnamed.PreviewFetchCoroutine;
import unnamed.PreviewUnlockCoroutine;
import kotlin.text.StringsKt;
import unnamed.UserSession;
import unnamed.ViewModelErrorHandler;
import unnamed.ViewModelSaveCoroutine;

/**
 * View model for one gallery preview page. The page and source types come from the launching
 * bundle, and the media, viewer and journey fields drive the permission checks below.
 */
public final class PreviewPageViewModel extends BaseViewModel {
    public MediaUrl media;
    public UserEntity currentUser;
    public JourneyResponse journey;

    public final Application application;

    // The page observes these events; the coroutines post them under the older names below, which
    // are the same objects (a burn save refreshes the album UI, a gift save the gift UI, every
    // praise or diss change the like bar).
    public final MutableLiveDataCompat updateLike = new MutableLiveDataCompat();
    public final MutableLiveDataCompat updateAlbum = new MutableLiveDataCompat();
    public final MutableLiveDataCompat showGift = new MutableLiveDataCompat();
    public final MutableLiveDataCompat playBurnAnimation = new MutableLiveDataCompat();
    public final MutableLiveDataCompat startBurnCountDown = new MutableLiveDataCompat();
    public final MutableLiveDataCompat playVideo = new MutableLiveDataCompat();
    public final MutableLiveDataCompat pauseVideo = new MutableLiveDataCompat();

    public final MutableLiveDataCompat previewLiveData = updateAlbum;
    public final MutableLiveDataCompat likeLiveData = showGift;
    public final MutableLiveDataCompat commentLiveData = new MutableLiveDataCompat();
    public final MutableLiveDataCompat shareLiveData = updateLike;

    public final MutableLiveDataCompat followLiveData = updateLike;

    public final MutableLiveDataCompat reportLiveData = updateLike;
    public final MutableLiveDataCompat blockLiveData = updateLike;

    public int pageType;
    public int position;
    public String pageKey;
    // The shown media's address and whether its content is uncovered (burn media start covered);
    // set by the page when it is created.
    public String url = "";
    public boolean contentVisible;
    // An unlocked gift photo's mask was held: the page uncovered it.
    public boolean giftVisible;

    public boolean pendingRefresh;

    public PreviewPageViewModel(Application application) {
        super(application);
        this.application = application;
        // media is never null after construction, so the checks below read its fields without a
        // null test until a real item is assigned.
        this.media = new MediaUrl("", null, null, 0L, 0, false, 0, false, 0, null, null, false, false, 0L, false, false, 0L, null, null, null, false, 8388606);
        this.pageKey = "";
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        // The bundle must be non-null. A missing key reads as 0, which matches none of the page
        // types tested in this class.
        this.position = bundle.getInt("Integer");
        this.pageType = bundle.getInt("IntegerSecond");
    }

    /**
     * On pageType 3 the owner and pageType-6 exclusions are skipped, so an owner still sees gift
     * media there. On every other type, owners and pageType 6 get false. Sensitive media is never
     * gift media.
     */
    public final boolean isGiftMedia() {
        int pageType = this.pageType;
        if (pageType != 3) {
            return pageType != 6 && !this.isSensitive() && !this.isOwner() && Intrinsics.areEqual(this.media.viewRequire, "gift");
        }
        return !this.isSensitive() && Intrinsics.areEqual(this.media.viewRequire, "gift");
    }

    /**
     * True when the signed-in id matches either the current user or the journey's user. A present
     * user with a null id throws when it is unboxed.
     */
    public final boolean isOwner() {
        UserEntity userEntity = this.currentUser;
        if (userEntity == null || userEntity.getId().longValue() != UserSession.getUserId()) {
            JourneyResponse journey = this.journey;
            if (journey != null) {
                UserEntity user = journey.getUser();
                if (user != null && user.getId().longValue() == UserSession.getUserId()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * False when the signed-in user has no gift album. Otherwise it compares this media's album id
     * with that album's id.
     */
    public final boolean isAlbumMedia() {
        final UserEntity.Album giftAlbum = UserEntityHelper.getGiftAlbum(UserSession.currentUser());
        if (giftAlbum == null) {
            return false;
        }
        return this.media.albumId == giftAlbum.getId().longValue();
    }

    /**
     * Needs both pageType 4 and the burn flag. pageType 4 alone is not special.
     */
    public final boolean isSpecialMode() {
        return this.pageType == 4 && this.media.burn;
    }

    public final boolean isSecondaryMode() {
        return this.pageType == 3;
    }

    /**
     * The self-photo flag / set-tag pair is refreshed where the page shows the owner's own actions
     * (the same condition as the page's clSelfAction area).
     */
    public final boolean isAutoSetSelfPhoto() {
        return this.isOwner() && !this.isSecondaryMode() && this.pageType != 4 && this.pageType != 5;
    }

    /**
     * True when the photo carries the self-photo tag: the page then shows the flag, else the
     * set-tag button (as its first bind reads media.selfTag).
     */
    public final boolean setSelfPhotoTip(Context context) {
        return this.media.selfTag;
    }

    /**
     * The marker in either the full url or the thumbnail is enough.
     */
    public final boolean isSensitive() {
        return StringsKt.contains(this.media.url, "sensitive", false) || StringsKt.contains(this.media.thumb, "sensitive", false);
    }

    /**
     * Owner actions stay hidden for sensitive media and on pageType 3 and special-mode pages, even
     * for the owner.
     */
    public final boolean canShowOwnerActions() {
        return this.isOwner() && !this.isSensitive() && !this.isSecondaryMode() && !this.isSpecialMode();
    }

    /**
     * The viewer has unlocked the owner's gift photos (the owner's albumUnlocked flag).
     */
    public final boolean isGiftUnlocked() {
        UserEntity owner = this.currentUser;
        return owner != null && owner.getAlbumUnlocked();
    }

    /**
     * Gift media with a blank url cannot be downloaded.
     */
    public final boolean canDownload() {
        return this.isGiftMedia() && !StringsKt.isBlank(this.media.url);
    }

    public final boolean isVideoType() {
        // Types "v" and "s" both count as video. A null media reads as not video.
        if (Intrinsics.areEqual(this.media != null ? this.media.type : null, "v") || Intrinsics.areEqual(this.media != null ? this.media.type : null, "s")) {
            return true;
        }
        return false;
    }

    /**
     * Runs on the io dispatcher, and failures are reported into state. startPreviewAction launches
     * the same coroutine class with a different mode byte and error tag.
     */
    public final void loadPreview() {
        final ViewModelErrorHandler viewModelErrorHandler = new ViewModelErrorHandler(this, (byte) 0);
        final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        final CoroutineContext main = Dispatchers.getMain();
        final CoroutineContext io = Dispatchers.getIO();
        final MutableLiveDataCompat mutableLiveData = this.state;
        final NetworkErrorHandler callback = new NetworkErrorHandler(viewModelErrorHandler, mutableLiveData, (byte) 18);
        // Throws at once if the dispatcher is null, before anything is launched.
        io.getClass();
        final CoroutineContext context = ActivityTracker.plus(io, callback);
        final PreviewUnlockCoroutine block = new PreviewUnlockCoroutine(mutableLiveData, null, this, (byte) 0);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Burns the uncovered burn media or puts its masks back: the page's playBurnAnimation observer
     * decides which (the countdown end, the burn end, a mask tap and a player error all ask). While
     * an unburnt burn media is still covered (the long press on its mask), the server is asked for
     * it instead; the page uncovers it on commentLiveData.
     */
    public final void refreshBurnState(Context context) {
        if (this.media.burn && !this.media.fired && !this.contentVisible && !this.canShowOwnerActions()) {
            fetchPreviewInfo();
            return;
        }
        if (!this.media.burn && !this.giftVisible && this.canDownload() && this.isGiftUnlocked()) {   // an unlocked gift photo: the page uncovers it
            this.giftVisible = true;
            this.commentLiveData.postValue(Unit.INSTANCE);
            return;
        }
        this.playBurnAnimation.postValue(Unit.INSTANCE);
    }

    /**
     * Reverses a burn with one member privilege (PreviewUnlockCoroutine's "逆转" variant 2); the
     * same launch as loadPreview.
     */
    public final void resetBurnState(Context context) {
        final ViewModelErrorHandler viewModelErrorHandler = new ViewModelErrorHandler(this, (byte) 0);
        final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        final MutableLiveDataCompat mutableLiveData = this.state;
        final NetworkErrorHandler callback = new NetworkErrorHandler(viewModelErrorHandler, mutableLiveData, (byte) 18);
        final CoroutineContext coroutineContext = ActivityTracker.plus(Dispatchers.getIO(), callback);
        final PreviewUnlockCoroutine block = new PreviewUnlockCoroutine(mutableLiveData, null, this, (byte) 2);
        CoroutineLauncher.launch(scope, coroutineContext, CoroutineStart.DEFAULT, block);
    }

    /**
     * Unlike the other launches, no state LiveData is handed to the error callback here.
     */
    public final void fetchPreviewInfo() {
        final ViewModelErrorHandler viewModelErrorHandler = new ViewModelErrorHandler(this, (byte) 0);
        final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        final CoroutineContext main = Dispatchers.getMain();
        final CoroutineContext io = Dispatchers.getIO();
        final ErrorReportingCallback callback = new ErrorReportingCallback(viewModelErrorHandler, (byte) 26);
        io.getClass();
        final CoroutineContext context = ActivityTracker.plus(io, callback);
        final PreviewFetchCoroutine block = new PreviewFetchCoroutine(null, this);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Returns the job so the caller can cancel or await the action.
     */
    public final Job startPreviewAction() {
        final ViewModelErrorHandler viewModelErrorHandler = new ViewModelErrorHandler(this, (byte) 0);
        final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        final CoroutineContext main = Dispatchers.getMain();
        final CoroutineContext io = Dispatchers.getIO();
        final MutableLiveDataCompat mutableLiveData = this.state;
        final NetworkErrorHandler callback = new NetworkErrorHandler(viewModelErrorHandler, mutableLiveData, (byte) 19);
        io.getClass();
        final CoroutineContext context = ActivityTracker.plus(io, callback);
        final PreviewUnlockCoroutine block = new PreviewUnlockCoroutine(mutableLiveData, null, this, (byte) 1);
        return CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Does nothing while the media url is blank. The flag is passed through to the save coroutine.
     */
    public final void updateStatus(final boolean enabled) {
        if (StringsKt.isBlank(this.media.url)) {
            return;
        }
        final ViewModelErrorHandler viewModelErrorHandler = new ViewModelErrorHandler(this, (byte) 0);
        final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        final CoroutineContext main = Dispatchers.getMain();
        final CoroutineContext io = Dispatchers.getIO();
        final MutableLiveDataCompat mutableLiveData = this.state;
        final NetworkErrorHandler callback = new NetworkErrorHandler(viewModelErrorHandler, mutableLiveData, (byte) 22);
        io.getClass();
        final CoroutineContext context = ActivityTracker.plus(io, callback);
        final kotlin.jvm.functions.Function2<Object, Object, Object> block = (s, continuation) -> new ViewModelSaveCoroutine(mutableLiveData, this, enabled, (byte) 1).execute((kotlin.coroutines.Continuation<? super Unit>) continuation);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Only fires for non-owners viewing media that has an album id and a url. It runs on the
     * CoroutineContext context rather than io.
     */
    public final void sendEvent() {
        final MediaUrl media = this.media;
        if (media.albumId != 0L && !StringsKt.isBlank(media.url) && !this.isOwner()) {
            final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            final CoroutineContext main = Dispatchers.getMain();
            final CoroutineContext io = Dispatchers.getIO();
            final CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
            final DoubleLogErrorHandler handlerElement = new DoubleLogErrorHandler(handlerKey, (byte) 19);
            io.getClass();
            final CoroutineContext context = ActivityTracker.plus(io, handlerElement);
            final BackgroundTaskCoroutine block = new BackgroundTaskCoroutine((byte) 3, null, this);
            CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
        }
    }
}
