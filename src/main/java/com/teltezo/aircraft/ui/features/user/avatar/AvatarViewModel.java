/*
 * View model for the avatar page, built on the edit-profile view model. onNewIntent reads the id
 * of the user being viewed and an owner flag. isCurrentUser compares that id with the signed-in
 * session. likeAvatar and reloadAvatars each launch one coroutine on the IO dispatcher in
 * viewModelScope. The like coroutine reads the user from userEntityData, which starts out null
 * until something posts a user.
 */
package com.teltezo.aircraft.ui.features.user.avatar;

import kotlin.collections.MapsKt;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActionCoroutine;
import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ErrorReportingCallback;
import unnamed.ExceptionHandler;
import unnamed.LikeAvatarCoroutine;
import unnamed.MutableLiveDataCompat;
import unnamed.UserSession;
import unnamed.ViewModelErrorHandler;

public final class AvatarViewModel extends EditProfileViewModel {
    /**
     * Created with a null value, so likeAvatar does nothing until a user has been posted here.
     */
    public final MutableLiveDataCompat<UserEntity> userEntityData;

    public final MutableLiveDataCompat uploadState;
    public final MutableLiveDataCompat submitState;
    public long targetUserId;

    public boolean isOwnerView;

    public AvatarViewModel(Application application) {
        super(application);
        MutableLiveDataCompat mutableLiveDataCompat = new MutableLiveDataCompat(null);
        this.userEntityData = mutableLiveDataCompat;
        this.uploadState = new MutableLiveDataCompat();
        this.submitState = new MutableLiveDataCompat();
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean isFromNewIntent) {
        // A missing "Long" key leaves the id at 0, and a missing "Boolean" key leaves isOwnerView
        // false.
        targetUserId = bundle.getLong("Long");
        isOwnerView = bundle.getBoolean("Boolean");
    }

    public final boolean isCurrentUser() {
        // Calls longValue() on the session user's id, so a signed-in user with an id is needed.
        return targetUserId == UserSession.currentUser().getId().longValue();
    }

    public final void likeAvatar() {
        UserEntity userEntity = (UserEntity) userEntityData.getValue();
        // Returns without tracking or launching when there is no user yet, when the avatar has
        // already been praised, or when the user has a custom icon. Only a like that will really
        // be sent is counted.
        if (userEntity == null || userEntity.getIconPraised() || UserEntityHelper.hasCustomIcon(userEntity)) {
            return;
        }
        AtomicBoolean analyticsInitialized = Analytics.initialized;
        Analytics.track("profile-head-like", MapsKt.emptyMap());
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        // Errors are handled by an ExceptionHandler bound to state, and the user that passed the
        // guard is handed to the coroutine.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ActivityTracker.plus(Dispatchers.getIO(), new ExceptionHandler(state, (byte) 1)), CoroutineStart.DEFAULT, new LikeAvatarCoroutine(state, null, userEntity, this, (byte) 0));
    }

    public final void reloadAvatars() {
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        // The error callback is given no live data, so failures here only go through the view
        // model's error handler.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), ActivityTracker.plus(Dispatchers.getIO(), new ErrorReportingCallback(new ViewModelErrorHandler(this, (byte) 0), (byte) 2)), CoroutineStart.DEFAULT, new ActionCoroutine(null, null, this, (byte) 2));
    }
}
