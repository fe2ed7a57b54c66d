/*
 * Turns taps and swipes on the nearby-user card stack into actions on a SwipeFragment, which is
 * the only state the class holds. Likes on a user or an album play LikeFeedback, launch work in
 * the SwipeViewModel's scope, then log an analytics event. The start and end icons either animate
 * a swipe or show a dialog, depending on teen mode and a stored flag. Gift paths build a GiftParam
 * for the fragment's router, and the remaining methods show toasts or dialogs, open activities or
 * record swipe events. Preferences are read from UserSession on each call rather than cached.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.common.views.stack.CardStackView;
import com.teltezo.aircraft.databinding.FragmentSwipeBinding;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel;

import java.util.List;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

public final class SwipeCardCallbacks implements NearByCallback {
    /**
     * Every callback works through this fragment: its view model, binding, router, adapter and
     * picker launcher are read at call time, not captured here.
     */
    public final SwipeFragment fragment;

    public SwipeCardCallbacks(SwipeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserSelected(UserEntity userEntity) {
        // requireContext throws IllegalStateException when the fragment is detached, so a late
        // callback fails before any feedback or background work starts.
        Context context = this.fragment.requireContext();
        context.getClass();
        LikeFeedback.play(context);
        SwipeViewModel swipeViewModel = (SwipeViewModel) this.fragment.getViewModel();
        swipeViewModel.getClass();
        // The coroutine runs in the view model's scope, so it is cancelled when the view model is
        // cleared rather than when the fragment's view goes away; the user is handed to
        // TaskCoroutine together with the view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(swipeViewModel), ActivityTracker.plus(Dispatchers.getIO(), new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 6)), CoroutineStart.DEFAULT, new TaskCoroutine(null, swipeViewModel, userEntity, (byte) 28));
        // Logged right after launch without waiting for the coroutine, so the event is recorded
        // even if the work later fails.
        Analytics.track("nearby-Likehead", MapsKt.emptyMap());
    }

    @Override
    public void onEndIconClick(NearByResponse response) {
        // Teen mode is checked first, so for such users neither the stored flag nor the dialog is
        // reached.
        if (UserManager.getInstance().isTeenager()) {
            this.fragment.showMinorModeDialog();
            return;
        }
        // With the stored flag true, the card swipes right at once; the thrown card tells the view
        // model itself (SwipeFragment.onCardSwiped), so the wink is sent once. Otherwise the dialog
        // receives the response instead.
        if (UserSession.preferences().prefs.getBoolean("WinkSwipeRightTip", false)) {
            // The cast assumes the fragment's content binding is a FragmentSwipeBinding; the swipe
            // is animated on its card stack.
            CardStackView swipeLayout = ((FragmentSwipeBinding) this.fragment.getContentBinding()).swipeLayout;
            swipeLayout.getClass();
            Edge swipeDirection = Edge.Right;
            this.fragment.animateSwipe(swipeLayout, swipeDirection);
            return;
        }
        // With the flag missing or false, the response goes to the dialog and no swipe happens
        // here.
        this.fragment.showRightSwipeDialog(response);
    }

    @Override
    public void showTitle(String title) {
        // showTitle, showDialog, showTip and showMessage all do the same thing, a toast on the
        // hosting activity, whatever the method name says.
        FragmentActivity activity = this.fragment.requireActivity();
        activity.getClass();
        ToastUtils2.showToast(activity, title);
    }

    @Override
    public void onAlbumSelected(UserEntity.Album album) {
        SwipeFragment swipeFragment = this.fragment;
        Context context = swipeFragment.requireContext();
        context.getClass();
        LikeFeedback.play(context);
        SwipeViewModel swipeViewModel = (SwipeViewModel) swipeFragment.getViewModel();
        swipeViewModel.getClass();
        // Same flow as onUserSelected, but the album is handed to TaskCoroutine and a different
        // analytics event is logged.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(swipeViewModel), ActivityTracker.plus(Dispatchers.getIO(), new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 5)), CoroutineStart.DEFAULT, new TaskCoroutine(null, swipeViewModel, album, (byte) 27));
        Analytics.track("nearby-LikeImage", MapsKt.emptyMap());
    }

    @Override
    public void onNearByResponse(NearByResponse response) {
        // A response without a user is ignored, since the gift parameters need the user and its
        // participant id.
        UserEntity userEntity = response.getUser();
        if (userEntity == null) {
            return;
        }
        // Opens the gift flow with the strings ball and stage plus the user's participant id; the
        // trailing int is passed to GiftParam as is.
        this.fragment.getRouter().onGiftTypeSelected(new GiftParam(userEntity, "ball", null, null, null, null, null, null, null, false, null, userEntity.getParticipantId(), null, "stage", 6291452));
    }

    @Override
    public void showDialog(String message) {
        FragmentActivity activity = this.fragment.requireActivity();
        activity.getClass();
        ToastUtils2.showToast(activity, message);
    }

    @Override
    public void onNearByUpdated(NearByResponse response) {
        UserEntity userEntity = response.getUser();
        if (userEntity == null) {
            return;
        }
        // Chat starts through the shared view model; a missing chat-valid type is sent as an empty
        // string, never as null.
        GiftChatHandler chatSender = this.fragment.getSharedViewModel();
        String chatValidType = userEntity.getChatValidType();
        chatSender.startChatCoroutine(userEntity, chatValidType == null ? "" : chatValidType, null);
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void onUsersPicked(List items, int position, UserEntity userEntity) {
        // position must be a valid index into items, and that item must be an Album, or get or the
        // cast throws; the item decides whether the gift or the plain image event is logged.
        if (UserEntityHelper.isGiftViewRequired((UserEntity.Album) items.get(position))) {
            Analytics.track("nearby-GiftImage", MapsKt.emptyMap());
        } else {
            Analytics.track("nearby-image", MapsKt.emptyMap());
        }
        // The viewer gets every item's media URL and starts at position; with no user it receives
        // a null id.
        ActivityNavigator.openImages(UserEntityHelper.toMediaUrlList(items), position, userEntity != null ? userEntity.getId() : null, null, 1, 40);
        // Without a user the event is recorded against id 0.
        SwipeEventRepository.Companion.getInstance().recordEventAsync(userEntity != null ? userEntity.getId().longValue() : 0L, "image_click", this.fragment.getSourceTag());
    }

    @Override
    public void onEmpty() {
        // Rebinds from the top card's position with the RefreshScrollTip payload, so holders that
        // handle the payload can update in place; the count passed is the size of the whole item
        // list.
        this.fragment.getCardAdapter().notifyItemRangeChanged(this.fragment.getCardLayoutManager().positionState.topPosition, this.fragment.getCardAdapter().getItems().size(), "RefreshScrollTip");
    }

    @Override
    public void onBlockClick(NearByResponse response) {
        FragmentActivity activity = this.fragment.requireActivity();
        activity.getClass();
        // Only a confirmation dialog is shown here, with cancel and confirm strings; it is handed
        // a NearByDialogAction built from the fragment and the response.
        DialogUtils.showDialog(activity, StringResources.getString(R.string.user_black_dialog_add_message), null, null, null, 0, 0, StringResources.getString(R.string.common_cancel), 0, StringResources.getString(R.string.user_black_confirm), this.fragment.requireActivity().getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new NearByDialogAction(this.fragment, response, (byte) 2), null, 58713854);
    }

    @Override
    public void onTravelClick(UserEntity userEntity) {
        Pair3[] pairArr = new Pair3[1];
        Long id = userEntity.getId();
        // A null id throws NullPointerException here, before navigation, so the history screen is
        // never opened without an id.
        id.getClass();
        // The id goes into the bundle under the key Long, and JourneyHistoryActivity is started
        // with that bundle.
        pairArr[0] = new Pair3("Long", Long.valueOf(id.longValue()));
        Navigator.startActivity(MediaFileUtils.toBundle(pairArr), JourneyHistoryActivity.class);
    }

    @Override
    public void onNearByRefreshed(NearByResponse response) {
        // Every card tap is recorded first, before the self-card check, so taps on one's own card
        // are counted too.
        SwipeEventRepository.Companion.getInstance().recordEventAsync(response.getUid(), "card_click", this.fragment.getSourceTag());
        if (response.getRenderSelfCard()) {
            // For the user's own card, AttractionActivity opens with a null String extra.
            Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", null)), AttractionActivity.class);
        }
    }

    @Override
    public void openPhotoPicker(boolean crop) {
        // crop picks the cropping picker; both variants use the fragment's avatar picker launcher,
        // so the chosen photo comes back through it.
        if (crop) {
            ActivityNavigator.openPicker(ActivityNavigator.INSTANCE, this.fragment.avatarPickerLauncher, true, 10);
        } else {
            ActivityNavigator.openPickerNoCrop(ActivityNavigator.INSTANCE, this.fragment.avatarPickerLauncher, true, 12);
        }
    }

    @Override
    public void onGiftClick(NearByResponse response, boolean forAlbum, boolean defaultSelected) {
        UserEntity userEntity = response.getUser();
        if (userEntity == null) {
            return;
        }
        SwipeFragment swipeFragment = this.fragment;
        // forAlbum wins over defaultSelected. The ice-breaker path runs only when both are false.
        if (forAlbum) {
            // Album gifts use the type album and pass true in the position that the user branch
            // fills with defaultSelected.
            swipeFragment.getRouter().onGiftTypeSelected(new GiftParam(userEntity, "album", "album", null, null, null, null, null, null, true, null, null, null, null, 16760824));
            return;
        }
        if (defaultSelected) {
            swipeFragment.getRouter().onGiftTypeSelected(new GiftParam(userEntity, "user", "user", null, null, null, null, null, null, defaultSelected, null, null, null, null, 16695288));
            return;
        }
        // Built before the tip check so that the dialog path and the direct path use the same
        // ActionInvoker.
        ActionInvoker presenter = new ActionInvoker(this.fragment, userEntity, (byte) 29);
        // The ice-breaker explanation is shown only once; afterwards the action runs directly.
        if (!UserSession.preferences().prefs.getBoolean("SwipeIceBreakerTipShown", false)) {
            // The flag is written before the dialog appears, so the tip is shown at most once even
            // if the user cancels it.
            UserSession.preferences().putBoolean("SwipeIceBreakerTipShown", true, false);
            Context context = this.fragment.requireContext();
            context.getClass();
            // The text says an ice-breaker gift can be sent to the named user now, or that swiping
            // right is enough because mutual right swipes break the ice; the buttons read cancel
            // and view ice-breaker gifts, and the LikeCountClickAction passed in wraps the
            // presenter.
            DialogUtils.showDialog(context, Strings.concat("如果你想立即与", UserEntityHelper.getDisplayName(userEntity), "破冰互动，可以向", UserEntityHelper.getDisplayName(userEntity), "送出破冰礼物。\n要是不急，右滑卡片就好了，互相右滑会自动破冰。"), "这是破冰按钮", null, null, 0, 8388611, "取消", 0, "查看破冰礼物", this.fragment.requireContext().getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new LikeCountClickAction(presenter, (byte) 25), null, 58713724);
            return;
        }
        presenter.invoke();
    }

    @Override
    public void showTip(String message) {
        FragmentActivity activity = this.fragment.requireActivity();
        activity.getClass();
        ToastUtils2.showToast(activity, message);
    }

    @Override
    public void onReportClick(NearByResponse response) {
        // The extras use the keys Long, String and StringThird, with the last always null; the
        // intent is built on the application context.
        Long uid = response.getUid();
        String displayName = UserEntityHelper.getDisplayName(response.getUser());
        Intent intent = new Intent(AppUtils.getApplication(), ReportActivity.class);
        intent.putExtra("Long", uid);
        intent.putExtra("String", displayName);
        intent.putExtra("StringThird", (String) null);
        Navigator.startActivity(intent);
    }

    @Override
    public void onStartIconClick(final NearByResponse response) {
        // This mirrors onEndIconClick for a left swipe, with its own stored flag and Edge.Left.
        if (UserManager.getInstance().isTeenager()) {
            this.fragment.showMinorModeDialog();
            return;
        }
        if (UserSession.preferences().prefs.getBoolean("WinkSwipeLeftTip", false)) {
            CardStackView swipeLayout = ((FragmentSwipeBinding) this.fragment.getContentBinding()).swipeLayout;
            swipeLayout.getClass();
            Edge swipeDirection = Edge.Left;
            this.fragment.animateSwipe(swipeLayout, swipeDirection);
            return;
        }
        this.fragment.showLeftSwipeDialog(response);
    }

    @Override
    public void onUserBlocked(UserEntity userEntity) {
        // Despite the name, nothing is blocked: for a user with valid chat, the account is copied
        // (an empty string if missing), and a toast says the WeChat ID was copied.
        if (userEntity.getChatValid()) {
            String wxNewAccount = userEntity.getWxNewAccount();
            ClipboardUtils.copyText(wxNewAccount == null ? "" : wxNewAccount);
            Context context = this.fragment.requireContext();
            context.getClass();
            ToastUtils2.showToast(context, "已复制微信号");
            return;
        }
        // Gifting oneself is refused with a toast; the card user's id is unboxed and compared with
        // the signed-in user's id.
        if (userEntity.getId().longValue() == UserSession.getUserId()) {
            Context context = this.fragment.requireContext();
            context.getClass();
            ToastUtils2.showToast(context, "不可以送礼给自己");
            return;
        }
        // Any other user opens the gift flow with the type user and false for the default-selected
        // flag.
        this.fragment.getRouter().onGiftTypeSelected(new GiftParam(userEntity, "user", "user", null, null, null, null, null, null, false, null, null, null, null, 16449528));
    }

    @Override
    public void showMessage(String message) {
        FragmentActivity activity = this.fragment.requireActivity();
        activity.getClass();
        ToastUtils2.showToast(activity, message);
    }
}
