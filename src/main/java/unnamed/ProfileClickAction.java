/*
 * Routes many profile-screen interactions through one Function1 callback. The byte type, fixed at
 * construction, picks the branch, and the bound ProfileFragment supplies views, the view model,
 * the activity and the adapter. Branches open screens or dialogs, toggle the album sort and delete
 * modes, add photos, and show an option list. Five branches launch coroutines, either in the view
 * model scope or in the view lifecycle scope. Each of those launches adds a handler object to the
 * dispatcher context before starting its task.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.UserConfigBody;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.content.Intent;
import com.teltezo.aircraft.ui.features.user.UserActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * One callback for many profile actions; type picks the branch. value must be a View for most types,
 * a Boolean for 11 and a Dialog for 12 to 14. The cast throws ClassCastException on any other
 * type, and every branch returns Unit.INSTANCE.
 */
public final class ProfileClickAction implements Function1 {
    /**
     * Selects the branch in invoke. Types 0 to 14 have their own cases, and any other value opens
     * the invite share dialog.
     */
    public final byte type;
    public final ProfileFragment fragment;

    public ProfileClickAction(ProfileFragment profileFragment, byte type) {
        this.type = type;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Shared start mode for the five coroutine launches below.
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        ProfileFragment profileFragment = this.fragment;
        // Every branch first casts value and calls getClass on it. That call throws
        // NullPointerException on null before any work is done.
        switch (this.type) {
            case 0:
                ((View) value).getClass();
                ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
                // A profile ratio of exactly 0 opens the editor. Any other ratio first tracks
                // "user-profile" and then opens the editor for a result (its save toasts here).
                if (UserEntityHelper.getProfilePercentRatio(UserSession.currentUser()) == 0.0f) {
                    Navigator.startActivity(EditProfileActivity.class);
                    break;
                } else {
                    AtomicBoolean analyticsEnabled = Analytics.initialized;
                    Analytics.track("user-profile", MapsKt.emptyMap());
                    profileFragment.permissionLauncher.launch(new Intent(AppUtils.getApplication(), EditProfileActivity.class));
                    break;
                }
            // Toggles sort mode. When busyState holds TRUE, it is set to FALSE and the album id
            // order is passed to runSortTask on the IO dispatcher. Otherwise, including when
            // busyState is null, it is only set to TRUE.
            case 1:
                ((View) value).getClass();
                Boolean bool = Boolean.TRUE;
                if (Intrinsics.areEqual(profileFragment.getViewModel().getBusyState().getValue(), bool)) {
                    profileFragment.getViewModel().getBusyState().setValue(Boolean.FALSE);
                    ProfileViewModel profileViewModel = (ProfileViewModel) profileFragment.getViewModel();
                    // Read on the main thread before the launch, so the task sees the order as it
                    // was at tap time.
                    ArrayList albumIds = profileFragment.getAlbumIds();
                    profileViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(profileViewModel);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // The handler is added to the IO dispatcher context, and the combined context
                    // is what the launch runs on.
                    TaggedExceptionHandler keyedErrorHandler = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 22);
                    dispatcher.getClass();
                    CoroutineLauncher.launch(viewModelScope, dispatcher.plus(keyedErrorHandler), coroutineStart, (Function2) (scope0, continuation) -> PreviewPageTaskCoroutineKt.runSortTask(albumIds, (Continuation) continuation));
                    break;
                } else {
                    profileFragment.getViewModel().getBusyState().setValue(bool);
                    break;
                }
            case 2:
                ((View) value).getClass();
                profileFragment.addPhoto();
                break;
            case 3:
                ((View) value).getClass();
                MutableLiveDataCompat mutableLiveDataCompat = profileFragment.getViewModel().state;
                ProfileViewModel profileViewModel2 = (ProfileViewModel) profileFragment.getViewModel();
                profileViewModel2.getClass();
                ViewModelErrorHandler viewModelErrorHandler = new ViewModelErrorHandler(profileViewModel2, (byte) 0);
                LifecycleOwner viewLifecycleOwner = profileFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                NetworkErrorHandler networkErrorHandler = new NetworkErrorHandler(viewModelErrorHandler, mutableLiveDataCompat, (byte) 24);
                mainDispatcher.getClass();
                // Runs TaskCoroutine on the main dispatcher in the view lifecycle scope, so it is
                // cancelled when the fragment's view is destroyed. The handler wraps the view
                // model's error handler together with the state LiveData.
                BuildersKt.launch(lifecycleScope, mainDispatcher.plus(networkErrorHandler), coroutineStart, new TaskCoroutine(mutableLiveDataCompat, null, profileFragment, (byte) 18));
                break;
            case 4:
                ((View) value).getClass();
                // A photo is added only while getRemainingCount is above zero. Zero or a negative
                // count shows the full-album toast instead, whose text names a limit of nine.
                if (profileFragment.getRemainingCount() <= 0) {
                    profileFragment.showToast("照片数量已满（9张）");
                    break;
                } else {
                    profileFragment.addPhoto();
                    break;
                }
            case 5:
                ((View) value).getClass();
                FragmentActivity dialogActivity = profileFragment.requireActivity();
                dialogActivity.getClass();
                // The message text is start-aligned.
                DialogUtils.showDialog(dialogActivity, "你可以把任意一张照片设为【礼物照片】，其他人需要送出礼物解锁查看，否则只能看见马赛克。\n\n点开照片即可进行设置。", "什么是礼物照片？", null, null, 0, Gravity.START, StringResources.getString(R.string.common_ok), profileFragment.requireContext().getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67107964);
                break;
            case 6:
                ((View) value).getClass();
                // Both SMS-tip branches hide the tip and reload, and type 6 also
                // opens SmsNotifyActivity first.
                Navigator.startActivity(SmsNotifyActivity.class);
                View llSmsTip = profileFragment.getContentBinding().llSmsTip;
                llSmsTip.getClass();
                llSmsTip.setVisibility(View.GONE);
                profileFragment.getViewModel().load();
                break;
            case 7:
                ((View) value).getClass();
                View llSmsTip2 = profileFragment.getContentBinding().llSmsTip;
                llSmsTip2.getClass();
                llSmsTip2.setVisibility(View.GONE);
                profileFragment.getViewModel().load();
                break;
            case 8:
                ((View) value).getClass();
                // Simulates a click so this entry runs the same listener that is attached to
                // tvAlbum.
                profileFragment.getContentBinding().tvAlbum.performClick();
                break;
            case 9:
                ((View) value).getClass();
                Collection<UserEntity.Album> albums = (Collection) UserSession.currentUser().getAlbums();
                // Does nothing when the current user's album list is null or empty.
                if (albums != null && !albums.isEmpty()) {
                    List visibilityKeys = profileFragment.getViewModel().getVisibilityKeys();
                    UserConfigBody uploadState = (UserConfigBody) profileFragment.getViewModel().getConfigState().getValue();
                    // indexOf returns -1 when the config value is null or the saved permission is
                    // not among the keys. The clamp below then preselects option 0. Example: with
                    // keys [a, b, c] and saved permission b, option 1 is preselected.
                    int selectedIndex = CollectionsKt.indexOf(visibilityKeys, uploadState != null ? uploadState.getAlbumPermission() : null);
                    FragmentActivity optionsActivity = profileFragment.requireActivity();
                    optionsActivity.getClass();
                    // The chosen option is handled by ProfileUiHandler with type 1.
                    ScreenUtils2.showOptions(optionsActivity, "谁可以查看我的相册", profileFragment.getViewModel().getVisibilityLabels(), selectedIndex < 0 ? 0 : selectedIndex, (Function2) new ProfileUiHandler(profileFragment, (byte) 1), 248);
                }
                break;
            case 10:
                ((View) value).getClass();
                // openGiftChat is a suspend call, so it runs in a coroutine on the main dispatcher
                // in the view lifecycle scope. It receives the view model state and the shared
                // view model.
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(profileFragment.getViewLifecycleOwner().getLifecycle()), Dispatchers.getMain(), coroutineStart, (Function2) (scope0, continuation) -> OpenChatLambdaKt.openGiftChat(profileFragment.getViewModel().state, false, profileFragment.getSharedViewModel(), (Continuation) continuation));
                break;
            case 11:
                // value is the delete-mode flag; a null value throws when unboxed.
                Boolean deleteMode = (Boolean) value;
                ProfileAdapter adapter = profileFragment.getAdapter();
                deleteMode.getClass();
                boolean isDeleteMode = deleteMode.booleanValue();
                adapter.deleteMode = isDeleteMode;
                // Rebinds every item with the "Refresh" payload, so RecyclerView hands it to a
                // partial bind instead of a full rebind.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "Refresh");
                // refresh runs only when entering delete mode. The drag helper set at the end of
                // this branch is enabled exactly while delete mode is on.
                if (isDeleteMode) {
                    adapter.refresh();
                }
                // The button reads finish while in delete mode and edit otherwise.
                profileFragment.getContentBinding().editAlbum.setText(StringResources.getString(deleteMode.booleanValue() ? R.string.common_finish : R.string.common_edit));
                if (deleteMode.booleanValue()) {
                    View addAlbum = profileFragment.getContentBinding().addAlbum;
                    addAlbum.getClass();
                    addAlbum.setVisibility(View.GONE);
                    View albumDivider = profileFragment.getContentBinding().vAlbumDivider;
                    albumDivider.getClass();
                    albumDivider.setVisibility(View.GONE);
                } else {
                    // After leaving delete mode, the add button and the divider are shown only
                    // when the current user has at least one album.
                    View addAlbum = profileFragment.getContentBinding().addAlbum;
                    addAlbum.getClass();
                    Collection<UserEntity.Album> userAlbums = (Collection) UserSession.currentUser().getAlbums();
                    addAlbum.setVisibility((userAlbums == null || userAlbums.isEmpty()) ? View.GONE : View.VISIBLE);
                    View albumDivider = profileFragment.getContentBinding().vAlbumDivider;
                    albumDivider.getClass();
                    Collection<UserEntity.Album> currentAlbums = (Collection) UserSession.currentUser().getAlbums();
                    albumDivider.setVisibility((currentAlbums == null || currentAlbums.isEmpty()) ? View.GONE : View.VISIBLE);
                }
                ((AlbumDragHelper) profileFragment.dragHelper.getValue()).enabled = deleteMode.booleanValue();
                break;
            case 12:
                ((Dialog) value).getClass();
                // Types 12 and 13 differ only in the byte passed to ErrorReportingCallback (27 or
                // 28) and the byte passed to ProfileImageUpdater (0 or 1). Both launch on the main
                // dispatcher in the view lifecycle scope.
                ProfileViewModel profileViewModel3 = (ProfileViewModel) profileFragment.getViewModel();
                profileViewModel3.getClass();
                ViewModelErrorHandler viewModelErrorHandler2 = new ViewModelErrorHandler(profileViewModel3, (byte) 0);
                LifecycleOwner viewLifecycleOwner2 = profileFragment.getViewLifecycleOwner();
                viewLifecycleOwner2.getClass();
                LifecycleCoroutineScope lifecycleScope2 = LifecycleKt.getCoroutineScope(viewLifecycleOwner2.getLifecycle());
                CoroutineDispatcher defaultDispatcher3 = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher2 = Dispatchers.getMain();
                ErrorReportingCallback errorReportingCallback = new ErrorReportingCallback(viewModelErrorHandler2, (byte) 27);
                mainDispatcher2.getClass();
                BuildersKt.launch(lifecycleScope2, mainDispatcher2.plus(errorReportingCallback), coroutineStart, new ProfileImageUpdater(null, profileFragment, (byte) 0));
                break;
            case 13:
                ((Dialog) value).getClass();
                ProfileViewModel profileViewModel4 = (ProfileViewModel) profileFragment.getViewModel();
                profileViewModel4.getClass();
                ViewModelErrorHandler viewModelErrorHandler3 = new ViewModelErrorHandler(profileViewModel4, (byte) 0);
                LifecycleOwner viewLifecycleOwner3 = profileFragment.getViewLifecycleOwner();
                viewLifecycleOwner3.getClass();
                LifecycleCoroutineScope lifecycleScope3 = LifecycleKt.getCoroutineScope(viewLifecycleOwner3.getLifecycle());
                CoroutineDispatcher defaultDispatcher4 = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher3 = Dispatchers.getMain();
                ErrorReportingCallback errorReportingCallback2 = new ErrorReportingCallback(viewModelErrorHandler3, (byte) 28);
                mainDispatcher3.getClass();
                BuildersKt.launch(lifecycleScope3, mainDispatcher3.plus(errorReportingCallback2), coroutineStart, new ProfileImageUpdater(null, profileFragment, (byte) 1));
                break;
            case 14:
                ((Dialog) value).getClass();
                // This dialog choice opens the image picker directly, without a coroutine.
                profileFragment.openImagePicker();
                break;
            default:
                ((View) value).getClass();
                // Any type outside 0 to 14 lands here. It shows InviteShareDialog on the activity
                // with two ShareInviteAction callbacks, types 0 and 1, plus
                // ActivityNavigator::openInviteLog.
                FragmentActivity shareActivity = profileFragment.requireActivity();
                shareActivity.getClass();
                new InviteShareDialog(shareActivity, null, false, new ShareInviteAction(shareActivity, (byte) 0), new ShareInviteAction(shareActivity, (byte) 1),
                        ActivityNavigator::openInviteLog).show();
                break;
        }
        return unit;
    }
}
