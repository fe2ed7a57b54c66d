package com.teltezo.aircraft.ui.features.winked;

import androidx.core.os.BundleCompat;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.request.ChatPreCheckBody;
import com.teltezo.aircraft.common.http.response.ImTokenResponse;
import com.teltezo.aircraft.common.http.response.LikelyResponse;

import kotlin.coroutines.Continuation;

import unnamed.LikeRepository;

/**
 * The user is replaced from the "Parcelable" extra each time onNewIntent runs.
 */
public final class WinkedViewModel extends BaseViewModel {
    public UserEntity user;
    public LikelyResponse likelyResponse;

    public WinkedViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onNewIntent(Intent intent, Bundle bundle, boolean z) {
        this.user = (UserEntity) BundleCompat.getParcelable(bundle, "Parcelable", UserEntity.class);
        // The second extra is read with the LikelyResponse type, separately from the user.
        this.likelyResponse = (LikelyResponse) BundleCompat.getParcelable(bundle, "ParcelableSecond", LikelyResponse.class);
    }

    /**
     * The user of the second extra when asked for and present, otherwise the first extra's.
     */
    public final UserEntity target(boolean useTargetWinked) {
        return useTargetWinked && likelyResponse != null && likelyResponse.getUser() != null ? likelyResponse.getUser() : user;
    }

    /**
     * Creates the private chat of the mutual wink that the page announces ("已为你们创建聊天").
     */
    public final Object winked(boolean useTargetWinked, Continuation<? super ImTokenResponse> continuation) {
        return LikeRepository.INSTANCE.api().createChatPrivate(new ChatPreCheckBody(target(useTargetWinked).getId(), "wink"), continuation);
    }

    /**
     * Opens the chat with the winked user through the page's shared chat opener, whose completion closes the page.
     */
    public final void navigateChat(WaitsAircraftBaseActivity<?, ?> activity) {
        activity.getSharedViewModel().startChatCoroutine(target(true), "wink", null);
    }
}
