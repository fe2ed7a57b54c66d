/*
 * Shows the user's likes as a paged list that the user can switch between a two-column card grid
 * and a single-column list, and handles the unlock and wink actions started from its items. The
 * view model holds the loaded items, paging state and a like type; the fragment reads these and
 * only swaps the layout manager, padding and adapter around the same data. The field mode and the
 * view model's cursor2 must agree, so every layout change goes through applyMode, which also
 * reloads when the sort key changes. Unlock actions branch on VIP status, the item's unlock flag
 * and the user's free-flip counters before any paid option is offered.
 */
package com.teltezo.aircraft.ui.home_tab.profile.like.page;

import unnamed.TaggedExceptionHandler;
import android.text.SpannableStringBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.common.views.popup.DropdownMenuPopup;
import com.teltezo.aircraft.databinding.FragmentLikeBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.WinkDialogCallback;
import unnamed.MiscUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import unnamed.ShareCallback;
import unnamed.LikeRepository;
import unnamed.LiveDataObserver;
import unnamed.OptionSelectCallback;
import unnamed.UserManager;
import unnamed.StringResources;
import unnamed.DispatchAdapter;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ItemClickCallback;
import unnamed.PagingLoadState;
import unnamed.UserSession;
import unnamed.ListClickCallback;
import unnamed.LiveDataObserver;
import unnamed.LikeListObserver;
import unnamed.DimenUtils;
import unnamed.EmptyStateUtil;
import unnamed.ViewModelErrorHandler;
import unnamed.AppUtils;
import unnamed.AdapterAttachHelper;
import unnamed.ActivityTracker;
import unnamed.CoroutineTask;
import unnamed.EmptyStateAction;
import unnamed.DialogUtils;
import unnamed.FlipCardCoroutine;
import unnamed.CommonUtils2;
import unnamed.ViewClickUtils;
import unnamed.Analytics;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUpdateCallback;
import unnamed.MediaUtils2;
import unnamed.NetworkErrorHandler;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.Callback6;
import unnamed.ActivityNavigator;
import unnamed.KotlinIntrinsics;
import unnamed.MutableLiveDataCompat;
import unnamed.ActionDispatcher6;
import unnamed.TaskAdapter;
import unnamed.ListSubmitCallback;
import unnamed.FragmentCallback;
import unnamed.FilterOption;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LikeAdapterFactory;
import unnamed.LazyValue;
import androidx.lifecycle.LifecycleKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class LikePageFragment
        extends WaitsAircraftBaseFragment<FragmentLikeBinding, LikeViewModel> {
  /**
   * Built on first access by getCardAdapter; the factory's byte picks the card adapter (0) or the
   * list adapter (1), so both adapters live for the fragment's whole life and keep their listeners
   * across mode switches.
   */
  public final LazyValue cardAdapterLazy = new LazyValue(new LikeAdapterFactory(this, (byte) 0));
  public final LazyValue listAdapterLazy = new LazyValue(new LikeAdapterFactory(this, (byte) 1));
  /**
   * Replaced on every applyMode call with the binding for whichever adapter is attached; it stays
   * null until initView has run.
   */
  public AdapterAttachHelper listBinder;
  /**
   * Passed to AppUtils.setupAdapter for both adapters, so one callback serves the grid and the
   * list.
   */
  public final TaskAdapter scrollCallback = new TaskAdapter(this, (byte) 20);
  // 0: small cards, 1: list by latest wink, 2: list by closest distance
  public byte mode = 0;
  /**
   * Called at the end of applyMode with the new mode and the item count; it may be null, and then
   * nothing is told.
   */
  public Function2 modeChangeListener;

  @Override
  public final void onFirstResume() {
    // With paging on, the refresh layout's auto-refresh starts the first load through the listener
    // set in initData; otherwise the view model is reloaded directly with no animation.
    if (getViewModel().pagingEnabled) {
      getContentBinding().srlRefresh.autoRefresh(0, 300, 1.0f, false);
    } else {
      BaseListViewModel.reload(getViewModel());
    }
  }

  @Override
  public final void initData() {
    // Clicks on the filter view are throttled to one per 300 ms.
    ViewClickUtils.setThrottledClick(
        getContentBinding().llViewFilter, 300L, new ActionDispatcher6((byte) 9));
    getContentBinding().srlRefresh.setOnRefreshListener(new DispatchAdapter(this, (byte) 22));
    // Both adapters are wired here once; applyMode later only attaches one of them, so their
    // listeners need no rewiring on a mode switch.
    getCardAdapter().placeholder = new FragmentCallback(this, (byte) 4);
    CommonUtils2.addItemChildClickListener(
        (BaseQuickAdapter) getCardAdapter(), com.teltezo.aircraft.R.id.cl_item, new ItemClickCallback(this, (byte) 0));
    CommonUtils2.addItemChildClickListener(
        (BaseQuickAdapter) getCardAdapter(), com.teltezo.aircraft.R.id.btn_status, new ItemClickCallback(this, (byte) 1));
    getListAdapter().unlockClickListener = new ListClickCallback(this, (byte) 0);
    getListAdapter().winkClickListener = new ListClickCallback(this, (byte) 1);
    getListAdapter().itemClickListener = new ListClickCallback(this, (byte) 2);
  }

  @Override
  public final void initObservers(LifecycleOwner owner) {
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    // Tied to the view lifecycle, so this task is cancelled when the view is destroyed rather than
    // with the fragment.
    LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
    CoroutineContext defaultDispatcher = Dispatchers.getMain();
    CoroutineContext mainDispatcher = Dispatchers.getIO();
    // The context is the IO dispatcher plus a tagged exception handler, so the task runs off the
    // main thread and its failures go to that handler.
    CoroutineContext context = ActivityTracker.plus(mainDispatcher,
        new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 7));
    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT,
        new CoroutineTask((byte) 24, null, this));

    // All three observers use the owner passed in, not the view lifecycle owner fetched above.
    getViewModel()
        .stateData
        .observe(owner, new LiveDataObserver(new FragmentCallback(this, (byte) 0), (byte) 7));
    getViewModel()
        .countFlow
        .observe(owner, new LiveDataObserver(new ViewUpdateCallback(this, (byte) 21), (byte) 11));
    getViewModel()
        .listData
        .observe(owner, new LiveDataObserver(new FragmentCallback(this, (byte) 1), (byte) 7));

    UserManager.Companion bus = UserManager.Companion;
    MutableLiveDataCompat liveData = UserManager.getInstance().getLoginState();
    // The observer gets the same live data it is registered on as well as this fragment.
    liveData.observe(owner, new LikeListObserver(liveData, this));
  }

  @Override
  public final void onResumeAgain() {
    LikeViewModel viewModel = getViewModel();
    // Only the "winked" type starts the extra task on resume; it runs in the view model's scope,
    // so it outlives the view.
    if (KotlinIntrinsics.areEqual(viewModel.likeType, "winked")) {
      CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
      CoroutineContext defaultDispatcher = Dispatchers.getMain();
      CoroutineContext mainDispatcher = Dispatchers.getIO();
      CoroutineContext context = ActivityTracker.plus(mainDispatcher,
          new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 8));
      CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT,
          new CoroutineTask((byte) 25, null, viewModel));
    }
  }

  @Override
  public final void onVisibleChanged(boolean isVisible) {
    // Hiding the page does nothing; each time it becomes visible again the list is reloaded.
    if (isVisible) {
      BaseListViewModel.reload(getViewModel());
    }
  }

  public final LikePageCardAdapter getCardAdapter() {
    return (LikePageCardAdapter) cardAdapterLazy.getValue();
  }

  public final LikePageListAdapter getListAdapter() {
    return (LikePageListAdapter) listAdapterLazy.getValue();
  }

  public final void sendWink(LikelyResponse response) {
    UserManager.Companion bus = UserManager.Companion;
    // Teenager accounts get only an info dialog, and no request is made.
    if (UserManager.getInstance().isTeenager()) {
      DialogUtils.showDialog(requireActivity(), "青少年模式下，无法送出wink", "温馨提示", null, null,
              0, 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_ok),
              requireActivity().getColor(R.color.md_theme_primary), null, 0, null,
              0, null, null, null, null, null,
              67108092);
    } else {
      LikeViewModel viewModel = getViewModel();
      MutableLiveDataCompat liveData = viewModel.state;
      ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(viewModel, (byte) 0);
      CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
      CoroutineContext defaultDispatcher = Dispatchers.getMain();
      CoroutineContext mainDispatcher = Dispatchers.getIO();
      // Errors from the launched task reach the view model's error handler together with its state
      // live data.
      NetworkErrorHandler networkErrorHandler = new NetworkErrorHandler(errorHandler, liveData, (byte) 4);
      CoroutineContext context = ActivityTracker.plus(mainDispatcher, networkErrorHandler);
      // The task runs in the view model's scope on the IO dispatcher, with the state live data,
      // the view model and the clicked item.
      CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT,
          (Function2) (s, c) -> new FlipCardCoroutine(liveData, viewModel, response, (byte) 0).invoke((Continuation) c));
    }
  }

  public final void handleWinkClick(LikelyResponse item) {
    // In "winking" the user profile opens at once; any other type goes through the unlock checks
    // in showUnlockDialog.
    if (KotlinIntrinsics.areEqual(getViewModel().likeType, "winking")) {
      ActivityNavigator.openUserProfile(4, "like", item.getId());
    } else {
      showUnlockDialog(item);
    }
  }

  public final void applyMode(int mode, boolean isInit) {
    this.mode = (byte) mode;
    LikeViewModel viewModel = getViewModel();
    // Only mode 2 sorts by distance; modes 0 and 1 both use a null cursor. From mode 1 to 2,
    // cursor2 goes from null to "distance" and the list reloads; from 0 to 1 both are null, so
    // nothing reloads and the current items are only moved to the other adapter.
    String cursor2 = mode == 2 ? "distance" : null;
    if (!KotlinIntrinsics.areEqual(viewModel.cursor2, cursor2)) {
      viewModel.cursor2 = cursor2;
      // During init the first load is left to onFirstResume, so no reload is started here.
      if (!isInit) {
        BaseListViewModel.reload(viewModel);
      }
    }

    // Items already loaded are carried over to the newly attached adapter; before the first load
    // this is an empty list.
    List items = (List) getViewModel().listData.getValue();
    if (items == null) {
      items = CollectionsKt.emptyList();
    }

    TaskAdapter callback = scrollCallback;
    if (mode == 0) {
      // Grid mode pads 12 dp on the sides, 8 dp on top and 40 dp at the bottom and shows two
      // columns.
      getContentBinding().rvItems.setPadding(DimenUtils.dpToPx(12), DimenUtils.dpToPx(8),
              DimenUtils.dpToPx(12), DimenUtils.dpToPx(40));
      getContentBinding().rvItems.setLayoutManager(
              new QuickGridLayoutManager(Objects.requireNonNull(requireContext()), 2));
      getContentBinding().rvItems.setAdapter(getCardAdapter());
      listBinder = AppUtils.setupAdapter(getContentBinding().rvItems,
              getCardAdapter(), false, callback);
      getCardAdapter().submitList(items,
              new ListSubmitCallback(items, isInit, this, (byte) 0));
    } else {
      getContentBinding().rvItems.setPadding(0, 0, 0, DimenUtils.dpToPx(40));
      getContentBinding().rvItems.setLayoutManager(
              new LinearLayoutManager(requireContext()));
      // The list adapter is told which list mode (1 or 2) it is showing.
      getListAdapter().displayMode = (byte) mode;
      getContentBinding().rvItems.setAdapter(getListAdapter());
      listBinder = AppUtils.setupAdapter(getContentBinding().rvItems,
              getListAdapter(), false, callback);
      getListAdapter().submitList(items,
              new ListSubmitCallback(items, isInit, this, (byte) 1));
    }

    // The new binding gets the current paging state right away, so it matches the load state that
    // was set before the switch.
    PagingLoadState state = (PagingLoadState) getViewModel().stateData.getValue();
    if (state != null && listBinder != null) {
      listBinder.notifyItem(state);
    }

    if (modeChangeListener != null) {
      modeChangeListener.invoke(mode, items.size());
    }
  }

  public final void showEmptyState(BaseQuickAdapter adapter) {
    // "winking" gets a fixed empty view; any other type builds a two-line text with a hint and a
    // button that depend on the current user.
    if (KotlinIntrinsics.areEqual(getViewModel().likeType, "winking")) {
      EmptyStateUtil.show(adapter,
              StringResources.getString(com.teltezo.aircraft.i18n.R.string.like_empty_following),
              R.drawable.img_empty_following, null, null, 252);
    } else {
      // hasFilterTag can only become true when this check passes and the user's tags hold one of
      // the three names. A null tag list counts as empty, and an empty one skips the loop, so the
      // flag stays false.
      boolean isFollower = UserEntityHelper.isSpecialIconTag(UserSession.currentUser());
      boolean hasFilterTag = false;
      if (isFollower) {
        List tags = UserSession.currentUser().getTags();
        if (tags == null) {
          tags = CollectionsKt.emptyList();
        }
        Iterable<String> iterable = (Iterable<String>) tags;
        if (!(iterable instanceof Collection)
                || !((Collection<?>) iterable).isEmpty()) {
          for (String t : iterable) {
            if (KotlinIntrinsics.areEqual(t, "FILTER_ATTRACTIVE")
                    || KotlinIntrinsics.areEqual(t, "AI_ATTRACTIVE")
                    || KotlinIntrinsics.areEqual(t, "C_ATTRACTIVE")) {
              hasFilterTag = true;
              break;
            }
          }
        }
      }

      // The first line is a bold 16 sp heading in the given colour; appendLine moves the hint onto
      // a second line in the default style.
      SpanUtils builder = SpanUtils.with(null);
      builder.append(StringResources.getString(com.teltezo.aircraft.i18n.R.string.like_empty_follower));
      builder.setFontSize(16, true);
      builder.setTypeface(Typeface.DEFAULT_BOLD);
      int color = requireContext().getColor(R.color.color_e6e6e8f2);
      builder.setForegroundColor(color);
      builder.appendLine();

      String hint;
      // Three cases: the check fails, which gives the first hint whatever the tags; it passes with
      // a matching tag, such as a user with tags ["AI_ATTRACTIVE"], which gives the second; it
      // passes without one, which gives the third. The button text below follows the same three
      // cases.
      if (!UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
        hint = "认证头像后，才有机会在「舞台」显示哦";
      } else if (hasFilterTag) {
        hint = "如果你有更好的照片，建议换个新头像";
      } else {
        hint = "可以提高一下你的「吸引力指数」哦";
      }
      builder.append(hint);
      SpannableStringBuilder desc = builder.create();

      String btnText;
      if (!UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
        btnText = "认证头像";
      } else if (hasFilterTag) {
        btnText = "查看头像评分";
      } else {
        btnText = "查看吸引力指数";
      }

      // The button action gets hasFilterTag, so it can tell the last two cases apart.
      EmptyStateUtil.show(adapter, desc, R.drawable.img_empty_follower, btnText,
              new EmptyStateAction((byte) 1, hasFilterTag), 120);
    }
  }

  public final void showFilterPopup(AppCompatImageView icon, Callback6 callback) {
    byte m = mode;

    // Option order matches the mode numbers 0, 1 and 2, and the option for the current mode is
    // marked selected.
    FilterOption o1 = new FilterOption("card", "小卡片", null, m == 0);
    FilterOption o2 = new FilterOption("latest_wink", "列表（最新wink）", null, m == 1);
    FilterOption o3 = new FilterOption("closest_distance", "列表（最近距离）", null, m == 2);

    List options = CollectionsKt.listOf(new FilterOption[]{o1, o2, o3});
    // The callback is given TRUE before the popup is shown; a chosen option goes to
    // OptionSelectCallback around the same callback.
    callback.invoke(Boolean.TRUE);
    DropdownMenuPopup.showDropdownMenu(icon, options,
            new OptionSelectCallback(callback, (byte) 0),
            (Function1) new FragmentCallback(this, (byte) 3));
  }

  public final void showUnlockDialog(LikelyResponse item) {
    AtomicBoolean initialized = Analytics.initialized;
    // The event is logged on every call, even when the profile then opens with no dialog.
    Analytics.track("winks-WinkMe-UserCard", MapsKt.emptyMap());
    // VIP users, or items already unlocked, go straight to the profile; all others go through the
    // free-chance checks in order: the system free unlock, then the invite reward, then the paid
    // and share choices.
    if (!UserEntityHelper.isVip(UserSession.currentUser()) && !item.getUnlock()) {
      int perms = UserSession.currentUser().getSysFunUnlockPermissionCount();
      // The confirm dialog's callback is built with kind 0, so confirming uses the system free
      // chance.
      if (perms > 0) {
        String msg = String.format("只有1次免费机会哦，确定选%s吗？",
                UserEntityHelper.getPronoun(item.getUser()));
        DialogUtils.showDialog(requireContext(), msg, "你有1次免费翻牌的机会", null, null,
                0, 0, "取消", 0, "确定使用",
                requireContext().getColor(R.color.md_theme_primary), null, 0, null,
                null, null, new WinkDialogCallback(this, item, (byte) 0),
                null, 58713852);
      } else {
        int invitePerms = UserSession.currentUser().getInviteAwardPermissionCount();
        if (invitePerms > 0) {
          String title = "你已通过邀请好友，获得免费翻牌的机会";
          int accent = requireContext().getColor(R.color.md_theme_primary);
          // The button text puts the remaining invite count between two fixed pieces of text.
          String count3 = MiscUtils.concatIntAndStrings(
                  UserSession.currentUser().getInviteAwardPermissionCount(),
                  "翻牌（还有", "次）");
          DialogUtils.showDialog(requireContext(), title, null, null, null,
                  0, 0, count3, accent, "取消", 0,
                  null, 0, null, null,
                  new WinkDialogCallback(this, item, (byte) 1), null, null,
                  62903486);
        } else {
          LikeRepository repository = LikeRepository.INSTANCE;
          // Debug builds share a different base page from release builds; the share link then adds
          // the user id and the encoded user info as query parameters.
          String baseUrl = StringResources.isDebug()
                  ? "https://test.app.example/share.html"
                  : "https://app.example/share.html";
          String shareUrl = baseUrl + "?userId=" + UserSession.getUserId()
                  + "&share_data=" + MediaUtils2.buildEncodedUserInfo();

          String pronoun = UserEntityHelper.getPronoun(item.getUser());
          Context ctx = requireContext();
          Object[] args1 = new Object[]{pronoun};
          String title1 = String.format("%s会出现在「舞台」上", Arrays.copyOf(args1, 1));

          String pronoun2 = UserEntityHelper.getPronoun(item.getUser());
          Object[] args2 = new Object[]{pronoun2};
          String content = String.format("当你右滑到%s了，会自动翻牌并收到提醒",
                  Arrays.copyOf(args2, 1));

          // Three choices: pay to flip (kind 2 callback), become a member (the fragment callback),
          // or share the link built above to earn a free flip.
          DialogUtils.showDialog(ctx, content, title1, null, null, 0, 0,
                  "立即翻牌（20钻石）",
                  requireContext().getColor(R.color.md_theme_primary),
                  "开通会员，翻牌所有卡片",
                  requireContext().getColor(R.color.color_e6e6e8f2),
                  "邀好友，免费翻牌",
                  requireContext().getColor(R.color.color_e6e6e8f2),
                  null, null,
                  new WinkDialogCallback(this, item, (byte) 2),
                  new FragmentCallback(this, (byte) 2),
                  new ShareCallback(this, shareUrl, item),
                  36963580);
        }
      }
    } else {
      ActivityNavigator.openUserProfile(4, "like", item.getId());
    }
  }

  @Override
  public final void initView() {
    // With clipToPadding off, items scroll through the padding set in applyMode and are not cut
    // off at its edge.
    getContentBinding().rvItems.setClipToPadding(false);
    // With no item animator, resubmitting the same items to the other adapter on a mode switch
    // runs no change animations.
    getContentBinding().rvItems.setItemAnimator(null);
    // The page always starts in card mode; isInit=true keeps applyMode from reloading here.
    applyMode(0, true);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // -1 means no request is pending; resetting it first means a set index causes only one scroll
    // to the top and one reload.
    if (HomeActivity.selectedMenuIndex != -1) {
      HomeActivity.selectedMenuIndex = -1;
      getContentBinding().rvItems.scrollToPosition(0);
      BaseListViewModel.reload(getViewModel());
    }
  }
}
