/*
 * Turns taps and dialog results on a media preview page into actions on a PreviewPageFragment and
 * its view model. Several cases build another PreviewPageActions with a different code and hand it
 * to a dialog, so a dialog result runs a later case: 5 uses 13 directly and hands it to the tip
 * dialog's TaggedLambda, 6 passes 14, and the default passes 15 or 16. Most background work is
 * launched as a coroutine in the view model's scope on the IO dispatcher, with a
 * NetworkErrorHandler wrapping a ViewModelErrorHandler and the view model's state. State outliving
 * one call includes VideoMuteState.muted, SwipeFragment.shouldRefreshNearby and the BurnTipShown
 * and GiftPicCancelShown preferences.
 */
package unnamed;

import com.blankj.utilcode.util.VibrateUtils;
import kotlinx.coroutines.CoroutineExceptionHandler;
import java.util.Map;
import kotlin.collections.MapsKt;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.ui.features.gallery.GalleryViewModel;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Runs one of many actions chosen by actionType. Cases 12 and 14 to 17 take a Dialog, cases 10 and
 * 13 take a Boolean, and every other case takes a View. Any actionType not listed, including
 * negative values, falls to the default gift-photo action. Every case returns Unit.INSTANCE except 12 and
 * 17, which return the result of loadDetails().
 */
public final class PreviewPageActions implements Callback6 {
    /**
     * Selects the case in invoke. Cases cover 0 to 20; since a byte is signed, a cast such as
     * (byte) 200 arrives as -56 and runs the default.
     */
    public final byte actionType;
    /**
     * Every case reaches through this fragment for context, view model, bindings or player, so
     * invoke must run while it is attached: requireContext and requireActivity throw
     * IllegalStateException otherwise.
     */
    public final PreviewPageFragment fragment;

    public PreviewPageActions(PreviewPageFragment fragment, byte actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    /**
     * Casts value to the type its case expects without checking, so a wrong type throws
     * ClassCastException; the getClass() calls on the cast value make a null argument fail with
     * NullPointerException before any work.
     */
    @Override
    public final Object invoke(Object value) {
        // One empty map is reused for every Analytics.track call below, so those events carry no
        // extra properties.
        Map analyticsParams = MapsKt.emptyMap();
        // DEFAULT start schedules each launched coroutine right away instead of waiting for an
        // explicit start.
        CoroutineStart defaultStart = CoroutineStart.DEFAULT;

        CoroutineContext mainDispatcher;
        CoroutineContext ioDispatcher;
        CoroutineContext dispatchers;
        ViewModelErrorHandler exceptionHandler;
        CoroutineScope coroutineScope;
        NetworkErrorHandler networkErrorHandler;
        MutableLiveDataCompat mutableLiveData;

        int pageType = -1;
        switch(this.actionType){
            case 0:
                ((View) value).getClass();
                // Informational dialog with one acknowledge button tinted md_theme_primary and no
                // callback; case 4 and the vest-mode branch of case 8 pass the same arguments
                // apart from the message and context.
                Context context = this.fragment.requireContext();
                context.getClass();
                String msg = "【本人】表示该照片中的人像通过面容识别，确认为用户本人。";
                DialogUtils.showDialog(context, msg, null, null, null, 0, 0, "好的", this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return Unit.INSTANCE;

            case 1:
                View view = (View) value;
                view.getClass();
                // && binds tighter than ||, so playback starts when any of three holds: page type
                // 6 with owner actions allowed, media not marked burn, or burn media not yet fired
                // with a refresh pending. Example: burn true, fired true, pageType 2 gives no
                // feedback and no setup.
                if (this.fragment.getViewModel().pageType == 6 && this.fragment.getViewModel().canShowOwnerActions() || !this.fragment.getViewModel().media.burn || !this.fragment.getViewModel().media.fired && this.fragment.getViewModel().pendingRefresh) {
                    // Feedback and setupPlayer(true) both happen only when the condition holds;
                    // otherwise the tap is ignored.
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                    this.fragment.setupPlayer(true);
                }
                return Unit.INSTANCE;
            case 2:
                ((View) value).getClass();
                // Users whose current profile passes isSpecialIconTag get a PreviewUnlockCoroutine
                // on the IO dispatcher; everyone else is sent to VerifyAvatarActivity instead.
                if (UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
                    PreviewPageViewModel previewPageViewModel = (PreviewPageViewModel) this.fragment.getViewModel();
                    mutableLiveData = previewPageViewModel.state;
                    // ViewModelErrorHandler wraps the view model itself; every such handler in
                    // this class is built with tag 0.
                    exceptionHandler = new ViewModelErrorHandler(previewPageViewModel, (byte) 0);
                    coroutineScope = ViewModelKt.getViewModelScope(previewPageViewModel);
                    mainDispatcher = Dispatchers.getMain();
                    ioDispatcher = Dispatchers.getIO();
                    // Failures inside the coroutine go to this handler, built from the view
                    // model's own handler and its state LiveData; cases 13, 18 and 19 build the
                    // same pair with other tags.
                    networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 23);
                    ioDispatcher.getClass();
                    PreviewUnlockCoroutine previewUnlockCoroutine = new PreviewUnlockCoroutine(mutableLiveData, null, previewPageViewModel, (byte) 3);
                    // viewModelScope ties the task to the view model, so it keeps running if the
                    // fragment's view goes away and is cancelled when the view model is cleared.
                    CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(ioDispatcher, networkErrorHandler), defaultStart, previewUnlockCoroutine);
                } else {
                    ActivityResultLauncher activityLauncher = this.fragment.activityResultLauncher;
                    activityLauncher.getClass();
                    // Started through the fragment's ActivityResultLauncher, so the outcome goes
                    // to whatever callback that launcher was registered with; the Intent is built
                    // on the application context.
                    activityLauncher.launch(new Intent(AppUtils.getApplication(), VerifyAvatarActivity.class), null);
                }
                return Unit.INSTANCE;
            case 3:
                ((View) value).getClass();
                // Only closes the host activity; cases 7 and 20 do the same.
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 4:
                ((View) value).getClass();
                Context liveContext = this.fragment.requireContext();
                liveContext.getClass();
                String liveMessage = "【实拍】表示这是使用Snapzy现拍现传的照片/视频，确保没有P图可能哦";
                DialogUtils.showDialog(liveContext, liveMessage, null, null, null, 0, 0, "好的", this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return Unit.INSTANCE;
            case 5:
                ((View) value).getClass();
                // Built before the branch so the toggle path can run case 13 at once and the
                // first-time path can hand it to the dialog's TaggedLambda.
                PreviewPageActions burnAction = new PreviewPageActions(this.fragment, (byte) 13);
                boolean appFlag = WaitsAircraftApp.debugFlag;
                // Once the tip has been seen, each tap flips media.burn and case 13 applies the
                // new value. Example: burn false becomes true and case 13 receives Boolean true.
                if (UserSession.preferences().prefs.getBoolean("BurnTipShown", false)) {
                    this.fragment.getViewModel().media.burn = !this.fragment.getViewModel().media.burn;
                    burnAction.invoke(Boolean.valueOf(this.fragment.getViewModel().media.burn));
                } else {
                    // The flag is written before the dialog shows, so a later tap toggles directly
                    // even if this dialog was dismissed without a choice.
                    UserSession.preferences().putBoolean("BurnTipShown", true, false);
                    Context burnContext = this.fragment.requireActivity();
                    burnContext.getClass();
                    String burnMessage = "用户查看阅后即焚照片/视频时无法截图。\n并且查看3秒钟后，照片自动焚毁，无法再看。\n（视频则播放完毕后自动焚毁）";
                    String title = "什么是阅后即焚？";
                    String buttonText = "知道了";
                    // Unlike case 0, this dialog has a title and passes a TaggedLambda holding the
                    // fragment and burnAction.
                    DialogUtils.showDialog(burnContext, burnMessage, title, null, null, 0, 0, buttonText, burnContext.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, new TaggedLambda(this.fragment, burnAction, (byte) 23), null, null, 62913788);
                }
                return Unit.INSTANCE;
            case 6:
                ((View) value).getClass();
                // In secondary mode the page returns sourceType under the "Integer" extra with
                // RESULT_OK and closes. Otherwise only the owner gets a delete prompt, and
                // for anyone else the tap does nothing.
                if (this.fragment.getViewModel().isSecondaryMode()) {
                    // RESULT_OK with the extra reaches whichever screen started this activity for
                    // a result.
                    Activity activity = this.fragment.requireActivity();
                    Intent resultIntent = new Intent();
                    // The value sent back is the view model's position.
                    resultIntent.putExtra("Integer", this.fragment.getViewModel().position);
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.finish();
                } else if (this.fragment.getViewModel().isOwner()) {
                    Context deleteContext = this.fragment.requireContext();
                    deleteContext.getClass();
                    MediaUrl currentMedia = this.fragment.getViewModel().media;
                    // Only media typed "v" gets the delete-video text; any other type, or a null
                    // media, gets the delete-picture text.
                    String deleteMessage = KotlinIntrinsics.areEqual(currentMedia != null ? currentMedia.type : null, "v") ? StringResources.getString(com.teltezo.aircraft.i18n.R.string.profile_album_delete_video) : StringResources.getString(com.teltezo.aircraft.i18n.R.string.profile_album_delete_pic);
                    // The callback passed is a case 14 action, which runs the deletion checks and
                    // launch.
                    DialogUtils.showDialog(deleteContext, deleteMessage, null, null, null, 0, 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_cancel), 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_confirm_delete), this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, null, null, new PreviewPageActions(this.fragment, (byte) 14), null, 58713854);
                }
                return Unit.INSTANCE;
            case 7:
                ((View) value).getClass();
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 8:
                ((View) value).getClass();
                // Only page types 1 and 2 send an unpack event, as the nearby- or profile- event;
                // any other type, such as 6, sends none but still continues below.
                pageType = this.fragment.getViewModel().pageType;
                if (pageType != 1) {
                    if (pageType == 2) {
                        Analytics.track("profile-GiftImage-unpack", analyticsParams);
                    }
                } else {
                    Analytics.track("nearby-GiftImage-unpack", analyticsParams);
                }
                // Vest-mode media stops here with a notice, so neither the gift coroutine nor the
                // router runs.
                if (this.fragment.getViewModel().media.isVestMode) {
                    Context vestContext = this.fragment.requireContext();
                    vestContext.getClass();
                    int colorRes = R.color.md_theme_primary;
                    DialogUtils.showDialog(vestContext, "你正在使用马甲身份，无法送礼物", null, null, null, 0, 0, "好的", this.fragment.requireContext().getColor(colorRes), null, 0, null, 0, null, null, null, null, null, 67108094);
                } else {
                    UserEntity currentUser = this.fragment.getViewModel().currentUser;
                    // A missing current user is replaced by UserEntity.Empty, so both gift paths
                    // below receive a non-null user.
                    if (currentUser == null) {
                        UserEntity.Companion.getClass();
                        currentUser = UserEntity.Empty;
                    }
                    // In secondary mode the gift flow runs as ActionCoroutine2 on the view's
                    // lifecycle scope, so it is cancelled when the fragment's view is destroyed;
                    // otherwise the router is called directly.
                    if (this.fragment.getViewModel().isSecondaryMode()) {
                        MutableLiveDataCompat state = this.fragment.getViewModel().state;
                        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                        viewLifecycleOwner.getClass();
                        LifecycleCoroutineScope lifecycleScopes = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                        mainDispatcher = Dispatchers.getMain();
                        ioDispatcher = Dispatchers.getIO();
                        StateErrorHandler stateErrorHandler = new StateErrorHandler(state, (byte) 22);
                        ioDispatcher.getClass();
                        ActionCoroutine2 actionCoroutine2 = new ActionCoroutine2(state, currentUser, this.fragment, (byte) 4);
                        // On the main thread: the task ends by showing the gift photo's dialog.
                        CoroutineLauncher.launch(lifecycleScopes, ActivityTracker.plus(mainDispatcher, stateErrorHandler), defaultStart, actionCoroutine2);
                    } else {
                        // The gift is described as a photo linked to this media's albumId; the
                        // router, not this class, decides what happens next.
                        GiftParam giftParam = new GiftParam(currentUser, "photo", "photo", null, null, null, Long.valueOf(this.fragment.getViewModel().media.albumId), null, null, false, null, null, null, null, 16777080);
                        this.fragment.getRouter().onGiftTypeSelected(giftParam);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                ((View) value).getClass();
                // Simulates a tap on ivLike, so whatever click listener ivLike carries runs;
                // nothing runs if it has none.
                this.fragment.getContentBinding().ivLike.performClick();
                return Unit.INSTANCE;
            case 10:
                // Unboxing means a null value throws NullPointerException here.
                boolean hideShootingFlag = (Boolean) value;
                View flagShooting = this.fragment.getContentBinding().flagShooting;
                flagShooting.getClass();
                // The flag shows only when hiding is not requested and the media is live.
                flagShooting.setVisibility(hideShootingFlag || !this.fragment.getViewModel().media.isLive ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            case 11:
                ((View) value).getClass();
                // VideoMuteState is a shared static, so the toggle carries over to other players that
                // read it.
                boolean wasMuted = VideoMuteState.muted;
                VideoMuteState.muted = !wasMuted;
                // With no player, only the flag and the icon change.
                ExoPlayer player = this.fragment.player;
                if (player != null) {
                    // Restore full volume when leaving the muted state.
                    player.setVolume(wasMuted ? 1.0F : 0.0F);
                }
                // The icon follows the new muted value even when no player exists.
                this.fragment.getContentBinding().ivVideoMute.setSelected(VideoMuteState.muted);
                return Unit.INSTANCE;
            case 12:
                ((Dialog) value).getClass();
                // The only difference from case 17 is this static flag, set before
                // startPreviewAction; its result is returned to the caller.
                SwipeFragment.shouldRefreshNearby = true;
                return this.fragment.getViewModel().startPreviewAction();
            case 13:
                boolean burn = (Boolean) value;
                // The album-burn and gift UI refresh first, so they reflect the change even when
                // nothing is saved below.
                this.fragment.updateAlbumBurnUi();
                this.fragment.updateGiftUi();
                PreviewPageViewModel burnViewModel = (PreviewPageViewModel) this.fragment.getViewModel();
                // Saving happens only when StringUtils4.isBlank rejects the media url; for a blank
                // url the UI changes but no coroutine starts.
                if (!StringUtils4.isBlank(burnViewModel.media.url)) {
                    mutableLiveData = burnViewModel.state;
                    exceptionHandler = new ViewModelErrorHandler(burnViewModel, (byte) 0);
                    coroutineScope = ViewModelKt.getViewModelScope(burnViewModel);
                    mainDispatcher = Dispatchers.getMain();
                    ioDispatcher = Dispatchers.getIO();
                    networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 21);
                    ioDispatcher.getClass();
                    // The coroutine carries the new burn value along with the view model and its
                    // state.
                    ViewModelSaveCoroutine viewModelSaveCoroutine = new ViewModelSaveCoroutine(mutableLiveData, burnViewModel, burn, (byte) 0);
                    // The lambda adapts execute to the launcher's block shape; the scope argument
                    // s is ignored and only the continuation is passed.
                    CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(ioDispatcher, networkErrorHandler), defaultStart, (s, continuation) -> viewModelSaveCoroutine.execute((Continuation) continuation));
                }
                return Unit.INSTANCE;
            case 14:
                ((Dialog) value).getClass();
                GalleryViewModel galleryViewModel = (GalleryViewModel) this.fragment.getGalleryViewModel();
                MediaUrl mediaUrl = this.fragment.getViewModel().media;
                // Deletion requires a media item, a non-zero albumId, and a gallery whose userId
                // is the signed-in user. If any of these fails, confirming does nothing.
                if (mediaUrl != null && mediaUrl.albumId != 0L && galleryViewModel.userId == UserSession.getUserId()) {
                    coroutineScope = ViewModelKt.getViewModelScope(galleryViewModel);
                    mainDispatcher = Dispatchers.getMain();
                    ioDispatcher = Dispatchers.getIO();
                    CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                    // Unlike the other launches, errors go to a TaggedExceptionHandler holding
                    // CoroutineExceptionHandler.Key, and the coroutine starts on the main
                    // dispatcher in the gallery view model's scope.
                    TaggedExceptionHandler taskErrorHandler = new TaggedExceptionHandler(handlerKey, (byte) 1);
                    ioDispatcher.getClass();
                    // TaskCoroutine gets the gallery view model and the checked mediaUrl; the
                    // preview view model is not involved.
                    TaskCoroutine taskCoroutine = new TaskCoroutine(null, galleryViewModel, mediaUrl, (byte) 2);
                    CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(mainDispatcher, taskErrorHandler), defaultStart, taskCoroutine);
                }
                return Unit.INSTANCE;
            case 15:
                ((Dialog) value).getClass();
                // Recording GiftPicCancelShown means the next default-case tap on album media
                // skips its confirmation and calls updateStatus(false) directly.
                UserSession.preferences().putBoolean("GiftPicCancelShown", true, false);
                this.fragment.getViewModel().updateStatus(false);
                return Unit.INSTANCE;
            case 16:
                ((Dialog) value).getClass();
                // Reached from the replace-gift-photo dialog built in the default case.
                this.fragment.getViewModel().updateStatus(true);
                return Unit.INSTANCE;
            case 17:
                ((Dialog) value).getClass();
                return this.fragment.getViewModel().startPreviewAction();
            case 18:
                ((View) value).getClass();
                // A praised item plays the unlike animation and launches LikeCoroutine mode 3. An
                // unpraised item plays the like animation and launches mode 2. In both cases
                // ivLike becomes INVISIBLE, which keeps its layout space while the animation
                // view shows.
                if (this.fragment.getViewModel().media.praised) {
                    View ivLike = this.fragment.getContentBinding().ivLike;
                    ivLike.getClass();
                    ivLike.setVisibility(View.INVISIBLE);
                    View ivLikeAnimation = this.fragment.getContentBinding().ivLikeAnimation;
                    ivLikeAnimation.getClass();
                    ivLikeAnimation.setVisibility(View.VISIBLE);
                    this.fragment.getContentBinding().ivLikeAnimation.setProgress(0.0f);
                    this.fragment.getContentBinding().ivLikeAnimation.setAnimation("lottie/lottie_unlike_s.json");
                    // Listener code 1 goes with the unlike animation; the like branch below uses
                    // 0.
                    LikeAnimationListener likeAnimationListener = new LikeAnimationListener(this.fragment, (byte) 1);
                    this.fragment.getContentBinding().ivLikeAnimation.addAnimatorListener(likeAnimationListener);
                    this.fragment.getContentBinding().ivLikeAnimation.playAnimation();
                    PreviewPageViewModel unlikeViewModel = (PreviewPageViewModel) this.fragment.getViewModel();
                    if (unlikeViewModel.media.praised) {
                        mutableLiveData = unlikeViewModel.state;
                        exceptionHandler = new ViewModelErrorHandler(unlikeViewModel, (byte) 0);
                        coroutineScope = ViewModelKt.getViewModelScope(unlikeViewModel);
                        mainDispatcher = Dispatchers.getMain();
                        dispatchers = Dispatchers.getIO();
                        networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 17);
                        dispatchers.getClass();
                        // Mode 3 is used for the praised branch; the like branch uses 2, and case
                        // 19 uses 0 and 1 for dis and undo.
                        LikeCoroutine likeCoroutine = new LikeCoroutine(mutableLiveData, null, unlikeViewModel, (byte) 3);
                        CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(dispatchers, networkErrorHandler), defaultStart, likeCoroutine);
                    }
                } else {
                    View ivLike = this.fragment.getContentBinding().ivLike;
                    ivLike.getClass();
                    ivLike.setVisibility(View.INVISIBLE);
                    View ivLikeAnimation = this.fragment.getContentBinding().ivLikeAnimation;
                    ivLikeAnimation.getClass();
                    ivLikeAnimation.setVisibility(View.VISIBLE);
                    this.fragment.getContentBinding().ivLikeAnimation.setProgress(0.0f);
                    this.fragment.getContentBinding().ivLikeAnimation.setAnimation("lottie/lottie_like_s.json");
                    LikeAnimationListener likeAnimationListener2 = new LikeAnimationListener(this.fragment, (byte) 0);
                    this.fragment.getContentBinding().ivLikeAnimation.addAnimatorListener(likeAnimationListener2);
                    this.fragment.getContentBinding().ivLikeAnimation.playAnimation();
                    PreviewPageViewModel likeViewModel = (PreviewPageViewModel) this.fragment.getViewModel();
                    if (!likeViewModel.media.praised) {
                        // Event name comes from page type and gift status: pageType 1 sends
                        // nearby-, pageType 2 profile-, with GiftImage-like for gift media and
                        // image-like otherwise. Example: pageType 2 with gift media sends
                        // profile-GiftImage-like; pageType 6 sends nothing but still likes.
                        int likePageType = likeViewModel.pageType;
                        if (likePageType != 1) {
                            if (likePageType == 2) {
                                if (likeViewModel.isGiftMedia()) {
                                    Analytics.track("profile-GiftImage-like", analyticsParams);
                                } else {
                                    Analytics.track("profile-image-like", analyticsParams);
                                }
                            }
                        } else if (likeViewModel.isGiftMedia()) {
                            Analytics.track("nearby-GiftImage-like", analyticsParams);
                        } else {
                            Analytics.track("nearby-image-like", analyticsParams);
                        }
                        mutableLiveData = likeViewModel.state;
                        exceptionHandler = new ViewModelErrorHandler(likeViewModel, (byte) 0);
                        coroutineScope = ViewModelKt.getViewModelScope(likeViewModel);
                        mainDispatcher = Dispatchers.getMain();
                        dispatchers = Dispatchers.getIO();
                        networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 16);
                        dispatchers.getClass();
                        LikeCoroutine likeCoroutine2 = new LikeCoroutine(mutableLiveData, null, likeViewModel, (byte) 2);
                        CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(dispatchers, networkErrorHandler), defaultStart, likeCoroutine2);
                    }
                    // Only the like branch vibrates, for 100 ms; unliking gives no vibration.
                    Context vibrateContext = this.fragment.requireContext();
                    vibrateContext.getClass();
                    VibrateUtils.vibrate(100L);
                }
                return Unit.INSTANCE;
            case 19:
                ((View) value).getClass();
                // A dissed item is undone with LikeCoroutine mode 1 regardless of gift status.
                if (this.fragment.getViewModel().media.dissed) {
                    PreviewPageViewModel undoDisViewModel = (PreviewPageViewModel) this.fragment.getViewModel();
                    if (undoDisViewModel.media.dissed) {
                        mutableLiveData = undoDisViewModel.state;
                        exceptionHandler = new ViewModelErrorHandler(undoDisViewModel, (byte) 0);
                        coroutineScope = ViewModelKt.getViewModelScope(undoDisViewModel);
                        mainDispatcher = Dispatchers.getMain();
                        dispatchers = Dispatchers.getIO();
                        networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 15);
                        dispatchers.getClass();
                        LikeCoroutine likeCoroutine3 = new LikeCoroutine(mutableLiveData, null, undoDisViewModel, (byte) 1);
                        CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(dispatchers, networkErrorHandler), defaultStart, likeCoroutine3);
                    }
                } else {
                    PreviewPageViewModel disViewModel = (PreviewPageViewModel) this.fragment.getViewModel();
                    // Gift media that canDownload rejects cannot be dissed: a hint is posted to
                    // the view model's message instead and no coroutine starts.
                    if (disViewModel.isGiftMedia() && !disViewModel.canDownload()) {
                        CancelUtils.post(disViewModel.message, "请看过照片后再评价哦");
                    } else {
                        if (!disViewModel.media.dissed) {
                            mutableLiveData = disViewModel.state;
                            exceptionHandler = new ViewModelErrorHandler(disViewModel, (byte) 0);
                            coroutineScope = ViewModelKt.getViewModelScope(disViewModel);
                            mainDispatcher = Dispatchers.getMain();
                            dispatchers = Dispatchers.getIO();
                            networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 14);
                            dispatchers.getClass();
                            LikeCoroutine likeCoroutine4 = new LikeCoroutine(mutableLiveData, null, disViewModel, (byte) 0);
                            CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(dispatchers, networkErrorHandler), defaultStart, likeCoroutine4);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 20:
                ((View) value).getClass();
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            default:
                ((View) value).getClass();
                // For media where isAlbumMedia holds, the status goes to false, with a case 15
                // dialog asking first the first time. Otherwise the status goes to true, through a
                // case 16 dialog when getGiftAlbum finds one for the current user, or directly
                // when it returns null.
                if (this.fragment.getViewModel().isAlbumMedia()) {
                    // Set by case 15, so after one confirmed cancel later taps skip the dialog.
                    if (UserSession.preferences().prefs.getBoolean("GiftPicCancelShown", false)) {
                        this.fragment.getViewModel().updateStatus(false);
                    } else {
                        FragmentActivity cancelActivity = this.fragment.requireActivity();
                        cancelActivity.getClass();
                        String cancelMessage = "取消礼物照片后，将向所有人公开这张照片";
                        String cancelTitle = "取消礼物照片";
                        String keepText = "按错了";
                        String confirmCancelText = "确定取消";
                        // Confirming runs case 15, which also records GiftPicCancelShown.
                        DialogUtils.showDialog(cancelActivity, cancelMessage, cancelTitle, null, null, 0, 0, keepText, 0, confirmCancelText, this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, null, null, new PreviewPageActions(this.fragment, (byte) 15), null, 58713852);
                    }
                } else if (UserEntityHelper.getGiftAlbum(UserSession.currentUser()) != null) {
                    FragmentActivity replaceActivity = this.fragment.requireActivity();
                    replaceActivity.getClass();
                    String replaceMessage = "你已设置了其他礼物照片，确定设置此照片为礼物照片将自动取消原来的礼物照片。";
                    String replaceTitle = "只能设置一张礼物照片";
                    String confirmSetText = "确定设置";
                    // Confirming runs case 16, the same updateStatus(true) the no-album branch
                    // calls directly.
                    DialogUtils.showDialog(replaceActivity, replaceMessage, replaceTitle, null, null, 0, 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_cancel), 0, confirmSetText, this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, null, null, new PreviewPageActions(this.fragment, (byte) 16), null, 58713852);
                } else {
                    // No existing gift album, so the status is set to true without asking.
                    this.fragment.getViewModel().updateStatus(true);
                }
                return Unit.INSTANCE;
        }
    }
}
