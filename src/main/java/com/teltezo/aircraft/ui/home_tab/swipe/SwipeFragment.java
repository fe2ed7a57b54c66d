/*
 * Runs a swipeable card stack of nearby users and the tips around it. Cards from SwipeViewModel
 * fill a SwipeCardAdapter laid out by a CardStackLayoutManager, and the stack calls back into this
 * fragment: onSwipeRequested can refuse a swipe, onCardDragging fades and scales the start, end
 * and ignore icons, and onCardSwiped reports the choice to the view model and to analytics.
 * onCardAppeared and onCardDisappeared prefetch pages, insert the user's own card or an
 * update-profile card, and show one-time dialogs. Fragment fields carry state between these
 * callbacks, such as the vibration flag, the real-card count and the score-tip streak. When the
 * view model's targetTagMode is set, the stage observer, the banners and the inserted cards are
 * all skipped.
 */
package com.teltezo.aircraft.ui.home_tab.swipe;

import unnamed.TaggedExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.DirectBallEntryResponse;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.common.views.layout.VerifyAvatarView;
import com.teltezo.aircraft.common.views.stack.CardStackLayoutManager;
import com.teltezo.aircraft.common.views.stack.CardStackView;
import com.teltezo.aircraft.databinding.ActivityHomeBinding;
import com.teltezo.aircraft.databinding.FragmentStageBinding;
import com.teltezo.aircraft.databinding.FragmentSwipeBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
import com.teltezo.aircraft.ui.home_tab.stage.StageViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.CoroutineLauncher;
import unnamed.ActionCoroutine2;
import unnamed.ActionHandler;
import unnamed.ActionInvoker;
import unnamed.ActivityResultHandler;
import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.BitmapUtil;
import unnamed.ByteTagFunction;
import unnamed.CardStackCallback;
import kotlin.reflect.KClass;
import unnamed.CommonUtils2;
import kotlinx.coroutines.CoroutineStart;
import unnamed.DialogUtils;
import unnamed.DismissListener;
import unnamed.DispatchRunnable12;
import unnamed.Edge;
import unnamed.ErrorReportingCallback;
import unnamed.FragmentCallback;
import unnamed.FragmentRunnable;
import unnamed.GiftEventCoroutine;
import unnamed.ImageAnimator;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LiveDataObserver;
import unnamed.Logger3;
import kotlin.ranges.RangesKt;
import unnamed.MapUtils;
import unnamed.MediaPickContract;
import unnamed.MiscUtils;
import unnamed.MutableLiveDataCompat;
import unnamed.OneShotPreDrawListener;
import unnamed.InterpolatedTarget;
import unnamed.Pair3;
import unnamed.ProgressUpdateTask;
import kotlin.jvm.internal.Reflection;
import unnamed.ResponseActionHandler;
import unnamed.RevokeTipCoroutine;
import unnamed.SwipeScoreTipDialog;
import unnamed.StringFormatter;
import unnamed.StringResources;
import unnamed.StringUtils4;
import com.blankj.utilcode.util.VibrateUtils;
import unnamed.SuspendLoadBlock;
import unnamed.SwipeNextPageCoroutine;
import unnamed.SwipeCallbackAdapter;
import unnamed.SwipeCardAdapter;
import unnamed.SwipeCardCallbacks;
import unnamed.SwipeEventRepository;
import unnamed.SwipeFilterUpdater;
import unnamed.SwipeMaskDialog;
import unnamed.SwipeResultCallback;
import unnamed.SwipeStatusMapper;
import unnamed.SwipeUserRefresh;
import unnamed.TaskCoroutine;
import unnamed.TextFormatter;
import unnamed.UserManager;
import unnamed.UserSession;
import unnamed.VariantHolder2;
import unnamed.ViewClickUtils;
import unnamed.ViewModelErrorHandler;
import unnamed.ViewModelProducer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.CoroutineScope;

public final class SwipeFragment extends WaitsAircraftBaseFragment<FragmentSwipeBinding, SwipeViewModel> implements CardStackCallback {

    /**
     * Consumed by onResume outside tag mode. When it is true, it is reset to false and the stack
     * is emptied and refreshed through reloadCardsWithDefaults with mask 2. Because it is static,
     * one flag is shared by every instance of this fragment.
     */
    public static boolean shouldReloadCards;
    /**
     * Also consumed by onResume outside tag mode. When it is true, it is reset and
     * fetchUserDetail(false) reloads the top card's user. It is static, so every instance shares
     * it.
     */
    public static boolean shouldRefreshNearby;
    public final ViewModelLazy stageViewModel;
    public final ActivityResultLauncher verifyLauncher;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher avatarPickerLauncher;
    public final ActivityResultLauncher profileEditLauncher;
    public final ActivityResultLauncher cameraLauncher;
    /**
     * Handed to the adapter as its eventListener in initData.
     */
    public final SwipeCardCallbacks cardStackListener;
    /**
     * Created on first use through LazyValue, so getCardAdapter and getCardLayoutManager always
     * return the same adapter and layout manager for this fragment. initView configures that
     * layout manager's settings before attaching it to the stack.
     */
    public final LazyValue cardAdapter;
    public final LazyValue cardLayoutManager;
    public final LazyValue startIconAnimator;
    public final LazyValue endIconAnimator;
    public final LazyValue ignoreIconAnimator;
    /**
     * Tuning for side drags in onCardDragging, all in units of the clamped drag ratio 0..1. A side
     * icon reaches full alpha at swipeFadeRange (0.5). Its scale uses scaleMaxFactor and
     * scaleMinStart up to scaleNearThreshold (0.25), and scaleNeutral and scaleMaxFactor up to
     * scaleFarThreshold (0.4). Past that it stays at scaleNeutral. topScaleFactor and
     * topThresholdRange shape the ignore icon on upward drags.
     */
    public final float swipeFadeRange = 0.5f;
    public final float scaleNearThreshold = 0.25f;
    public final float scaleFarThreshold = 0.4f;
    /**
     * hintStartOffset and hintEndOffset map the drag ratio range 0.24..0.72 onto a hint progress
     * of 0..1 for the end icon. The drag vibrates once that progress passes 0.4, which is a ratio
     * above 0.432.
     */
    public final float hintStartOffset = 0.24f;
    public final float hintEndOffset = 0.72f;
    public final float scaleMinStart = 0.8f;
    public final float scaleMaxFactor = 1.5f;
    public final float scaleNeutral = 1.0f;
    public final float topScaleFactor = 1.2f;
    public final float topThresholdRange = 0.1f;
    /**
     * Reset in onCardAppeared, so the "time" sent with the swipe analytics in onCardSwiped is the
     * number of milliseconds the swiped card was on screen.
     */
    public long cardShownTime;
    /**
     * Length of the current run of side swipes in one direction. Together with lastSwipeDirection
     * it feeds the score tip in onCardSwiped.
     */
    public int consecutiveSwipeCount;
    /**
     * Set after 12 same-direction side swipes in a row. onCardAppeared clears it when it shows
     * SwipeScoreTipDialog and records SwipeScoreTipShown, so the dialog appears only once.
     */
    public boolean scoreTipPending;
    public boolean isPending;
    /**
     * Limits haptic feedback to one buzz per gesture. onCardDragging sets it when it vibrates at a
     * threshold. onCardSwiped vibrates only if it is still false and then clears it, and
     * onCardCanceled clears it for the next drag.
     */
    public boolean hasVibrated;
    /**
     * Counts appeared cards that are not update-profile cards; the user's own card is counted. It
     * drives the like tip from 5 on, the update-profile card at exactly 5, and own-card insertion
     * at multiples of 15.
     */
    public int realCardsShown;
    public Edge lastSwipeDirection;
    /**
     * Guards loadMoreIfNeeded, so its reset and refresh of an exhausted tag-mode stack happens
     * only once while the flag stays true.
     */
    public boolean isEndReached;
    /**
     * Once the complete-info banner has been shown, shouldShowCompleteInfoTip ignores the 7-day
     * show interval. The banner then keeps appearing on later cards for the life of this fragment.
     */
    public boolean completeInfoTipShown;

    public SwipeFragment() {
        FragmentCallback ownerCallback = new FragmentCallback(this, (byte) 8);
        LazyValue storeOwner = new LazyValue(ownerCallback);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StageViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(storeOwner, (byte) 8);
        ViewModelProducer extrasProducer = new ViewModelProducer(storeOwner, (byte) 9);
        // The owner's own factory when it has one, else this fragment's (ActionInvoker 2).
        ActionInvoker viewModelFactory = new ActionInvoker(this, storeOwner, (byte) 2);
        // Resolved lazily, so the StageViewModel is looked up only when initObservers reads it
        // outside tag mode.
        this.stageViewModel = new ViewModelLazy(viewModelClass, storeProducer, viewModelFactory, extrasProducer);
        // Seeds the shown-time clock, so the first analytics time counts from construction until
        // onCardAppeared resets it.
        this.cardShownTime = System.currentTimeMillis();
        this.cardAdapter = new LazyValue(new FragmentCallback(this, (byte) 11));
        this.cardLayoutManager = new LazyValue(new FragmentCallback(this, (byte) 12));
        // All five launchers are registered in the constructor because
        // Fragment.registerForActivityResult must be called before the fragment is created;
        // calling it later throws.
        this.avatarPickerLauncher = registerForActivityResult(new MediaPickContract((byte) 6), new ActivityResultHandler(this, (byte) 1));
        this.profileEditLauncher = registerForActivityResult(new MediaPickContract((byte) 6), new VariantHolder2(this, this, (byte) 25));
        this.verifyLauncher = registerForActivityResult(new MediaPickContract((byte) 6), new ActivityResultHandler(this, (byte) 2));
        this.settingsLauncher = registerForActivityResult(new MediaPickContract((byte) 3), new ActivityResultHandler(this, (byte) 3));
        this.cameraLauncher = registerForActivityResult(new MediaPickContract((byte) 8), new ActivityResultHandler(this, (byte) 0));
        this.cardStackListener = new SwipeCardCallbacks(this);
        this.startIconAnimator = new LazyValue(new FragmentCallback(this, (byte) 0));
        this.endIconAnimator = new LazyValue(new FragmentCallback(this, (byte) 1));
        this.ignoreIconAnimator = new LazyValue(new FragmentCallback(this, (byte) 2));
    }

    /**
     * Milliseconds of the last top-banner close, or 0 when it was never closed. With 0, "now minus
     * this" exceeds a day, so the day-long banner pause in updateVerifyTip and onCardAppeared
     * never applies to a user who has not closed the banner.
     */
    public static long getLastCloseTopBannerTime() {
        return UserSession.preferences().prefs.getLong("LastCloseSwipeTopBannerTime", 0L);
    }

    /**
     * Empties the adapter, then asks the view model to refresh. Only bit 0 of mask is read. The
     * value 3 (from onFirstResume and onVisibleChanged) has bit 0 set and passes false as
     * refresh's second argument. The value 2 (from onResume) has it clear and passes true.
     */
    public static void reloadCardsWithDefaults(SwipeFragment swipeFragment, int mask) {
        boolean clearError = (mask & 1) == 0;
        swipeFragment.getCardAdapter().submitList(CollectionsKt.emptyList());
        swipeFragment.getViewModel().refresh(false, clearError, false, false);
    }

    /**
     * Gate called before a swipe is carried out. It returns false in each case that shows a dialog
     * or a toast, and true otherwise, including when the position has no item. Update-profile
     * cards skip both the speed check and the first-swipe explanation dialogs.
     */
    @Override
    public final boolean onSwipeRequested(Edge direction, int position) {
        UserManager.Companion companion = UserManager.Companion;
        // Teen mode refuses every swipe, whatever the card.
        if (UserManager.getInstance().isTeenager()) {
            showMinorModeDialog();
            return false;
        }
        if (getCardAdapter().hasItemAt(position)) {
            NearByResponse nearByResponse = getCardAdapter().getItemAt(position);
            if (!nearByResponse.getRenderUpdateProfileCard()) {
                SwipeViewModel swipeViewModel = getViewModel();
                // swipeTimes holds millisecond timestamps. When it is empty
                // there is no previous swipe, so the speed check is skipped.
                Long lastSwipeTime = (Long) CollectionsKt.lastOrNull(swipeViewModel.swipeTimes);
                if (lastSwipeTime != null) {
                    // Three swipes within a second each are rejected as too fast
                    if (System.currentTimeMillis() - lastSwipeTime.longValue() <= 1000L) {
                        // pendingCount counts swipes that come within a second of the last
                        // recorded one, and any slower swipe sets it back to zero. Trace: with
                        // pendingCount at 2 and the last recorded swipe 400 ms ago, it becomes 3,
                        // is reset to 0, the toast is shown and the swipe is refused. The next
                        // quick swipe starts counting again from 1.
                        swipeViewModel.pendingCount++;
                        if (swipeViewModel.pendingCount >= 3) {
                            swipeViewModel.pendingCount = 0;
                            showToast("跟不上你的手速啦");
                            return false;
                        }
                    } else {
                        swipeViewModel.pendingCount = 0;
                    }
                }
                // The first swipe in direction ordinal 0 or 1 is refused and an explanation dialog
                // is shown instead. The dialog writes its preference when it is shown, so each
                // direction is explained only once while the preferences are kept.
                int ordinal = direction.ordinal();
                if (ordinal == 0) {
                    if (!UserSession.preferences().prefs.getBoolean("WinkSwipeLeftTip", false)) {
                        showLeftSwipeDialog(nearByResponse);
                        return false;
                    }
                } else if (ordinal == 1 && !UserSession.preferences().prefs.getBoolean("WinkSwipeRightTip", false)) {
                    showRightSwipeDialog(nearByResponse);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void onCardRewound() {
        if (StringResources.isDebug()) {
            Logger3.log(3, "SwipeFragment", "卡片 onCardRewound");
        }
    }

    /**
     * On the first resume the stack is emptied and reloaded with mask 3. Outside tag mode, the top
     * card's user details are also requested.
     */
    @Override
    public final void onFirstResume() {
        reloadCardsWithDefaults(this, 3);
        if (!getViewModel().targetTagMode) {
            fetchUserDetail(false);
        }
    }

    @Override
    public final void initData() {
        AppCompatImageView ivRevoke = getContentBinding().ivRevoke;
        // Each tap target here is registered with a 300 ms window through
        // ViewClickUtils.setThrottledClick.
        ViewClickUtils.setThrottledClick(ivRevoke, 300L, new ActionHandler(this, (byte) 4));
        AppCompatImageView ivSearch = getContentBinding().ivSearch;
        ViewClickUtils.setThrottledClick(ivSearch, 300L, new ActionHandler(this, (byte) 6));
        AppCompatTextView tvStateSubtitle = getContentBinding().tvStateSubtitle;
        ViewClickUtils.setThrottledClick(tvStateSubtitle, 300L, new ActionHandler(this, (byte) 7));
        TextView btnStageStart = getContentBinding().btnStageStart;
        ViewClickUtils.setThrottledClick(btnStageStart, 300L, new ActionHandler(this, (byte) 8));
        TextView btnStageRestart = getContentBinding().btnStageRestart;
        ViewClickUtils.setThrottledClick(btnStageRestart, 300L, new ActionHandler(this, (byte) 9));
        TextView tvFilterLess = getContentBinding().tvFilterLess;
        ViewClickUtils.setThrottledClick(tvFilterLess, 300L, new ActionHandler(this, (byte) 10));
        AppCompatImageView ivFilter = getContentBinding().ivFilter;
        ViewClickUtils.setThrottledClick(ivFilter, 300L, new ActionHandler(this, (byte) 11));
        AppCompatTextView btnWinks = getContentBinding().btnWinks;
        ViewClickUtils.setThrottledClick(btnWinks, 300L, new ActionHandler(this, (byte) 12));
        SwipeCardAdapter cardAdapter = getCardAdapter();
        SwipeCallbackAdapter swipeCallbackAdapter = new SwipeCallbackAdapter(this, (byte) 0);
        // The adapter reports to this fragment through swipeCallback and to cardStackListener
        // through eventListener, and both are assigned in this method.
        cardAdapter.swipeCallback = swipeCallbackAdapter;
        ConstraintLayout clState = getContentBinding().clState;
        ViewClickUtils.setThrottledClick(clState, 300L, new ActionHandler(this, (byte) 14));
        ConstraintLayout clRevokeTip = getContentBinding().clRevokeTip;
        ViewClickUtils.setThrottledClick(clRevokeTip, 300L, new ActionHandler(this, (byte) 5));
        getCardAdapter().eventListener = this.cardStackListener;
    }

    @Override
    public final void initObservers(LifecycleOwner lifecycleOwner) {
        // Stage data is observed only outside tag mode, which is also the only path in this class
        // that creates the StageViewModel.
        if (!getViewModel().targetTagMode) {
            ((StageViewModel) this.stageViewModel.getValue()).stageData.observe(lifecycleOwner, new LiveDataObserver(new ActionHandler(this, (byte) 0), (byte) 18));
        }
        getViewModel().userConfigLiveData.observe(lifecycleOwner, new LiveDataObserver(new SwipeFilterUpdater(this, (byte) 0), (byte) 17));
        MutableLiveDataCompat statusLiveData = getViewModel().statusLiveData;
        statusLiveData.observe(lifecycleOwner, new LiveDataObserver(new SwipeStatusMapper(statusLiveData, (byte) 2), (byte) 17));
        getViewModel().historyLiveData.observe(lifecycleOwner, new LiveDataObserver(new ActionHandler(this, (byte) 3), (byte) 18));
        getViewModel().getUserLiveData().observe(lifecycleOwner, new LiveDataObserver(new ActionHandler(this, (byte) 13), (byte) 18));
        // The users last winked, which a skipped card hands back, open in the swipe history.
        getViewModel().getWinkCards().observe(lifecycleOwner, users -> unnamed.Navigator.startActivity(unnamed.MediaFileUtils.toBundle(new Pair3("ParcelableArray", users.toArray(new UserEntity[0]))), com.teltezo.aircraft.ui.home_tab.swipe.dialog.SwipeHistoryActivity.class));
        MutableLiveDataCompat errorLiveData = getViewModel().errorLiveData;
        errorLiveData.observe(lifecycleOwner, new LiveDataObserver(new SwipeResultCallback(errorLiveData, this, (byte) 0), (byte) 17));
        MutableLiveDataCompat dataSignal = getRouter().getChannel();
        dataSignal.observe(lifecycleOwner, new LiveDataObserver(new SwipeResultCallback(dataSignal, this, (byte) 1), (byte) 17));
        // Started with launchWhenStarted, so the GiftEventCoroutine is suspended while this
        // lifecycle is below STARTED.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new GiftEventCoroutine(this, null, (byte) 8));
        MutableLiveDataCompat sharedSignal = getSharedViewModel().getCompletion();
        sharedSignal.observe(lifecycleOwner, new LiveDataObserver(new SwipeResultCallback(sharedSignal, this, (byte) 2), (byte) 17));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        TaggedExceptionHandler exceptionHandler = new TaggedExceptionHandler(key, (byte) 29);
        CoroutineContext context = mainDispatcher.plus(exceptionHandler);
        kotlin.jvm.functions.Function2 revokeTipCoroutine = (scope0, continuation) -> new RevokeTipCoroutine(this, (byte) 0).run((kotlin.coroutines.Continuation) continuation);
        CoroutineStart start = CoroutineStart.DEFAULT;
        // Both RevokeTipCoroutine jobs run in the view lifecycle's scope on the main dispatcher,
        // each with its own TaggedExceptionHandler, so both are cancelled when the view is
        // destroyed.
        CoroutineLauncher.launch(lifecycleScope, context, start, revokeTipCoroutine);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner2.getLifecycle()), mainDispatcher.plus(new TaggedExceptionHandler(key, (byte) 0)), start,
                (kotlin.jvm.functions.Function2) (scope1, continuation) -> new RevokeTipCoroutine(this, (byte) 1).run((kotlin.coroutines.Continuation) continuation));
        UserManager.Companion companion = UserManager.Companion;
        UserManager.observe(lifecycleOwner, new SwipeCallbackAdapter(this, (byte) 1));
    }

    /**
     * Nothing happens when the fragment is hidden. When it is shown and a card sits at the top, an
     * update-profile card is swiped away to the left by animateSwipe. Any other card is scrolled
     * back one position and the shown user is cleared. When no card sits at the top, the stack is
     * reloaded with mask 3.
     */
    @Override
    public final void onVisibleChanged(boolean visible) {
        if (visible) {
            if (getCardAdapter().hasItemAt(getCardLayoutManager().positionState.topPosition)) {
                if (getCardAdapter().getItemAt(getCardLayoutManager().positionState.topPosition).getRenderUpdateProfileCard()) {
                    CardStackView cardStackView = getContentBinding().swipeLayout;
                    animateSwipe(cardStackView, Edge.Left);
                    return;
                }
                RecyclerView cardStackView2 = getContentBinding().swipeLayout;
                if (cardStackView2.getLayoutManager() instanceof CardStackLayoutManager) {
                    cardStackView2.smoothScrollToPosition(((CardStackLayoutManager) cardStackView2.getLayoutManager()).positionState.topPosition - 1);
                }
                // Clearing userLiveData drops the user last set by a Top swipe, so its observers
                // receive null.
                getViewModel().getUserLiveData().setValue(null);
                return;
            }
            reloadCardsWithDefaults(this, 3);
        }
    }

    /**
     * Performs a swipe from code. It sets the layout manager's animationTarget to the given edge,
     * with a 300 ms accelerating interpolator, and then smooth-scrolls one position past the top
     * card. onVisibleChanged passes Edge.Left.
     */
    public final void animateSwipe(CardStackView cardStackView, Edge edge) {
        Edge defaultEdge = Edge.Left;
        new AccelerateInterpolator();
        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        InterpolatedTarget duration = new InterpolatedTarget(edge, 300, interpolator);
        getCardLayoutManager().settings.animationTarget = duration;
        if (cardStackView.getLayoutManager() instanceof CardStackLayoutManager) {
            cardStackView.smoothScrollToPosition(((CardStackLayoutManager) cardStackView.getLayoutManager()).positionState.topPosition + 1);
        }
    }

    /**
     * The source tag sent with every swipe and view event: "AITag" in tag mode and "near"
     * otherwise.
     */
    public final String getSourceTag() {
        if (getViewModel().targetTagMode) {
            return "AITag";
        }
        return "near";
    }

    public final SwipeCardAdapter getCardAdapter() {
        return (SwipeCardAdapter) this.cardAdapter.getValue();
    }

    public final CardStackLayoutManager getCardLayoutManager() {
        return (CardStackLayoutManager) this.cardLayoutManager.getValue();
    }

    /**
     * Picks at most one banner for layoutVerifyTip and sets the self-card tip below it; tag mode
     * hides both. Otherwise the banner is hidden first and its listeners are rewired. It is shown
     * only when the top card is an ordinary user card, chosen in this order: nothing while a
     * low-profile special-icon user opened the editor within 7 days; a blank-profile prompt at 0%;
     * a VIP prompt; one of two avatar prompts for other users; then the complete-info or
     * school/job prompt.
     */
    public final void updateVerifyTip() {
        if (getViewModel().targetTagMode) {
            VerifyAvatarView verifyAvatarView = getContentBinding().layoutVerifyTip;
            verifyAvatarView.setVisibility(View.GONE);
            View view = getContentBinding().layoutSelfTip;
            view.setVisibility(View.GONE);
            return;
        }
        VerifyAvatarView verifyAvatarView2 = getContentBinding().layoutVerifyTip;
        // Hiding the banner first means that every path which chooses no banner, including the
        // break out of verifyTip, leaves it hidden.
        verifyAvatarView2.setVisibility(View.GONE);
        int topPosition = getCardLayoutManager().positionState.topPosition;
        UserEntity currentUser = UserSession.currentUser();
        // The listeners are set on every call. The school/job branch below replaces two of them,
        // and the next call puts these back.
        getContentBinding().layoutVerifyTip.setOnVisibilityChanged(new ActionHandler(this, (byte) 1));
        getContentBinding().layoutVerifyTip.setOnCloseListener(new FragmentCallback(this, (byte) 3));
        getContentBinding().layoutVerifyTip.setOnVerifyAvatarOrJob(new FragmentCallback(this, (byte) 4));
        verifyTip:
        {
            // An empty list, a missing top card, an update-profile card or the user's own card at
            // the top each lead to the hidden banner in the else branch.
            if (getCardAdapter().getItems().size() != 0 && getCardAdapter().hasItemAt(topPosition) && (!getCardAdapter().hasItemAt(topPosition) || !getCardAdapter().getItemAt(topPosition).getRenderUpdateProfileCard()) && (!getCardAdapter().hasItemAt(topPosition) || !getCardAdapter().getItemAt(topPosition).getRenderSelfCard())) {
                long lastOpenTime = UserSession.preferences().prefs.getLong("LastOpenCompleteInfoTime", 0L);
                if (UserEntityHelper.isSpecialIconTag(currentUser) && UserEntityHelper.getProfilePercentRatio(currentUser) < 0.2f) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The profile editor was opened within the last 7 days
                    if (lastOpenTime > 0L && currentTimeMillis - lastOpenTime < 604800000L) {
                        break verifyTip;
                    }
                }
                // A ratio of exactly 0 means nothing is filled in. This prompt ignores the one-day
                // banner pause.
                if (UserEntityHelper.getProfilePercentRatio(currentUser) == 0.0f) {
                    VerifyAvatarView verifyAvatarView4 = getContentBinding().layoutVerifyTip;
                    verifyAvatarView4.setVisibility(View.VISIBLE);
                    VerifyAvatarView.bindTipWithDefaults(getContentBinding().layoutVerifyTip, "完善资料", "你还没完善资料，还是一张白纸哦~", "立即完善", 0, null, 40);
                } else if (UserEntityHelper.isVip(currentUser) && UserEntityHelper.hasCustomIcon(currentUser)) {
                    // The top banner stays closed for one day
                    if (System.currentTimeMillis() - getLastCloseTopBannerTime() > 86400000L) {
                        // A VIP user with a custom icon sees the VIP prompt only if the banner was
                        // last closed more than a day ago (86400000 ms); otherwise no banner is
                        // shown.
                        VerifyAvatarView verifyAvatarView5 = getContentBinding().layoutVerifyTip;
                        verifyAvatarView5.setVisibility(View.VISIBLE);
                        VerifyAvatarView.bindTipWithDefaults(getContentBinding().layoutVerifyTip, "会员特权", "上传头像后，无需认证即可获得优先推荐", null, R.drawable.shape_stroke_yellow_r4, R.drawable.ic_vip_tilt_white, 32);
                    }
                } else if (!UserEntityHelper.isVip(currentUser) && !UserEntityHelper.isSpecialIconTag(currentUser) && System.currentTimeMillis() - getLastCloseTopBannerTime() > 86400000L) {
                    if (UserEntityHelper.hasCustomIcon(currentUser)) {
                        VerifyAvatarView verifyAvatarView11 = getContentBinding().layoutVerifyTip;
                        verifyAvatarView11.setVisibility(View.VISIBLE);
                        VerifyAvatarView.bindTipWithDefaults(getContentBinding().layoutVerifyTip, "未上传头像", "上传头像后，你才有机会被别人看见哦", null, R.drawable.shape_stroke_gray_r4, R.drawable.ic_avatar_no_upload, 32);
                    } else {
                        VerifyAvatarView verifyAvatarView12 = getContentBinding().layoutVerifyTip;
                        verifyAvatarView12.setVisibility(View.VISIBLE);
                        VerifyAvatarView.bindTipWithDefaults(getContentBinding().layoutVerifyTip, "头像待认证", "认证头像后，你的卡片才有机会上舞台哦", null, 0, R.drawable.ic_swipe_icon_verify_no, 8);
                    }
                } else {
                    // True when school, job and industry are all blank
                    boolean noSchoolOrJob = false;
                    String school = UserSession.currentUser().getSchool();
                    if (school == null || StringUtils4.isBlank(school)) {
                        String job = UserSession.currentUser().getJob();
                        if (job == null || StringUtils4.isBlank(job)) {
                            String industry = UserSession.currentUser().getIndustry();
                            if (industry == null || StringUtils4.isBlank(industry)) {
                                noSchoolOrJob = true;
                            }
                        }
                    }
                    // The complete-info prompt takes precedence over the school/job prompt.
                    if (shouldShowCompleteInfoTip(currentUser)) {
                        VerifyAvatarView verifyAvatarView6 = getContentBinding().layoutVerifyTip;
                        verifyAvatarView6.setVisibility(View.VISIBLE);
                        VerifyAvatarView verifyAvatarView7 = getContentBinding().layoutVerifyTip;
                        // The ratio is shown as a rounded percent. For example, 0.15 becomes 15
                        // and gives "15%" through the %d%% pattern.
                        String format = String.format("你的资料完成度只有%d%%，很难让人了解你哦", Arrays.copyOf(new Object[]{Integer.valueOf(CommonUtils2.roundFloatToInt(UserEntityHelper.getProfilePercentRatio(currentUser) * 100.0f))}, 1));
                        VerifyAvatarView.bindTipWithDefaults(verifyAvatarView7, "完善资料", format, "立即完善", 0, null, 40);
                        long currentTimeMillis = System.currentTimeMillis();
                        // Recording the show time starts the 7-day interval in
                        // shouldShowCompleteInfoTip, and completeInfoTipShown keeps the prompt
                        // returning on later cards in this fragment.
                        UserSession.preferences().putLong("LastShowCompleteInfoTime", currentTimeMillis);
                        this.completeInfoTipShown = true;
                    } else if (noSchoolOrJob) {
                        // The school/job prompt needs at least one card already passed, a last
                        // recorded swipe direction of Right, and AddSchoolOrCompanyTipShown still
                        // false.
                        if (getCardLayoutManager().positionState.topPosition > 0 && getViewModel().swipeDirection == Edge.Right && !UserSession.preferences().prefs.getBoolean("AddSchoolOrCompanyTipShown", false)) {
                            VerifyAvatarView verifyAvatarView8 = getContentBinding().layoutVerifyTip;
                            verifyAvatarView8.setVisibility(View.VISIBLE);
                            VerifyAvatarView.bindTipWithDefaults(getContentBinding().layoutVerifyTip, "让自己脱颖而出", "补充学校/工作信息，可立即提高你的鲜活度", null, 0, R.drawable.ic_wink_color, 40);
                            // This prompt gets its own button and close handlers in place of the
                            // ones set at the top of the method.
                            getContentBinding().layoutVerifyTip.setOnVerifyAvatarOrJob(new FragmentCallback(this, (byte) 6));
                            getContentBinding().layoutVerifyTip.setOnCloseListener(new FragmentCallback(this, (byte) 7));
                        } else {
                            VerifyAvatarView verifyAvatarView9 = getContentBinding().layoutVerifyTip;
                            verifyAvatarView9.setVisibility(View.GONE);
                        }
                    } else {
                        VerifyAvatarView verifyAvatarView10 = getContentBinding().layoutVerifyTip;
                        verifyAvatarView10.setVisibility(View.GONE);
                    }
                }
            } else {
                VerifyAvatarView verifyAvatarView3 = getContentBinding().layoutVerifyTip;
                verifyAvatarView3.setVisibility(View.GONE);
            }
        }
        int currentTop = getCardLayoutManager().positionState.topPosition;
        View selfTip = getContentBinding().layoutSelfTip;
        int selfTipVisibility = View.VISIBLE;
        // The self tip is visible only while the top card is the user's own card.
        if (!(getCardAdapter().hasItemAt(currentTop) && getCardAdapter().getItemAt(currentTop).getRenderSelfCard())) {
            selfTipVisibility = View.GONE;
        }
        selfTip.setVisibility(selfTipVisibility);
        ConstraintLayout constraintLayout = getContentBinding().layoutSelfTip;
        ViewClickUtils.setThrottledClick(constraintLayout, 300L, new ByteTagFunction((byte) 1));
        View ivAttraction = getContentBinding().ivAttraction;
        // The charm score is scaled to 0..1 for the attraction view; for example, 73 becomes 0.73.
        // It is posted, so it runs from the view's message queue. The label shows the raw score.
        float charmScore = UserSession.currentUser().getCharmScore() / 100.0f;
        ivAttraction.post(new ProgressUpdateTask(ivAttraction, charmScore, (byte) 0));
        AppCompatImageView ivCloseSelfTip = getContentBinding().ivCloseSelfTip;
        ViewClickUtils.setThrottledClick(ivCloseSelfTip, 300L, new ActionHandler(this, (byte) 2));
        getContentBinding().tvSelfScore.setText(String.valueOf(UserSession.currentUser().getCharmScore()));
    }

    /**
     * Loads fresh details for the top card's user in the view lifecycle scope, so the job is
     * cancelled with the view. Nothing happens when the top position has no item or its user is
     * null. The refresh flag, top position, response and user id go to SwipeUserRefresh. The
     * coroutine context carries an ErrorReportingCallback built on the view model's
     * ViewModelErrorHandler.
     */
    public final void fetchUserDetail(boolean refresh) {
        int topPosition = getCardLayoutManager().positionState.topPosition;
        if (getCardAdapter().hasItemAt(topPosition)) {
            NearByResponse nearByResponse = getCardAdapter().getItemAt(topPosition);
            UserEntity user = nearByResponse.getUser();
            if (user != null) {
                long id = user.getId();
                SwipeViewModel swipeViewModel = getViewModel();
                ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(swipeViewModel, (byte) 0);
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                CoroutineContext mainDispatcher = Dispatchers.getMain();
                ErrorReportingCallback errorBlock = new ErrorReportingCallback(errorHandler, (byte) 1);
                CoroutineContext context = mainDispatcher.plus(errorBlock);
                SwipeUserRefresh userRefresh = new SwipeUserRefresh(null, refresh, this, topPosition, nearByResponse, id);
                CoroutineLauncher.launch(lifecycleScope, context, CoroutineStart.DEFAULT, userRefresh);
            }
        }
    }

    /**
     * Called after a card leaves the stack. The icons fade out first, and a position without an
     * item ends the call there. Otherwise the swipe is reported, and the score-tip streak and the
     * analytics are updated.
     */
    @Override
    public final void onCardSwiped(Edge edge, int position) {
        if (StringResources.isDebug()) {
            Logger3.log(3, "SwipeFragment", "卡片 onCardSwiped:" + edge + ", position = " + position);
        }
        resetIconAnimations();
        if (!getCardAdapter().hasItemAt(position)) {
            return;
        }
        NearByResponse item = getCardAdapter().getItemAt(position);
        // Vibrates only when the drag did not already vibrate, then clears the flag for the next
        // gesture.
        if (!this.hasVibrated) {
            Context requireContext = requireContext();
            VibrateUtils.vibrate(100L);
        }
        this.hasVibrated = false;
        // A Top swipe is handled here rather than through onNearbyResponse. Its timestamp is
        // appended to swipeTimes, which is the list onSwipeRequested reads to rate-limit fast
        // swipes. The work runs in the view model's scope, not the view's.
        if (edge == Edge.Top) {
            SwipeViewModel swipeViewModel = getViewModel();
            String sourceTag = getSourceTag();
            swipeViewModel.swipeTimes.add(Long.valueOf(System.currentTimeMillis()));
            swipeViewModel.getUserLiveData().setValue(item.getUser());
            CoroutineScope scope = ViewModelKt.getViewModelScope(swipeViewModel);
            CoroutineContext defaultDispatcher = Dispatchers.getDefault();
            CoroutineContext mainDispatcher = Dispatchers.getMain();
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            TaggedExceptionHandler exceptionHandler = new TaggedExceptionHandler(key, (byte) 3);
            CoroutineContext context = mainDispatcher.plus(exceptionHandler);
            ActionCoroutine2 action = new ActionCoroutine2(item, sourceTag, swipeViewModel, (byte) 17);
            CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, action);
        } else {
            getViewModel().onNearbyResponse(item, edge, getSourceTag());
        }
        // Streak counting stops once the score tip has been shown or is pending, and special cards
        // neither extend nor break the streak.
        if (!UserSession.preferences().prefs.getBoolean("SwipeScoreTipShown", false) && !this.scoreTipPending && !item.getRenderUpdateProfileCard() && !item.getRenderSelfCard()) {
            if (edge == Edge.Left || edge == Edge.Right) {
                // Trace: Left, Left, Right gives counts of 1, 2 and then 1 again, and a Top swipe
                // clears the streak. The twelfth same-direction side swipe in a row sets
                // scoreTipPending.
                this.consecutiveSwipeCount = this.lastSwipeDirection == edge ? this.consecutiveSwipeCount + 1 : 1;
                this.lastSwipeDirection = edge;
                if (this.consecutiveSwipeCount >= 12) {
                    this.scoreTipPending = true;
                }
            } else {
                this.lastSwipeDirection = null;
                this.consecutiveSwipeCount = 0;
            }
        }
        UserEntity user = item.getUser();
        if (user != null) {
            AtomicBoolean atomicBoolean = Analytics.initialized;
            List<UserEntity.Album> albums = user.getAlbums();
            List photos = albums == null ? CollectionsKt.emptyList() : albums;
            // "like" is "0" for Left, "2" for Right and "3" for any other edge. "time" is how long
            // the card was shown, "photo" is the album count (0 when there are no albums), and
            // "role" is fixed.
            Analytics.track("nearby-slip", MapUtils.mapOf(new Pair3[]{new Pair3("like", edge == Edge.Left ? "0" : edge == Edge.Right ? "2" : "3"), new Pair3("time", Long.valueOf(System.currentTimeMillis() - this.cardShownTime)), new Pair3("role", "passenger"), new Pair3("photo", Integer.valueOf(photos.size()))}));
        }
        getContentBinding().swipeLayout.post(new FragmentRunnable(this, (byte) 2));
    }

    /**
     * This applies only in tag mode with no further page (lastRequestId == -1) and the stack
     * exhausted. While the RecyclerView is not idle, the check is retried later.
     * The conditions are rechecked when idle, then the stack restarts from position 0 and
     * refreshes.
     */
    public final void loadMoreIfNeeded() {
        // It also requires topPosition to have reached or passed the item count, so no card is
        // left.
        if (getViewModel().targetTagMode && getViewModel().lastRequestId == -1L && !this.isEndReached && getCardLayoutManager().positionState.topPosition >= getCardAdapter().getItems().size()) {
            if (getContentBinding().swipeLayout.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                getContentBinding().swipeLayout.post(new FragmentRunnable(this, (byte) 3));
            } else if (getViewModel().targetTagMode && getViewModel().lastRequestId == -1L && !this.isEndReached) {
                // The flag is set before the reset, so a later call cannot repeat it. Both
                // topPosition and the adapter's currentPosition go back to 0 so that positions
                // match the fresh list, which stays empty until the refresh fills it.
                this.isEndReached = true;
                getCardLayoutManager().positionState.topPosition = 0;
                getCardAdapter().currentPosition = 0;
                getCardAdapter().submitList(CollectionsKt.emptyList());
                View clState = getContentBinding().clState;
                clState.setVisibility(View.GONE);
                getViewModel().refresh(false, false, false, false);
            }
        }
    }

    /**
     * Fades out only the icons that are not already fully transparent, so a side swipe does not
     * animate a hidden icon.
     */
    public final void resetIconAnimations() {
        if (getContentBinding().ivStartIcon.getAlpha() != 0.0f) {
            ImageAnimator.animateIn((ImageAnimator) this.startIconAnimator.getValue());
        }
        if (getContentBinding().ivEndIcon.getAlpha() != 0.0f) {
            ImageAnimator.animateIn((ImageAnimator) this.endIconAnimator.getValue());
        }
        if (getContentBinding().ivIgnore.getAlpha() != 0.0f) {
            ImageAnimator.animateIn((ImageAnimator) this.ignoreIconAnimator.getValue());
        }
    }

    @Override
    public final void onDestroyView() {
        // The adapter lives in a fragment field and outlasts the view. Detaching it before super
        // lets the adapter drop its link to the destroyed RecyclerView.
        getContentBinding().swipeLayout.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * True only when all of these hold: the user has the special icon tag, the profile ratio is
     * strictly between 0 and 0.2, the editor was never opened or was opened 7 or more days ago,
     * and the tip was either shown here before or not shown in the last 7 days. Trace: ratio 0.1,
     * never opened (0), last shown 3 days ago and not yet shown here gives false; at 8 days it
     * gives true.
     */
    public final boolean shouldShowCompleteInfoTip(UserEntity userEntity) {
        float profilePercentRatio = UserEntityHelper.getProfilePercentRatio(userEntity);
        boolean isSpecialIconTag = UserEntityHelper.isSpecialIconTag(userEntity);
        long lastShowTime = UserSession.preferences().prefs.getLong("LastShowCompleteInfoTime", 0L);
        long lastOpenTime = UserSession.preferences().prefs.getLong("LastOpenCompleteInfoTime", 0L);
        boolean alreadyShown = this.completeInfoTipShown;
        long currentTimeMillis = System.currentTimeMillis();
        // Shown at most once per 7 days and not within 7 days of opening the editor
        return isSpecialIconTag && profilePercentRatio > 0.0f && profilePercentRatio < 0.2f && (lastOpenTime <= 0L || currentTimeMillis - lastOpenTime >= 604800000L) && (alreadyShown || currentTimeMillis - lastShowTime >= 604800000L);
    }

    /**
     * Explains a left swipe using the user's pronoun and offers the swipe and cancel buttons, with
     * a ResponseActionHandler for the card's response. The preference is written as soon as the
     * dialog is shown, whichever button is pressed.
     */
    public final void showLeftSwipeDialog(NearByResponse nearByResponse) {
        Context requireActivity = requireActivity();
        String format = String.format("左滑表示对%s没兴趣", Arrays.copyOf(new Object[]{UserEntityHelper.getPronoun(nearByResponse.getUser())}, 1));
        DialogUtils.showDialog(requireActivity, String.format("对方不会收到任何提醒。\n你也不会再见到%s。", Arrays.copyOf(new Object[]{UserEntityHelper.getPronoun(nearByResponse.getUser())}, 1)), format, null, null, 0, GravityCompat.START,
                StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_swipe_left), 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_cancel),
                requireActivity.getColor(R.color.md_theme_primary), null, 0, null, null, new ResponseActionHandler(this, nearByResponse, (byte) 1),
                null, null, 62908028);
        UserSession.preferences().putBoolean("WinkSwipeLeftTip", true, false);
    }

    /**
     * Called when a card becomes the top card. In every mode it prefetches, restarts the
     * shown-time clock, records a view event for a positive uid and posts a runnable to the stack.
     * Outside tag mode it also refreshes the banners, shows the one-time like and score dialogs,
     * and may insert the user's own card or an update-profile card right after the top.
     */
    @Override
    public final void onCardAppeared(int position, View view) {
        if (StringResources.isDebug()) {
            Logger3.log(3, "SwipeFragment", MiscUtils.appendIntToString(position, "划卡 CardAppeared: "));
        }
        if (!getCardAdapter().hasItemAt(position)) {
            return;
        }
        NearByResponse nearByResponse = getCardAdapter().getItemAt(position);
        if (!getViewModel().targetTagMode) {
            updateVerifyTip();
        }
        prefetchNextPage(position);
        this.cardShownTime = System.currentTimeMillis();
        // Once the own card has appeared, InsertSelfCard stays true and the own-card insertion
        // below does not run again.
        if (nearByResponse.getRenderSelfCard()) {
            UserSession.preferences().putBoolean("InsertSelfCard", true, false);
        }
        if (!nearByResponse.getRenderUpdateProfileCard()) {
            this.realCardsShown++;
        }
        if (StringResources.isDebug()) {
            Logger3.log(3, "SwipeFragment",
                    MiscUtils.concatIntAndStrings(this.realCardsShown, "划卡：显示第 ", " 页真实卡片"));
        }
        if (!getViewModel().targetTagMode) {
            boolean hasNextCard = getCardAdapter().hasItemAt(getCardLayoutManager().positionState.topPosition + 1);
            // SwipeLikeTip defaults to true and is turned off the first time the tip shows. The
            // tip needs 5 or more real cards, a visible fragment and a card after the top.
            if (UserSession.preferences().prefs.getBoolean("SwipeLikeTip", true) && !isHidden() && this.realCardsShown >= 5 && hasNextCard) {
                UserSession.preferences().putBoolean("SwipeLikeTip", false, false);
                Context requireContext = requireContext();
                new SwipeMaskDialog(requireContext, R.style.AppTheme_TranslateDialog, (byte) 0).show();
            }
            // Consumes the flag set in onCardSwiped. If the fragment is hidden, the flag stays set
            // and the dialog waits for a later card.
            if (this.scoreTipPending && !UserSession.preferences().prefs.getBoolean("SwipeScoreTipShown", false) && !isHidden() && !getViewModel().targetTagMode) {
                this.scoreTipPending = false;
                UserSession.preferences().putBoolean("SwipeScoreTipShown", true, false);
                Context requireContext = requireContext();
                boolean isFemale = UserEntityHelper.isFemale(UserSession.currentUser());
                new SwipeScoreTipDialog(requireContext, isFemale).show();
            }
            if (!UserSession.preferences().prefs.getBoolean("InsertSelfCard", false)) {
                // The own card is not inserted while a copy of it is already in the list.
                boolean hasSelfCard = false;
                Iterable<?> items = (Iterable<?>) getCardAdapter().getItems();
                for (Object item : items) {
                    if (((NearByResponse) item).getRenderSelfCard()) {
                        hasSelfCard = true;
                        break;
                    }
                }
                if (!hasSelfCard) {
                    // The own card may be inserted after every 15 real cards
                    ArrayList<Integer> checkpoints = new ArrayList<>(20);
                    int step = 0;
                    // step runs from 1 to 20, giving the checkpoints 15, 30, ..., 300. After 300
                    // real cards nothing is inserted.
                    while (step < 20) {
                        step++;
                        checkpoints.add(Integer.valueOf(step * 15));
                    }
                    // Insertion is checked only when realCardsShown equals a checkpoint exactly,
                    // such as 15 or 30, and not at 16.
                    if (checkpoints.contains(this.realCardsShown)) {
                        // Inserting at topPosition + 1 makes the own card the next one after the
                        // current card.
                        int target = getCardLayoutManager().positionState.topPosition + 1;
                        UserEntity currentUser = UserSession.currentUser();
                        boolean needInsert;
                        // needInsert is true only when all of these hold: the ratio is not 0; the
                        // user is not a VIP with a custom icon; the user is VIP, special-icon
                        // tagged or closed the banner within a day; the complete-info tip is not
                        // due; at least one of school, job or industry is filled; and the
                        // school/job tip has been shown.
                        if (UserEntityHelper.getProfilePercentRatio(currentUser) != 0.0f) {
                            if (UserEntityHelper.isVip(currentUser) && UserEntityHelper.hasCustomIcon(currentUser)) {
                                System.currentTimeMillis();
                                getLastCloseTopBannerTime();
                                needInsert = false;
                            } else if (UserEntityHelper.isVip(currentUser) || UserEntityHelper.isSpecialIconTag(currentUser) || System.currentTimeMillis() - getLastCloseTopBannerTime() <= 86400000L) {
                                boolean infoBlank = false;
                                String school = UserSession.currentUser().getSchool();
                                if (school == null || StringUtils4.isBlank(school)) {
                                    String job = UserSession.currentUser().getJob();
                                    if (job == null || StringUtils4.isBlank(job)) {
                                        String industry = UserSession.currentUser().getIndustry();
                                        if (industry == null || StringUtils4.isBlank(industry)) {
                                            infoBlank = true;
                                        }
                                    }
                                }
                                needInsert = !shouldShowCompleteInfoTip(currentUser) && !infoBlank && UserSession.preferences().prefs.getBoolean("AddSchoolOrCompanyTipShown", false);
                            } else {
                                needInsert = false;
                            }
                        } else {
                            needInsert = false;
                        }
                        if (StringResources.isDebug()) {
                            showToast("Dev: 插入自己 = " + needInsert + ", 学校公司："
                                    + UserSession.preferences().prefs.getBoolean("AddSchoolOrCompanyTipShown", false));
                        }
                        if (StringResources.isDebug()) {
                            Logger3.log(3, "SwipeFragment",
                                    StringFormatter.formatTwoInts(this.realCardsShown, target,
                                    "划卡 检测是否需要插入自己的卡片:",
                                    ", target=", ", needInsertSelfCard=").append(needInsert).toString());
                        }
                        if (needInsert) {
                            if (StringResources.isDebug()) {
                                Logger3.log(3, "SwipeFragment", "划卡 插入自己的卡片");
                            }
                            SwipeCardAdapter cardAdapter = getCardAdapter();
                            UserEntity selfUser = UserSession.currentUser();
                            cardAdapter.insertItem(target, new NearByResponse(selfUser, null, 0, null, null, false, null, null, "pub", false, 0,
                                    0, 0, null, -1, null, false, false, 0, false, true, false, 0L, false, false));
                        }
                    }
                }
            }
            // At exactly 5 real cards, a user with a profile ratio of 0 gets an update-profile
            // card as the next card, at most once a day according to the SwipeCardUpdateInfoTip
            // timestamp.
            if (this.realCardsShown == 5) {
                if (UserEntityHelper.getProfilePercentRatio(UserSession.currentUser()) > 0.0f) {
                    if (StringResources.isDebug()) {
                        Logger3.log(3, "SwipeFragment",
                                "划卡：空白资料提示插入跳过，进度大于0f");
                    }
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The timestamp is written before the insert, so the one-day wait is counted
                    // from this insertion.
                    if (currentTimeMillis - UserSession.preferences().prefs.getLong("SwipeCardUpdateInfoTip", 0L) <= 86400000L) {
                        if (StringResources.isDebug()) {
                            Logger3.log(3, "SwipeFragment",
                                    "划卡：空白资料提示插入跳过，指定时间内展示过了");
                        }
                    } else {
                        if (StringResources.isDebug()) {
                            Logger3.log(3, "SwipeFragment",
                                    "划卡：空白资料提示插入");
                        }
                        long shownTime = System.currentTimeMillis();
                        UserSession.preferences().putLong("SwipeCardUpdateInfoTip", shownTime);
                        int target = getCardLayoutManager().positionState.topPosition + 1;
                        UserEntity currentUser = UserSession.currentUser();
                        NearByResponse updateProfileCard = new NearByResponse(currentUser, null, 0, null, null, false, null, null,
                                "pub", false, 0, 0, 0, null, -1, null, false, false, 0, true, false, false, 0L, false,
                                false);
                        getCardAdapter().insertItem(target, updateProfileCard);
                    }
                }
            }
        }
        // A uid of 0 or less records no view event.
        if (nearByResponse.getUid() > 0L) {
            SwipeEventRepository.Companion.getInstance().recordEventAsync(nearByResponse.getUid(), "view", getSourceTag());
        }
        getContentBinding().swipeLayout.post(new FragmentRunnable(this, (byte) 0));
    }

    /**
     * Called when a drag ends without a swipe. Clearing hasVibrated lets the next drag vibrate
     * again.
     */
    @Override
    public final void onCardCanceled() {
        if (StringResources.isDebug()) {
            Logger3.log(3, "SwipeFragment", "卡片 onCardCanceled");
        }
        this.hasVibrated = false;
        resetIconAnimations();
    }

    @Override
    public final void onCardDisappeared(int position, View view) {
        if (StringResources.isDebug()) {
            Object[] logArgs = new Object[1];
            int topPosition = getCardLayoutManager().positionState.topPosition;
            int size = getCardAdapter().getItems().size();
            logArgs[0] = StringFormatter.formatTwoInts(position, topPosition, "划卡 onCardDisappeared ", ", top:", ", total: ").append(size).toString();
            Logger3.log(3, "SwipeFragment", logArgs);
        }
        // The stack is hidden when the top position is the last item or beyond. With 10 items,
        // topPosition 9 hides it and 8 keeps it visible. An empty list gives size minus 1 = -1,
        // which also hides it.
        if (getCardLayoutManager().positionState.topPosition >= getCardAdapter().getItems().size() - 1) {
            View swipeLayout = getContentBinding().swipeLayout;
            swipeLayout.setVisibility(View.INVISIBLE);
        } else {
            View swipeLayout = getContentBinding().swipeLayout;
            swipeLayout.setVisibility(View.VISIBLE);
        }
        prefetchNextPage(position);
    }

    /**
     * Decides whether a vertical scroll goes to the card's inner rv_user list. Zero or negative
     * amounts always allow the child scroll and return true. Positive amounts are allowed only
     * while that list can still scroll that way, and allowScrollChild is set to match the result.
     */
    @Override
    public final boolean onCardScroll(int scrollAmount, View view) {
        if (scrollAmount <= 0) {
            getCardLayoutManager().settings.allowScrollChild = true;
            return true;
        }
        boolean canScrollVertically = ((RecyclerView) view.findViewById(com.teltezo.aircraft.R.id.rv_user)).canScrollVertically(scrollAmount);
        if (canScrollVertically) {
            getCardLayoutManager().settings.allowScrollChild = true;
            return canScrollVertically;
        }
        getCardLayoutManager().settings.allowScrollChild = false;
        return canScrollVertically;
    }

    /**
     * Drag feedback for the top card, with ratio taken as an absolute value clamped to 0..1.
     * Update-profile cards get no icons at all. A Top drag drives the ignore icon, and ordinal 0
     * or 1 drives the start or end icon, resetting the other two so only one icon shows at a time.
     */
    @Override
    public final void onCardDragging(Edge edge, float ratio) {
        // Runs only when a top card exists and it is not an update-profile card.
        if (getCardAdapter().hasItemAt(getCardLayoutManager().positionState.topPosition) && !getCardAdapter().getItemAt(getCardLayoutManager().positionState.topPosition).getRenderUpdateProfileCard()) {
            float scale = 1.0f;
            float clamp = RangesKt.coerceIn(Math.abs(ratio), 0.0f, 1.0f);
            if (edge == Edge.Top) {
                ImageAnimator.reset((ImageAnimator) this.startIconAnimator.getValue());
                ImageAnimator.reset((ImageAnimator) this.endIconAnimator.getValue());
                // Trace for a Top drag: a ratio of 0.3 gives alpha 0.5 with scale 1. At 0.6 the
                // icon is fully opaque, the warning background replaces the normal one and the
                // phone vibrates once.
                float ignoreAlpha = RangesKt.coerceIn(clamp / 0.6f, 0.0f, 1.0f);
                boolean pastThreshold = clamp >= 0.6f;
                // Over the next topThresholdRange (0.6 to 0.7) this goes from 0 to 1. The scale is
                // split at its midpoint, so a drag of 0.65 gives topProgress = 0.5, the boundary
                // between the two scale segments.
                float topProgress = RangesKt.coerceIn((clamp - 0.6f) / this.topThresholdRange, 0.0f, 1.0f);
                if (pastThreshold) {
                    float topScale = this.topScaleFactor;
                    // Past the threshold, the first half of topProgress interpolates between
                    // topScaleFactor (1.2) and 1, and the second half between 1 and
                    // topScaleFactor, through TextFormatter.interpolate.
                    scale = topProgress <= 0.5f ? TextFormatter.interpolate(topScale, 1.0f, RangesKt.coerceIn(topProgress / 0.5f, 0.0f, 1.0f), 1.0f)
                            : TextFormatter.interpolate(1.0f, topScale, RangesKt.coerceIn((topProgress - 0.5f) / 0.5f, 0.0f, 1.0f), topScale);
                }
                if (pastThreshold && !this.hasVibrated) {
                    this.hasVibrated = true;
                    Context requireContext = requireContext();
                    VibrateUtils.vibrate(100L);
                }
                ImageAnimator.applyState((ImageAnimator) this.ignoreIconAnimator.getValue(), ignoreAlpha, scale, null,
                        pastThreshold ? R.drawable.bg_passtip_worrning : R.drawable.bg_passtip, 4);
                return;
            }
            // For side drags, alpha is clamp / 0.5. A drag of 0.25 gives 0.5, and any drag of 0.5
            // or more gives 1.
            float sideAlpha = RangesKt.coerceIn(clamp / this.swipeFadeRange, 0.0f, 1.0f);
            float nearThreshold = this.scaleNearThreshold;
            float maxFactor = this.scaleMaxFactor;
            float initProgress = clamp <= nearThreshold ? TextFormatter.interpolate(maxFactor, this.scaleMinStart, RangesKt.coerceIn(clamp / nearThreshold, 0.0f, 1.0f), this.scaleMinStart) : clamp <= this.scaleFarThreshold ? TextFormatter.interpolate(this.scaleNeutral, maxFactor, RangesKt.coerceIn((clamp - nearThreshold) / (this.scaleFarThreshold - nearThreshold), 0.0f, 1.0f), maxFactor) : this.scaleNeutral;
            // hintProgress is (clamp - 0.24) / 0.48. A drag of 0.48 gives 0.5, which passes 0.4
            // and triggers the one vibration per gesture.
            float hintProgress = RangesKt.coerceIn((clamp - this.hintStartOffset) / (this.hintEndOffset - this.hintStartOffset), 0.0f, 1.0f);
            if (hintProgress > 0.4f && !this.hasVibrated) {
                this.hasVibrated = true;
                Context requireContext2 = requireContext();
                VibrateUtils.vibrate(100L);
            }
            int ordinal = edge.ordinal();
            if (ordinal == 0) {
                ImageAnimator.reset((ImageAnimator) this.endIconAnimator.getValue());
                ImageAnimator.reset((ImageAnimator) this.ignoreIconAnimator.getValue());
                // Only ordinals 0 and 1 drive an icon. Ordinal 1 also passes hintProgress, after
                // setting ivEndIcon's max progress to 1.
                ImageAnimator.applyState((ImageAnimator) this.startIconAnimator.getValue(), sideAlpha, initProgress, null, null, 12);
                return;
            }
            if (ordinal == 1) {
                ImageAnimator.reset((ImageAnimator) this.startIconAnimator.getValue());
                ImageAnimator.reset((ImageAnimator) this.ignoreIconAnimator.getValue());
                getContentBinding().ivEndIcon.setMaxProgress(1.0f);
                ImageAnimator.applyState((ImageAnimator) this.endIconAnimator.getValue(), sideAlpha, initProgress, hintProgress, null, 8);
            }
        }
    }

    /**
     * Explains a right swipe. Compared with the left dialog, cancel comes first and the swipe
     * action second, and the ResponseActionHandler sits in the other handler slot. The preference
     * is written as soon as the dialog is shown.
     */
    public final void showRightSwipeDialog(NearByResponse nearByResponse) {
        Context requireActivity = requireActivity();
        DialogUtils.showDialog(requireActivity, "如果你们互相wink了，则双方都会收到提醒，并且可以发起私聊。", "右滑表示wink这个用户", null, null, 0, GravityCompat.START,
                StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_cancel), 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_swipe_right),
                requireActivity.getColor(R.color.md_theme_primary), null, 0, null, null, null,
                new ResponseActionHandler(this, nearByResponse, (byte) 0), null, 58713724);
        UserSession.preferences().putBoolean("WinkSwipeRightTip", true, false);
    }

    /**
     * Shows the swipe mask dialog once (SwipeTip defaults to true) when the history is non-empty
     * and the host is a HomeActivity on its first page. The parent StageFragment must also be
     * added, be on its first page, and not be showing its default-open state. Any other host or
     * parent shows nothing.
     */
    public final void showSwipeTipDialog() {
        List list = (List) getViewModel().historyLiveData.getValue();
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        FragmentActivity requireActivity = requireActivity();
        BaseActivity baseActivity = null;
        if (requireActivity instanceof HomeActivity) {
            baseActivity = (HomeActivity) requireActivity;
        }
        // A null history counts as empty, so nothing is shown before history arrives.
        if (baseActivity != null && !list.isEmpty()) {
            UserManager.Companion companion = UserManager.Companion;
            UserManager.getInstance();
            if (UserSession.preferences().prefs.getBoolean("SwipeTip", true) && ((ActivityHomeBinding) baseActivity.getBinding()).vpContent.getCurrentItem() == 0) {
                Fragment parentFragment = getParentFragment();
                StageFragment stageFragment = parentFragment instanceof StageFragment ? (StageFragment) parentFragment : null;
                if (stageFragment != null && stageFragment.isAdded()
                        && ((FragmentStageBinding) stageFragment.getContentBinding()).vpContent.getCurrentItem() == 0
                        && !stageFragment.shouldShowDefaultOpen((DirectBallEntryResponse) ((StageViewModel) stageFragment.getViewModel()).stageData.getValue())) {
                    UserManager.getInstance();
                    UserSession.preferences().putBoolean("SwipeTip", false, false);
                    Context requireContext = requireContext();
                    Dialog swipeMaskDialog = new SwipeMaskDialog(requireContext, R.style.AppTheme_TranslateDialog, (byte) 1);
                    swipeMaskDialog.show();
                    swipeMaskDialog.setOnDismissListener(new DismissListener(this, (byte) 9));
                }
            }
        }
    }

    /**
     * Shown by onSwipeRequested when teen mode refuses a swipe. It has only an OK button.
     */
    public final void showMinorModeDialog() {
        FragmentActivity requireActivity = requireActivity();
        DialogUtils.showDialog(requireActivity, "青少年模式下，无法滑动卡片", "温馨提示", null, null, 0, 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_ok), requireActivity().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108092);
    }

    /**
     * Opens BitmapUtil's avatar picker and passes whether the current user is female.
     */
    public final void showLocationTipDialog() {
        Context requireContext = requireContext();
        BitmapUtil.showAvatarPicker(requireContext, UserEntityHelper.isFemale(UserSession.currentUser()), new FragmentCallback(this, (byte) 10));
    }

    /**
     * Configures the stack before attaching the layout manager: up to 3 visible cards scaled by
     * 0.95, swipes to Left, Right and Top with a 0.3 threshold ratio, rotation limits, a linear
     * animation and no item animator.
     */
    @Override
    public final void initView() {
        getContentBinding().toolbar.setNavIconVisible(false);
        View view = getContentBinding().toolbar;
        // 8 is View.GONE and 0 is View.VISIBLE, so the toolbar is hidden in tag mode.
        view.setVisibility(getViewModel().targetTagMode ? 8 : 0);
        getContentBinding().locationPermissionView.setOnSecretLocationClick(new LazyFactory((byte) 10));
        getContentBinding().locationPermissionView.setOnBtnClick(new FragmentCallback(this, (byte) 5));
        getCardLayoutManager().settings.stackFrom = 1;
        getCardLayoutManager().settings.visibleCount = 3;
        getCardLayoutManager().settings.maxDegree = 20.0f;
        getCardLayoutManager().settings.scaleFactor = 0.95f;
        getCardLayoutManager().settings.swipeThresholdRatio = 0.3f;
        getCardLayoutManager().settings.maxRotation = 15.0f;
        getCardLayoutManager().settings.swipeDirections = CollectionsKt.listOf(new Edge[]{Edge.Left, Edge.Right, Edge.Top});
        getCardLayoutManager().settings.allowScrollChild = true;
        getCardLayoutManager().settings.isSwipeEnabled = true;
        getCardLayoutManager().settings.swipeMode = 1;
        getCardLayoutManager().settings.animationInterpolator = new LinearInterpolator();
        getContentBinding().swipeLayout.setLayoutManager(getCardLayoutManager());
        // With no item animator, list changes such as inserting the own card apply without
        // RecyclerView's default add and remove animations.
        getContentBinding().swipeLayout.setItemAnimator(null);
        CardStackView cardStackView = getContentBinding().swipeLayout;
        // The listener runs once, just before the stack is first drawn.
        OneShotPreDrawListener.install(cardStackView, new DispatchRunnable12(cardStackView, this, (byte) 12));
    }

    /**
     * Starts loading the next page when at most one card remains after position. For example, 10
     * items at position 8 leaves 1. It is skipped for negative positions and once lastRequestId is -1.
     */
    public final void prefetchNextPage(int position) {
        if (position >= 0 && getViewModel().lastRequestId != -1L) {
            int size = getCardAdapter().getItems().size() - position - 1;
            if (size <= 1) {
                SwipeViewModel swipeViewModel = getViewModel();
                // isRunning keeps a second page load from starting while one is in progress.
                if (!swipeViewModel.isRunning.get()) {
                    swipeViewModel.setNeedRefresh(false);
                    swipeViewModel.setError(null);
                    if (swipeViewModel.lastRequestId == -1L) {
                        swipeViewModel.historyLiveData.setValue(CollectionsKt.emptyList());
                        if (StringResources.isDebug()) {
                            Logger3.log(3, "SwipeViewModel", "划卡：没有更多了");
                        }
                    } else {
                        // The page load runs in the view model's scope on the main dispatcher,
                        // with SuspendLoadBlock added to the context, so it goes on after this
                        // view is destroyed.
                        MutableLiveDataCompat mutableLiveDataCompat = swipeViewModel.getDataState();
                        CoroutineScope scope = ViewModelKt.getViewModelScope(swipeViewModel);
                        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                        CoroutineContext mainDispatcher = Dispatchers.getMain();
                        SuspendLoadBlock loadBlock = new SuspendLoadBlock(mutableLiveDataCompat, swipeViewModel, (byte) 0);
                        CoroutineContext context = mainDispatcher.plus(loadBlock);
                        SwipeNextPageCoroutine action = new SwipeNextPageCoroutine(mutableLiveDataCompat, null, swipeViewModel);
                        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, action);
                    }
                }
            }
            // The debug log reports the remaining count even when no load was started.
            if (StringResources.isDebug()) {
                Logger3.log(3, "SwipeFragment", MiscUtils.concatIntAndStrings(size, "划卡 剩余 ", " 页"));
            }
        }
    }

    /**
     * Outside tag mode, each resume refreshes the banners, consumes the two static flags, starts a
     * TaskCoroutine on the IO dispatcher in the view model's scope, and may show the swipe tip.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!getViewModel().targetTagMode) {
            updateVerifyTip();
            if (shouldReloadCards) {
                shouldReloadCards = false;
                reloadCardsWithDefaults(this, 2);
            }
            if (shouldRefreshNearby) {
                shouldRefreshNearby = false;
                fetchUserDetail(false);
            }
            SwipeViewModel swipeViewModel = getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(swipeViewModel);
            CoroutineContext defaultDispatcher = Dispatchers.getDefault();
            CoroutineContext ioDispatcher = Dispatchers.getIO();
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            TaggedExceptionHandler exceptionHandler = new TaggedExceptionHandler(key, (byte) 7);
            CoroutineContext context = ioDispatcher.plus(exceptionHandler);
            TaskCoroutine task = new TaskCoroutine(null, swipeViewModel, (byte) 29);
            CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
            showSwipeTipDialog();
        }
    }
}
