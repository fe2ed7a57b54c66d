package unnamed;

import com.blankj.utilcode.util.VibrateUtils;
import kotlinx.coroutines.CoroutineExceptionHandler;
import java.util.Map;
import kotlin.collections.MapsKt;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.teltezo.aircraft.databinding.ActivityGalleryPageBinding;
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
    public final byte actionType;
    public final PreviewPageFragment fragment;

    public PreviewPageActions(PreviewPageFragment fragment, byte actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Map analyticsParams = MapsKt.emptyMap();
        CoroutineStart defaultStart = CoroutineStart.DEFAULT;

        CoroutineContext mainDispatcher;
        CoroutineContext ioDispatcher;
        CoroutineContext dispatchers;
        ViewModelErrorHandler exceptionHandler;
        CoroutineScope coroutineScope;
        NetworkErrorHandler networkErrorHandler;
        MutableLiveDataCompat mutableLiveData;

        // Stays -1 unless case 8 reads the page type.
        int pageType = -1;
        switch(this.actionType){
            case 0:
                ((View) obj).getClass();
                Context context = this.fragment.requireContext();
                context.getClass();
                String msg = "【本人】表示该照片中的人像通过面容识别，确认为用户本人。";
                DialogUtils.showDialog(context, msg, null, null, null, 0, 0, "好的", this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return Unit.INSTANCE;

            case 1:
                View view = (View) obj;
                view.getClass();
                // && binds tighter than ||, so the player starts in three situations: page type 6
                // with owner actions allowed, a non-burn media item, or an unfired media item with
                // a refresh pending.
                if (((PreviewPageViewModel) this.fragment.getViewModel()).pageType == 6 && ((PreviewPageViewModel) this.fragment.getViewModel()).canShowOwnerActions() || !((PreviewPageViewModel) this.fragment.getViewModel()).media.burn || !((PreviewPageViewModel) this.fragment.getViewModel()).media.fired && ((PreviewPageViewModel) this.fragment.getViewModel()).pendingRefresh) {
                    view.performHapticFeedback(3);
                    this.fragment.setupPlayer(true);
                }
                return Unit.INSTANCE;
            case 2:
                ((View) obj).getClass();
                // Only users with the special icon tag unlock here. Everyone else is sent to
                // VerifyAvatarActivity through the fragment's result launcher.
                if (UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
                    PreviewPageViewModel previewPageViewModel = (PreviewPageViewModel) this.fragment.getViewModel();
                    mutableLiveData = previewPageViewModel.state;
                    exceptionHandler = new ViewModelErrorHandler(previewPageViewModel, (byte) 0);
                    coroutineScope = ViewModelKt.getViewModelScope(previewPageViewModel);
                    mainDispatcher = Dispatchers.getMain();
                    ioDispatcher = Dispatchers.getIO();
                    networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 23);
                    ioDispatcher.getClass();
                    PreviewUnlockCoroutine previewUnlockCoroutine = new PreviewUnlockCoroutine(mutableLiveData, null, previewPageViewModel, (byte) 3);
                    // This runs in the view model's scope on the IO dispatcher, and failures go
                    // through networkErrorHandler together with the state LiveData.
                    CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(ioDispatcher, networkErrorHandler), defaultStart, previewUnlockCoroutine);
                } else {
                    ActivityResultLauncher activityLauncher = this.fragment.activityResultLauncher;
                    activityLauncher.getClass();
                    activityLauncher.launch(new Intent(AppUtils.getApplication(), VerifyAvatarActivity.class), null);
                }
                return Unit.INSTANCE;
            case 3:
                ((View) obj).getClass();
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 4:
                ((View) obj).getClass();
                Context context2 = this.fragment.requireContext();
                context2.getClass();
                String msg2 = "【实拍】表示这是使用Snapzy现拍现传的照片/视频，确保没有P图可能哦";
                DialogUtils.showDialog(context2, msg2, null, null, null, 0, 0, "好的", this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return Unit.INSTANCE;
            case 5:
                ((View) obj).getClass();
                // Action 13 is built up front so that both branches can pass it the new burn
                // value.
                PreviewPageActions previewPageActions = new PreviewPageActions(this.fragment, (byte) 13);
                boolean appFlag = WaitsAircraftApp.debugFlag;
                // Once the tip has been seen, a tap flips media.burn and applies it at once. The
                // first tap only shows the explanation, and the dialog callback receives action
                // 13.
                if (UserSession.preferences().prefs.getBoolean("BurnTipShown", false)) {
                    ((PreviewPageViewModel) this.fragment.getViewModel()).media.burn = !((PreviewPageViewModel) this.fragment.getViewModel()).media.burn;
                    previewPageActions.invoke(Boolean.valueOf(((PreviewPageViewModel) this.fragment.getViewModel()).media.burn));
                } else {
                    // The flag is stored before the dialog appears, so the explanation shows at
                    // most once even if it is dismissed.
                    UserSession.preferences().putBoolean("BurnTipShown", true, false);
                    Context context3 = this.fragment.requireActivity();
                    context3.getClass();
                    String msg3 = "用户查看阅后即焚照片/视频时无法截图。\n并且查看3秒钟后，照片自动焚毁，无法再看。\n（视频则播放完毕后自动焚毁）";
                    String title = "什么是阅后即焚？";
                    String text3 = "知道了";
                    DialogUtils.showDialog(context3, msg3, title, null, null, 0, 0, text3, context3.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, new TaggedLambda(this.fragment, previewPageActions, (byte) 23), null, null, 62913788);
                }
                return Unit.INSTANCE;
            case 6:
                ((View) obj).getClass();
                // In secondary mode the page returns sourceType under the "Integer" extra with
                // RESULT_OK (-1) and closes. Otherwise only the owner gets a delete prompt, and
                // for anyone else the tap does nothing.
                if (((PreviewPageViewModel) this.fragment.getViewModel()).isSecondaryMode()) {
                    Activity activity = this.fragment.requireActivity();
                    Intent intent2 = new Intent();
                    intent2.putExtra("Integer", ((PreviewPageViewModel) this.fragment.getViewModel()).position);
                    activity.setResult(-1, intent2);
                    activity.finish();
                } else if (((PreviewPageViewModel) this.fragment.getViewModel()).isOwner()) {
                    Context context4 = this.fragment.requireContext();
                    context4.getClass();
                    MediaUrl currentMedia = ((PreviewPageViewModel) this.fragment.getViewModel()).media;
                    // Type "v" selects the video wording. Any other type, or a null media, uses
                    // the picture wording.
                    String text4 = KotlinIntrinsics.areEqual(currentMedia != null ? currentMedia.type : null, "v") ? StringResources.getString(com.teltezo.aircraft.i18n.R.string.profile_album_delete_video) : StringResources.getString(com.teltezo.aircraft.i18n.R.string.profile_album_delete_pic);
                    // Confirming the prompt runs action 14.
                    DialogUtils.showDialog(context4, text4, null, null, null, 0, 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_cancel), 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_confirm_delete), this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, null, null, new PreviewPageActions(this.fragment, (byte) 14), null, 58713854);
                }
                return Unit.INSTANCE;
            case 7:
                ((View) obj).getClass();
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 8:
                ((View) obj).getClass();
                // Analytics fire only for page types 1 (nearby) and 2 (profile). They fire before
                // the vest-mode check, so a blocked gift attempt is still recorded.
                pageType = ((PreviewPageViewModel) this.fragment.getViewModel()).pageType;
                if (pageType != 1) {
                    if (pageType == 2) {
                        Analytics.track("profile-GiftImage-unpack", analyticsParams);
                    }
                } else {
                    Analytics.track("nearby-GiftImage-unpack", analyticsParams);
                }
                if (((PreviewPageViewModel) this.fragment.getViewModel()).media.isVestMode) {
                    Context context5 = this.fragment.requireContext();
                    context5.getClass();
                    int colorRes = R.color.md_theme_primary;
                    DialogUtils.showDialog(context5, "你正在使用马甲身份，无法送礼物", null, null, null, 0, 0, "好的", this.fragment.requireContext().getColor(colorRes), null, 0, null, 0, null, null, null, null, null, 67108094);
                } else {
                    UserEntity currentUser = ((PreviewPageViewModel) this.fragment.getViewModel()).currentUser;
                    // A missing currentUser is replaced by UserEntity.Empty, so neither path below
                    // receives null.
                    if (currentUser == null) {
                        UserEntity.Companion.getClass();
                        currentUser = UserEntity.Empty;
                    }
                    // In secondary mode the work is tied to the fragment's view lifecycle scope
                    // rather than the view model. Otherwise the gift helper opens with the media's
                    // albumId.
                    if (((PreviewPageViewModel) this.fragment.getViewModel()).isSecondaryMode()) {
                        MutableLiveDataCompat state = ((PreviewPageViewModel) this.fragment.getViewModel()).state;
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
                        GiftParam giftParam = new GiftParam(currentUser, "photo", "photo", null, null, null, Long.valueOf(((PreviewPageViewModel) this.fragment.getViewModel()).media.albumId), null, null, false, null, null, null, null, 16777080);
                        this.fragment.getRouter().onGiftTypeSelected(giftParam);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                ((View) obj).getClass();
                ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLike.performClick();
                return Unit.INSTANCE;
            case 10:
                boolean hideShootingFlag = (Boolean) obj;
                View flagShooting = ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).flagShooting;
                flagShooting.getClass();
                // 8 is View.GONE and 0 is View.VISIBLE. The flag shows only when hiding is not
                // requested and the media is live.
                flagShooting.setVisibility(hideShootingFlag || !((PreviewPageViewModel) this.fragment.getViewModel()).media.isLive ? 8 : 0);
                return Unit.INSTANCE;
            case 11:
                ((View) obj).getClass();
                // VideoMuteState is a shared static, so the toggle carries over to other players that
                // read it.
                boolean wasMuted = VideoMuteState.muted;
                VideoMuteState.muted = !wasMuted;
                // Without a player only the flag and the icon change. The volume comes from the
                // old state, so unmuting gives 1.0 and muting gives 0.0.
                ExoPlayer player = this.fragment.player;
                if (player != null) {
                    // Restore full volume when leaving the muted state.
                    player.setVolume(wasMuted ? 1.0F : 0.0F);
                }
                ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivVideoMute.setSelected(VideoMuteState.muted);
                return Unit.INSTANCE;
            case 12:
                ((Dialog) obj).getClass();
                // The nearby-refresh flag is set before the reload is started.
                SwipeFragment.shouldRefreshNearby = true;
                return ((PreviewPageViewModel) this.fragment.getViewModel()).startPreviewAction();
            case 13:
                boolean booleanValue = (Boolean) obj;
                // The UI reflects the new burn value immediately. The save is launched only when
                // the media URL is not blank, so with a blank URL the change stays local.
                this.fragment.updateAlbumBurnUi();
                this.fragment.updateGiftUi();
                PreviewPageViewModel previewPageViewModel4 = (PreviewPageViewModel) this.fragment.getViewModel();
                if (!StringUtils4.isBlank(previewPageViewModel4.media.url)) {
                    mutableLiveData = previewPageViewModel4.state;
                    exceptionHandler = new ViewModelErrorHandler(previewPageViewModel4, (byte) 0);
                    coroutineScope = ViewModelKt.getViewModelScope(previewPageViewModel4);
                    mainDispatcher = Dispatchers.getMain();
                    ioDispatcher = Dispatchers.getIO();
                    networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 21);
                    ioDispatcher.getClass();
                    ViewModelSaveCoroutine viewModelSaveCoroutine = new ViewModelSaveCoroutine(mutableLiveData, previewPageViewModel4, booleanValue, (byte) 0);
                    CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(ioDispatcher, networkErrorHandler), defaultStart, (s, continuation) -> viewModelSaveCoroutine.execute((Continuation) continuation));
                }
                return Unit.INSTANCE;
            case 14:
                ((Dialog) obj).getClass();
                GalleryViewModel galleryViewModel = (GalleryViewModel) this.fragment.getGalleryViewModel();
                MediaUrl mediaUrl = ((PreviewPageViewModel) this.fragment.getViewModel()).media;
                // Deletion requires a media item, a non-zero albumId, and a gallery whose firstId
                // is the signed-in user. If any of these fails, confirming does nothing.
                if (mediaUrl != null && mediaUrl.albumId != 0L && galleryViewModel.longValue == UserSession.getUserId()) {
                    coroutineScope = ViewModelKt.getViewModelScope(galleryViewModel);
                    mainDispatcher = Dispatchers.getMain();
                    ioDispatcher = Dispatchers.getIO();
                    CoroutineExceptionHandler.Key dispatcher2 = CoroutineExceptionHandler.Key;
                    TaggedExceptionHandler taskErrorHandler = new TaggedExceptionHandler(dispatcher2, (byte) 1);
                    ioDispatcher.getClass();
                    TaskCoroutine taskCoroutine = new TaskCoroutine(null, galleryViewModel, mediaUrl, (byte) 2);
                    CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(mainDispatcher, taskErrorHandler), defaultStart, taskCoroutine);
                }
                return Unit.INSTANCE;
            case 15:
                ((Dialog) obj).getClass();
                // Storing this flag makes later cancels skip the confirmation dialog in the
                // default case.
                UserSession.preferences().putBoolean("GiftPicCancelShown", true, false);
                ((PreviewPageViewModel) this.fragment.getViewModel()).updateStatus(false);
                return Unit.INSTANCE;
            case 16:
                ((Dialog) obj).getClass();
                ((PreviewPageViewModel) this.fragment.getViewModel()).updateStatus(true);
                return Unit.INSTANCE;
            case 17:
                ((Dialog) obj).getClass();
                return ((PreviewPageViewModel) this.fragment.getViewModel()).startPreviewAction();
            case 18:
                ((View) obj).getClass();
                // A praised item plays the unlike animation and launches LikeCoroutine mode 3. An
                // unpraised item plays the like animation and launches mode 2. In both cases
                // ivLike becomes INVISIBLE (4), which keeps its layout space while the animation
                // view shows.
                if (((PreviewPageViewModel) this.fragment.getViewModel()).media.praised) {
                    View ivLike = ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLike;
                    ivLike.getClass();
                    ivLike.setVisibility(4);
                    View ivLikeAnimation = ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLikeAnimation;
                    ivLikeAnimation.getClass();
                    ivLikeAnimation.setVisibility(0);
                    ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLikeAnimation.setProgress(0.0f);
                    ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLikeAnimation.setAnimation("lottie/lottie_unlike_s.json");
                    // The listener is attached before playback starts.
                    LikeAnimationListener likeAnimationListener = new LikeAnimationListener(this.fragment, (byte) 1);
                    ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLikeAnimation.addAnimatorListener(likeAnimationListener);
                    ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLikeAnimation.playAnimation();
                    PreviewPageViewModel previewPageViewModel_ = (PreviewPageViewModel) this.fragment.getViewModel();
                    if (previewPageViewModel_.media.praised) {
                        mutableLiveData = previewPageViewModel_.state;
                        exceptionHandler = new ViewModelErrorHandler(previewPageViewModel_, (byte) 0);
                        coroutineScope = ViewModelKt.getViewModelScope(previewPageViewModel_);
                        mainDispatcher = Dispatchers.getMain();
                        dispatchers = Dispatchers.getIO();
                        networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 17);
                        dispatchers.getClass();
                        LikeCoroutine likeCoroutine = new LikeCoroutine(mutableLiveData, null, previewPageViewModel_, (byte) 3);
                        CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(dispatchers, networkErrorHandler), defaultStart, likeCoroutine);
                    }
                } else {
                    View ivLike = ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLike;
                    ivLike.getClass();
                    ivLike.setVisibility(4);
                    View ivLikeAnimation = ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLikeAnimation;
                    ivLikeAnimation.getClass();
                    ivLikeAnimation.setVisibility(0);
                    ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLikeAnimation.setProgress(0.0f);
                    ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLikeAnimation.setAnimation("lottie/lottie_like_s.json");
                    LikeAnimationListener likeAnimationListener2 = new LikeAnimationListener(this.fragment, (byte) 0);
                    ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLikeAnimation.addAnimatorListener(likeAnimationListener2);
                    ((ActivityGalleryPageBinding) this.fragment.getContentBinding()).ivLikeAnimation.playAnimation();
                    PreviewPageViewModel previewPageViewModel_2 = (PreviewPageViewModel) this.fragment.getViewModel();
                    // Like analytics split by page type (1 nearby, 2 profile) and by gift or
                    // regular media. Other page types send nothing but still launch the request.
                    if (!previewPageViewModel_2.media.praised) {
                        int i22 = previewPageViewModel_2.pageType;
                        if (i22 != 1) {
                            if (i22 == 2) {
                                if (previewPageViewModel_2.isGiftMedia()) {
                                    Analytics.track("profile-GiftImage-like", analyticsParams);
                                } else {
                                    Analytics.track("profile-image-like", analyticsParams);
                                }
                            }
                        } else if (previewPageViewModel_2.isGiftMedia()) {
                            Analytics.track("nearby-GiftImage-like", analyticsParams);
                        } else {
                            Analytics.track("nearby-image-like", analyticsParams);
                        }
                        mutableLiveData = previewPageViewModel_2.state;
                        exceptionHandler = new ViewModelErrorHandler(previewPageViewModel_2, (byte) 0);
                        coroutineScope = ViewModelKt.getViewModelScope(previewPageViewModel_2);
                        mainDispatcher = Dispatchers.getMain();
                        dispatchers = Dispatchers.getIO();
                        networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 16);
                        dispatchers.getClass();
                        LikeCoroutine likeCoroutine2 = new LikeCoroutine(mutableLiveData, null, previewPageViewModel_2, (byte) 2);
                        CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(dispatchers, networkErrorHandler), defaultStart, likeCoroutine2);
                    }
                    // Feedback is given only for a like, never for an unlike.
                    Context context7 = this.fragment.requireContext();
                    context7.getClass();
                    VibrateUtils.vibrate(100L);
                }
                return Unit.INSTANCE;
            case 19:
                ((View) obj).getClass();
                // An item already dissed is undone with LikeCoroutine mode 1. Otherwise mode 0
                // sends the dis, unless the item is gift media that cannot be downloaded yet, in
                // which case only a message is posted.
                if (((PreviewPageViewModel) this.fragment.getViewModel()).media.dissed) {
                    PreviewPageViewModel previewPageViewModel5 = (PreviewPageViewModel) this.fragment.getViewModel();
                    if (previewPageViewModel5.media.dissed) {
                        mutableLiveData = previewPageViewModel5.state;
                        exceptionHandler = new ViewModelErrorHandler(previewPageViewModel5, (byte) 0);
                        coroutineScope = ViewModelKt.getViewModelScope(previewPageViewModel5);
                        mainDispatcher = Dispatchers.getMain();
                        dispatchers = Dispatchers.getIO();
                        networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 15);
                        dispatchers.getClass();
                        LikeCoroutine likeCoroutine3 = new LikeCoroutine(mutableLiveData, null, previewPageViewModel5, (byte) 1);
                        CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(dispatchers, networkErrorHandler), defaultStart, likeCoroutine3);
                    }
                } else {
                    PreviewPageViewModel previewPageViewModel6 = (PreviewPageViewModel) this.fragment.getViewModel();
                    if (previewPageViewModel6.isGiftMedia() && !previewPageViewModel6.canDownload()) {
                        CancelUtils.post(previewPageViewModel6.message, "请看过照片后再评价哦");
                    } else {
                        if (!previewPageViewModel6.media.dissed) {
                            mutableLiveData = previewPageViewModel6.state;
                            exceptionHandler = new ViewModelErrorHandler(previewPageViewModel6, (byte) 0);
                            coroutineScope = ViewModelKt.getViewModelScope(previewPageViewModel6);
                            mainDispatcher = Dispatchers.getMain();
                            dispatchers = Dispatchers.getIO();
                            networkErrorHandler = new NetworkErrorHandler(exceptionHandler, mutableLiveData, (byte) 14);
                            dispatchers.getClass();
                            LikeCoroutine likeCoroutine4 = new LikeCoroutine(mutableLiveData, null, previewPageViewModel6, (byte) 0);
                            CoroutineLauncher.launch(coroutineScope, ActivityTracker.plus(dispatchers, networkErrorHandler), defaultStart, likeCoroutine4);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 20:
                ((View) obj).getClass();
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            default:
                ((View) obj).getClass();
                // Album media has its gift status cancelled. The cancel is immediate once the tip
                // flag is set; before that, a confirmation runs action 15. Other media becomes the
                // gift photo, after an action-16 confirmation if the user already has a gift
                // album.
                if (((PreviewPageViewModel) this.fragment.getViewModel()).isAlbumMedia()) {
                    if (UserSession.preferences().prefs.getBoolean("GiftPicCancelShown", false)) {
                        ((PreviewPageViewModel) this.fragment.getViewModel()).updateStatus(false);
                    } else {
                        FragmentActivity requireActivity2 = this.fragment.requireActivity();
                        requireActivity2.getClass();
                        String text6 = "取消礼物照片后，将向所有人公开这张照片";
                        String title6 = "取消礼物照片";
                        String message4 = "按错了";
                        String text5 = "确定取消";
                        DialogUtils.showDialog(requireActivity2, text6, title6, null, null, 0, 0, message4, 0, text5, this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, null, null, new PreviewPageActions(this.fragment, (byte) 15), null, 58713852);
                    }
                } else if (UserEntityHelper.getGiftAlbum(UserSession.currentUser()) != null) {
                    FragmentActivity requireActivity3 = this.fragment.requireActivity();
                    requireActivity3.getClass();
                    String text7 = "你已设置了其他礼物照片，确定设置此照片为礼物照片将自动取消原来的礼物照片。";
                    String title7 = "只能设置一张礼物照片";
                    String text8 = "确定设置";
                    DialogUtils.showDialog(requireActivity3, text7, title7, null, null, 0, 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_cancel), 0, text8, this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, null, null, new PreviewPageActions(this.fragment, (byte) 16), null, 58713852);
                } else {
                    ((PreviewPageViewModel) this.fragment.getViewModel()).updateStatus(true);
                }
                return Unit.INSTANCE;
        }
    }
}
