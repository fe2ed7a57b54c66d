/*
 * Runs one of many swipe-screen behaviours, chosen by a byte id that is fixed when the handler is
 * built, each time the single-argument invoke is called. The argument's type depends on the id: a
 * View for the click branches, a Dialog for 16 and 23, a list of NearByResponse for 3, a Boolean
 * for 1, a UserEntity for 13 and a DirectBallEntryResponse for 0. Every branch works through the
 * shared fragment: its view binding, view model, activity launchers and helper methods. Some
 * branches build new ActionHandler instances with other ids (15, 16, 24) and attach them as click
 * or dialog callbacks, so one class serves both the outer events and the nested retries. invoke
 * returns Unit except in case 23, which returns the launched coroutine's result.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.DirectBallEntryResponse;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.common.views.layout.VerifyAvatarView;
import com.teltezo.aircraft.common.views.stack.CardStackLayoutManager;
import com.teltezo.aircraft.databinding.FragmentSwipeBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Callbacks of the swipe screen, selected by {@link #id}.
 */
public final class ActionHandler implements Callback6 {
    /**
     * Selects the branch that invoke runs and never changes. Values 0 to 23 have their own cases.
     * Any other value, including the 24 built in case 3 and any negative byte, runs the default
     * branch.
     */
    public final byte id;
    /**
     * The screen every branch reads and writes. Nothing here checks that its view still exists, so
     * binding access relies on invoke being called while the fragment's view is alive.
     */
    public final SwipeFragment fragment;

    /**
     * Neither argument is checked. An id with no case is accepted and later falls to the default
     * branch, which casts the argument to View.
     */
    public ActionHandler(SwipeFragment fragment, byte id) {
        this.id = id;
        this.fragment = fragment;
    }

    /**
     * Each branch casts the argument to the type it expects, so passing a value of another type
     * throws ClassCastException. The getClass() calls on the argument throw NullPointerException
     * for null, so those branches fail on a null argument before doing anything.
     */
    @Override
    public final Object invoke(Object argument) {
        AtomicBoolean enabled;
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        // One empty map is passed to every Analytics.track call below, so these events carry no
        // extra parameters.
        Map analyticsParams = MapsKt.emptyMap();
        // Does two jobs depending on the branch. In case 1 it holds the pixel size given to
        // spanCount. In case 3 it is a flag where 1 means the empty-result state panel should be
        // shown.
        int i = 0;
        // Stays null unless the host activity is a HomeActivity, so cases 8 and 12 do nothing
        // under any other host.
        HomeActivity homeActivity = null;
        // Fallback tip text, used only when the second getError() read in an error branch returns
        // null.
        String noTip = null;
        Unit unit = Unit.INSTANCE;
        final SwipeFragment swipeFragment = this.fragment;
        switch (this.id) {
            case 0:
                // Case 0 shows the swipe tip dialog whenever a DirectBallEntryResponse arrives.
                DirectBallEntryResponse directBallEntryResponse = (DirectBallEntryResponse) argument;
                swipeFragment.showSwipeTipDialog();
                break;
            case 1:
                // Case 1 sets a static field on ImageCardAdapter, so the value is shared by every
                // user of that class. True stores 80dp converted to pixels and rounded to an int.
                // False leaves i at 0, so spanCount becomes 0.
                boolean booleanValue = ((Boolean) argument).booleanValue();
                String aspectRatio = ImageCardAdapter.aspectRatio;
                if (booleanValue) {
                    Context requireContext = swipeFragment.requireContext();
                    requireContext.getClass();
                    i = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(80, requireContext));
                }
                ImageCardAdapter.spanCount = i;
                break;
            case 2:
                ((View) argument).getClass();
                View view = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).layoutSelfTip;
                view.getClass();
                view.setVisibility(View.GONE);
                break;
            case 3:
                // Case 3 receives a fresh page of nearby cards and rebuilds the card stack and
                // every overlay around it. A refresh replaces the adapter's list, while any other
                // load appends to it.
                List<NearByResponse> list = (List) argument;
                // Read once here and used only in the over-limit branch to pick the VIP subtitle
                // text and colour.
                final UserEntity currentUser = UserSession.currentUser();
                // needRefresh decides between replacing the cards (true) and merging the new page
                // into the existing ones (false).
                if (((SwipeViewModel) swipeFragment.getViewModel()).getNeedRefresh()) {
                    // An empty refresh still calls submitList so the adapter drops the old cards,
                    // but the stack itself is made invisible.
                    if (list.isEmpty()) {
                        View view2 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).swipeLayout;
                        view2.getClass();
                        view2.setVisibility(View.INVISIBLE);
                        swipeFragment.getCardAdapter().submitList(list);
                    } else {
                        View view3 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).swipeLayout;
                        view3.getClass();
                        view3.setVisibility(View.VISIBLE);
                        swipeFragment.getCardAdapter().submitList(list);
                    }
                    // Records a single "view" event for the first card of a non-empty refresh,
                    // with the fragment's source tag. For a list of three cards, only the first
                    // card's uid is recorded.
                    if (true ^ list.isEmpty()) {
                        SwipeEventRepository.Companion.getInstance().recordEventAsync(((NearByResponse) CollectionsKt.first(list)).getUid(), "view", swipeFragment.getSourceTag());
                    }
                } else {
                    // Merge path. The diff is computed by hand against a snapshot instead of using
                    // submitList, so that existing cards keep their positions.
                    SwipeCardAdapter cardAdapter = swipeFragment.getCardAdapter();
                    list.getClass();
                    cardAdapter.getClass();
                    // A copy of the current items, taken before setItems, so that the diff
                    // compares the old snapshot with the merged list and not the list with itself.
                    final List oldItems = CollectionsKt.toMutableList((Iterable) cardAdapter.getItems());
                    // The new page is appended after the old items, and the combined list goes
                    // through SwipeCardAdapter.Companion.removeDuplicates. That method's duplicate
                    // rule decides which copy survives.
                    final ArrayList mergedItems = SwipeCardAdapter.Companion.removeDuplicates(CollectionsKt.plus((Collection) oldItems, (Iterable) list));
                    DiffUtil.DiffResult diffResult = AppUtils.calculateDiff(new CardDiffCallback(oldItems, mergedItems));
                    // The adapter's items must be replaced before the diff is dispatched, so that
                    // the notifications describe the list the adapter now holds.
                    cardAdapter.setItems(mergedItems);
                    RecyclerView adapterRecyclerView = cardAdapter.getRecyclerView();
                    // Updates may not be dispatched while the list is computing its layout
                    if (adapterRecyclerView != null && adapterRecyclerView.isComputingLayout()) {
                        // TaskDispatcher3 with id 11 carries the diff and the adapter into the
                        // posted task, so the updates are applied once the current layout pass has
                        // finished.
                        adapterRecyclerView.post(new TaskDispatcher3(diffResult, cardAdapter, (byte) 11));
                    } else {
                        diffResult.dispatchUpdatesTo(cardAdapter);
                    }
                    // Hides the stack when the top card is past the last index. With 5 items
                    // and topPosition 5 the stack hides. With an empty list the limit is 0, so it
                    // hides for any top position of 0 or more.
                    if (swipeFragment.getCardLayoutManager().positionState.topPosition >= swipeFragment.getCardAdapter().getItems().size()) {
                        View view4 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).swipeLayout;
                        view4.getClass();
                        view4.setVisibility(View.INVISIBLE);
                    } else {
                        View view5 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).swipeLayout;
                        view5.getClass();
                        view5.setVisibility(View.VISIBLE);
                    }
                }
                // Both paths hide the finished panel, the address hint and the location-permission
                // view. The branches below may show some of them again.
                View view6 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clFinished;
                view6.getClass();
                view6.setVisibility(View.GONE);
                View view7 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvSettingAddress;
                view7.getClass();
                view7.setVisibility(View.GONE);
                View view8 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).locationPermissionView;
                view8.getClass();
                view8.setVisibility(View.GONE);
                // In targetTagMode, isEndReached is cleared and nearly every overlay is hidden.
                // Only clState can appear, depending on i and the error.
                if (((SwipeViewModel) swipeFragment.getViewModel()).targetTagMode) {
                    swipeFragment.isEndReached = false;
                    // i becomes 1 only when a refresh returned nothing. An append with an empty
                    // page leaves i at 0, so clState is hidden.
                    if (((SwipeViewModel) swipeFragment.getViewModel()).getNeedRefresh() && list.isEmpty()) {
                        i = 1;
                    }
                    View view9 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).flNeedIconCert;
                    view9.getClass();
                    view9.setVisibility(View.GONE);
                    View view10 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clFinished;
                    view10.getClass();
                    view10.setVisibility(View.GONE);
                    View view11 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).locationPermissionView;
                    view11.getClass();
                    view11.setVisibility(View.GONE);
                    VerifyAvatarView verifyAvatarView = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).layoutVerifyTip;
                    verifyAvatarView.getClass();
                    verifyAvatarView.setVisibility(View.GONE);
                    View view12 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).layoutSelfTip;
                    view12.getClass();
                    view12.setVisibility(View.GONE);
                    View view13 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).btnStageStart;
                    view13.getClass();
                    view13.setVisibility(View.GONE);
                    View view14 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).btnStageRestart;
                    view14.getClass();
                    view14.setVisibility(View.GONE);
                    View view15 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).btnWinks;
                    view15.getClass();
                    view15.setVisibility(View.GONE);
                    View view16 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).ivRevoke;
                    view16.getClass();
                    view16.setVisibility(View.GONE);
                    View view17 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clRevokeTip;
                    view17.getClass();
                    view17.setVisibility(View.GONE);
                    View view18 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvFilterLess;
                    view18.getClass();
                    view18.setVisibility(View.GONE);
                    View view19 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                    view19.getClass();
                    view19.setVisibility(i != 0 ? View.VISIBLE : View.GONE);
                    // An error takes priority over the empty-result text. The retry click goes to
                    // ActionHandler id 24, which reaches the default branch: hide clState and call
                    // reloadCardsWithDefaults with 3. 300L is passed to ViewClickUtils as the
                    // throttle interval.
                    if (((SwipeViewModel) swipeFragment.getViewModel()).getError() != null) {
                        ConstraintLayout constraintLayout2 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                        constraintLayout2.getClass();
                        ViewClickUtils.setThrottledClick(constraintLayout2, 300L, new ActionHandler(swipeFragment, (byte) 24));
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTitle.setText("加载失败了");
                        View view20 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateSubtitle;
                        view20.getClass();
                        view20.setVisibility(View.GONE);
                        TextView textView = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTip;
                        Throwable error = ((SwipeViewModel) swipeFragment.getViewModel()).getError();
                        textView.setText(error != null ? ErrorMessages.of(error) : noTip);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).ivState.setImageResource(R.drawable.img_no_result);
                    } else if (i != 0) {
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState.setOnClickListener(null);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTitle.setText("暂时没有符合条件的用户");
                        View view21 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateSubtitle;
                        view21.getClass();
                        view21.setVisibility(View.GONE);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTip.setText("换个筛选条件再看看吧");
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).ivState.setImageResource(R.drawable.img_no_result);
                    } else {
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState.setOnClickListener(null);
                    }
                    // On an append, FragmentRunnable id 1 is posted on swipeLayout, so it runs on
                    // the UI thread after the current work rather than inside this call.
                    if (!((SwipeViewModel) swipeFragment.getViewModel()).getNeedRefresh()) {
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).swipeLayout.post(new FragmentRunnable(swipeFragment, (byte) 1));
                    }
                } else {
                    // Outside targetTagMode the conditions are tested in this order and the first
                    // match wins. Swipe-queue error codes are checked before the view model's
                    // error, so "gps.permission.close" shows the permission view even when
                    // getError() is non-null.
                    if (Intrinsics.areEqual(((SwipeViewModel) swipeFragment.getViewModel()).getSwipeQueue().getErrorCode(), "gps.permission.close")) {
                        View view22 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).locationPermissionView;
                        view22.getClass();
                        view22.setVisibility(View.VISIBLE);
                        View view23 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).flNeedIconCert;
                        view23.getClass();
                        view23.setVisibility(View.GONE);
                        View view24 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                        view24.getClass();
                        view24.setVisibility(View.GONE);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState.setOnClickListener(null);
                    } else if (Intrinsics.areEqual(((SwipeViewModel) swipeFragment.getViewModel()).getSwipeQueue().getErrorCode(), "view.cert.limit")) {
                        // Certification limit: shows the certification prompt, hides the state
                        // panel and tracks "nearby-NoMore".
                        Analytics.track("nearby-NoMore", analyticsParams);
                        View view25 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).flNeedIconCert;
                        view25.getClass();
                        view25.setVisibility(View.VISIBLE);
                        View view26 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                        view26.getClass();
                        view26.setVisibility(View.GONE);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState.setOnClickListener(null);
                    } else if (Intrinsics.areEqual(((SwipeViewModel) swipeFragment.getViewModel()).getSwipeQueue().getErrorCode(), "view.over.limit")) {
                        // Over limit: tracks the same "nearby-NoMore" event as the certification
                        // limit. It then shows the state panel with the limit image, a subtitle
                        // whose text and colour depend on UserEntityHelper.isVip, and the winks
                        // button.
                        Analytics.track("nearby-NoMore", analyticsParams);
                        View view27 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).flNeedIconCert;
                        view27.getClass();
                        view27.setVisibility(View.GONE);
                        View view28 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                        view28.getClass();
                        view28.setVisibility(View.VISIBLE);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState.setOnClickListener(null);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTitle.setText("你今天的划动次数用完咯");
                        View view29 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateSubtitle;
                        view29.getClass();
                        view29.setVisibility(View.VISIBLE);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateSubtitle.setText(UserEntityHelper.isVip(currentUser) ? "会员也不能为所欲为啊" : "还想看的话，可以开个会员");
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateSubtitle.setTextColor(swipeFragment.requireContext().getColor(UserEntityHelper.isVip(currentUser) ? R.color.color_99e6e8f2 : R.color.color_ffffbc1e));
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTip.setText("明天再来wink吧！");
                        View view30 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).btnWinks;
                        view30.getClass();
                        view30.setVisibility(View.VISIBLE);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).ivState.setImageResource(R.drawable.img_limit);
                    } else if (((SwipeViewModel) swipeFragment.getViewModel()).getError() != null) {
                        // Generic failure: a throttled click on the panel runs ActionHandler id
                        // 15, which hides clState and reloads with 3. The error text comes from
                        // ErrorMessages.of.
                        View view31 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).flNeedIconCert;
                        view31.getClass();
                        view31.setVisibility(View.GONE);
                        View view32 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                        view32.getClass();
                        view32.setVisibility(View.VISIBLE);
                        ConstraintLayout constraintLayout3 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                        constraintLayout3.getClass();
                        ViewClickUtils.setThrottledClick(constraintLayout3, 300L, new ActionHandler(swipeFragment, (byte) 15));
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTitle.setText("加载失败了");
                        View view33 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateSubtitle;
                        view33.getClass();
                        view33.setVisibility(View.GONE);
                        View view34 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).btnWinks;
                        view34.getClass();
                        view34.setVisibility(View.GONE);
                        TextView textView2 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTip;
                        Throwable error2 = ((SwipeViewModel) swipeFragment.getViewModel()).getError();
                        textView2.setText(error2 != null ? ErrorMessages.of(error2) : noTip);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).ivState.setImageResource(R.drawable.img_no_result);
                    } else if (((SwipeViewModel) swipeFragment.getViewModel()).lastRequestId != -1L) {
                        // With no error code or error, a lastRequestId other than -1L hides both
                        // panels and shows no message. Only -1L reaches the final branch.
                        View view35 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).flNeedIconCert;
                        view35.getClass();
                        view35.setVisibility(View.GONE);
                        View view36 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                        view36.getClass();
                        view36.setVisibility(View.GONE);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState.setOnClickListener(null);
                    } else {
                        // Final branch: the nearby list is exhausted, so the panel is shown with
                        // the winks button, and the texts depend on the queue's coordinates.
                        View view37 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).flNeedIconCert;
                        view37.getClass();
                        view37.setVisibility(View.GONE);
                        View view38 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                        view38.getClass();
                        view38.setVisibility(View.VISIBLE);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState.setOnClickListener(null);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTitle.setText("附近已经没人了");
                        View view39 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateSubtitle;
                        view39.getClass();
                        view39.setVisibility(View.GONE);
                        View view40 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).btnWinks;
                        view40.getClass();
                        view40.setVisibility(View.VISIBLE);
                        NearbyCardRepository swipeQueue = ((SwipeViewModel) swipeFragment.getViewModel()).getSwipeQueue();
                        // Both coordinates exactly 0.0 show the address hint line and
                        // LocationUtilsKt's message as the tip. Any non-zero coordinate uses the
                        // fixed tip text instead.
                        if (swipeQueue.getLongitude() == 0.0d && swipeQueue.getLatitude() == 0.0d) {
                            ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvSettingAddress.setMovementMethod(LinkMovementMethod.getInstance());
                            View view41 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvSettingAddress;
                            view41.getClass();
                            view41.setVisibility(View.VISIBLE);
                            TextView textView3 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvSettingAddress;
                            // SpanUtils applies each setter to the text appended just before it.
                            // The first segment gets one colour, and the second gets another
                            // colour plus a click span handled by ViewClickListener2 id 7.
                            SpanUtils spanBuilder = SpanUtils.with(null);
                            spanBuilder.append("如注重隐私，你可以 ");
                            spanBuilder.setForegroundColor(swipeFragment.requireContext().getColor(R.color.color_99e6e8f2));
                            spanBuilder.append("保密位置信息");
                            spanBuilder.setForegroundColor(swipeFragment.requireContext().getColor(R.color.md_theme_primary));
                            spanBuilder.setClickSpan(swipeFragment.requireContext().getColor(R.color.md_theme_primary), false, new ViewClickListener2((byte) 7));
                            textView3.setText(spanBuilder.create());
                            TextView textView4 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTip;
                            // The returned value is cast to SpannableStringBuilder, so any other
                            // type throws ClassCastException here.
                            Object value = LocationUtilsKt.getErrorMessage();
                            value.getClass();
                            textView4.setText((SpannableStringBuilder) value);
                        } else {
                            ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvStateTip.setText("活人都被你wink完了");
                        }
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).ivState.setImageResource(R.drawable.img_no_result);
                        View view42 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clFinished;
                        view42.getClass();
                        NearbyCardRepository swipeQueue2 = ((SwipeViewModel) swipeFragment.getViewModel()).getSwipeQueue();
                        // Re-reads the swipe queue and mirrors the zero-coordinate test above: the
                        // finished panel is hidden exactly when the address hint was shown.
                        view42.setVisibility((swipeQueue2.getLongitude() == 0.0d && swipeQueue2.getLatitude() == 0.0d) ? View.GONE : View.VISIBLE);
                        ((FragmentSwipeBinding) swipeFragment.getContentBinding()).tvFinishTa.setText(String.format("去跟你心动的那个人聊天，趁%s还在", Arrays.copyOf(new Object[]{((SwipeViewModel) swipeFragment.getViewModel()).getPronoun()}, 1)));
                    }
                    // Runs after whichever non-targetTagMode branch matched, so the verify tip and
                    // swipe tip dialog are refreshed on every such list delivery.
                    swipeFragment.updateVerifyTip();
                    swipeFragment.showSwipeTipDialog();
                }
                break;
            case 4:
                ((View) argument).getClass();
                // Case 4 tracks "nearby-withdraw". VIP users scroll back one card; everyone else
                // is sent to the VIP page through verifyLauncher with the current userLiveData
                // value.
                enabled = Analytics.initialized;
                Analytics.track("nearby-withdraw", analyticsParams);
                if (UserEntityHelper.isVip(UserSession.currentUser())) {
                    RecyclerView recyclerView2 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).swipeLayout;
                    // The instanceof check guards the cast. With any other layout manager the
                    // scroll is skipped, but userLiveData is still cleared. A topPosition of 4
                    // scrolls to position 3.
                    if (recyclerView2.getLayoutManager() instanceof CardStackLayoutManager) {
                        recyclerView2.smoothScrollToPosition(((CardStackLayoutManager) recyclerView2.getLayoutManager()).positionState.topPosition - 1);
                    }
                    ((SwipeViewModel) swipeFragment.getViewModel()).getUserLiveData().setValue(null);
                } else {
                    ActivityNavigator.openVip(4, (UserEntity) ((SwipeViewModel) swipeFragment.getViewModel()).getUserLiveData().getValue(), 0L, swipeFragment.verifyLauncher, 0, 20);
                }
                break;
            case 5:
                ((View) argument).getClass();
                // Case 5 only hides the revoke tip.
                View view43 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clRevokeTip;
                view43.getClass();
                view43.setVisibility(View.GONE);
                break;
            case 6:
                ((View) argument).getClass();
                // Case 6 opens SearchUserDialog with variant byte 1 and passes ActionDispatcher4
                // id 12 as its callback.
                Context requireContext3 = swipeFragment.requireContext();
                requireContext3.getClass();
                ActionDispatcher4 openProfile = new ActionDispatcher4((byte) 12);
                new SearchUserDialog(requireContext3, openProfile, (byte) 1).show();
                break;
            case 7:
                ((View) argument).getClass();
                // Case 7 does nothing for VIP users. Others get the "nearby-NoMore-vip" event and
                // the VIP page.
                if (!UserEntityHelper.isVip(UserSession.currentUser())) {
                    enabled = Analytics.initialized;
                    Analytics.track("nearby-NoMore-vip", analyticsParams);
                    ActivityNavigator.openVip(3, null, 0L, swipeFragment.verifyLauncher, 0, 22);
                }
                break;
            case 8:
                ((View) argument).getClass();
                // Cases 8 and 12 run the same code: switch the HomeActivity to tab 2 via
                // selectTab(2, 1).
                FragmentActivity hostActivity = swipeFragment.requireActivity();
                if (hostActivity instanceof HomeActivity) {
                    homeActivity = (HomeActivity) hostActivity;
                }
                if (homeActivity != null) {
                    homeActivity.selectTab(2, 1);
                }
                break;
            case 9:
                ((View) argument).getClass();
                Context requireContext2 = swipeFragment.requireContext();
                requireContext2.getClass();
                // Case 9 asks for confirmation first. The confirm action is ActionHandler id 16,
                // which clears the cards and refreshes.
                DialogUtils.showDialog(requireContext2, "将重新展示你已经划走过的卡片，你会看见已经看过的用户", null, null, null, 0, 0, "取消", 0, "好的", swipeFragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, null, null, new ActionHandler(swipeFragment, (byte) 16), null, 58713854);
                break;
            case 10:
                ((View) argument).getClass();
                // Cases 10 and 11 run the same code: open the nearby preference screen through
                // verifyLauncher and track "nearby-set".
                ActivityResultLauncher preferenceLauncher = swipeFragment.verifyLauncher;
                preferenceLauncher.launch(new Intent(AppUtils.getApplication(), NearByPreferenceActivity.class), null);
                enabled = Analytics.initialized;
                Analytics.track("nearby-set", analyticsParams);
                break;
            case 11:
                ((View) argument).getClass();
                ActivityResultLauncher preferenceLauncher2 = swipeFragment.verifyLauncher;
                preferenceLauncher2.launch(new Intent(AppUtils.getApplication(), NearByPreferenceActivity.class), null);
                enabled = Analytics.initialized;
                Analytics.track("nearby-set", analyticsParams);
                break;
            case 12:
                ((View) argument).getClass();
                FragmentActivity hostActivity2 = swipeFragment.requireActivity();
                if (hostActivity2 instanceof HomeActivity) {
                    homeActivity = (HomeActivity) hostActivity2;
                }
                if (homeActivity != null) {
                    homeActivity.selectTab(2, 1);
                }
                break;
            case 13:
                // Case 13 receives the user that may be revoked, or null when there is none.
                UserEntity revokeUser = (UserEntity) argument;
                View view44 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).ivRevoke;
                view44.getClass();
                int tipVisibility = View.GONE;
                // A null user hides the revoke icon; any non-null user shows it.
                view44.setVisibility(revokeUser == null ? View.GONE : View.VISIBLE);
                View view45 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clRevokeTip;
                view45.getClass();
                // The revoke tip appears only when likedType is "beLiked" or "each". A null user
                // or any other likedType keeps the View.GONE default.
                if (revokeUser != null && (Intrinsics.areEqual(revokeUser.getLikedType(), "beLiked") || Intrinsics.areEqual(revokeUser.getLikedType(), "each"))) {
                    tipVisibility = View.VISIBLE;
                }
                view45.setVisibility(tipVisibility);
                LifecycleOwner viewLifecycleOwner = swipeFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // The scope belongs to the fragment's view lifecycle, so the coroutine is
                // cancelled when that lifecycle is destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // TaggedExceptionHandler id 1 is registered under CoroutineExceptionHandler.Key
                // and added to the Main dispatcher context, so uncaught exceptions from the
                // coroutine body are routed to it.
                TaggedExceptionHandler dispatcherWrapper = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 1);
                mainDispatcher.getClass();
                // Runs RevokeTipCoroutine id 2 on the main thread. The value returned by launch is
                // dropped, so this case still returns Unit.
                CoroutineLauncher.launch(lifecycleScope, mainDispatcher.plus(dispatcherWrapper), coroutineStart, (Function2) (scope0, continuation) -> new RevokeTipCoroutine(swipeFragment, (byte) 2).run((Continuation) continuation));
                break;
            case 14:
                ((View) argument).getClass();
                // Case 14 reloads only when the view model holds an error. Without one, the click
                // does nothing.
                if (((SwipeViewModel) swipeFragment.getViewModel()).getError() != null) {
                    View view46 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                    view46.getClass();
                    view46.setVisibility(View.GONE);
                    SwipeFragment.reloadCardsWithDefaults(swipeFragment, 3);
                }
                break;
            case 15:
                ((View) argument).getClass();
                // Case 15, the retry attached in the failure branch of case 3. It always hides
                // clState and reloads with 3.
                View view47 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                view47.getClass();
                view47.setVisibility(View.GONE);
                SwipeFragment.reloadCardsWithDefaults(swipeFragment, 3);
                break;
            case 16:
                ((Dialog) argument).getClass();
                // Submits CollectionsKt.emptyList() before the refresh, so the old cards are gone before new ones
                // load.
                swipeFragment.getCardAdapter().submitList(CollectionsKt.emptyList());
                ((SwipeViewModel) swipeFragment.getViewModel()).refresh(false, true, false, false);
                break;
            case 17:
                ((View) argument).getClass();
                // Cases 17, 19 and 20 all show the location tip dialog.
                swipeFragment.showLocationTipDialog();
                break;
            case 18:
                ((View) argument).getClass();
                ((SwipeViewModel) swipeFragment.getViewModel()).refresh(true, false, false, false);
                break;
            case 19:
                ((View) argument).getClass();
                swipeFragment.showLocationTipDialog();
                break;
            case 20:
                ((View) argument).getClass();
                swipeFragment.showLocationTipDialog();
                break;
            case 21:
                ((View) argument).getClass();
                // Case 21 shows the certification process dialog as a child fragment.
                HighCertProcessDialog highCertProcessDialog = new HighCertProcessDialog();
                // On dismiss, DismissListener id 9 is run with a null dialog argument, and Unit is
                // returned as the callback's result.
                highCertProcessDialog.setDismissCallback(() -> { new DismissListener(swipeFragment, (byte) 9).onDismiss(null); return Unit.INSTANCE; });
                // FragmentManager registers the dialog under this tag string.
                highCertProcessDialog.show(swipeFragment.getChildFragmentManager(), "AvatarVerifyNoFaceDialog");
                break;
            case 22:
                ((View) argument).getClass();
                // Case 22 starts avatar verification through the fragment's profileEditLauncher,
                // not verifyLauncher.
                ActivityResultLauncher verifyAvatarLauncher = swipeFragment.profileEditLauncher;
                verifyAvatarLauncher.launch(new Intent(AppUtils.getApplication(), VerifyAvatarActivity.class), null);
                break;
            case 23:
                ((Dialog) argument).getClass();
                // The view model's state is read once and shared by ExceptionHandler id 25 and
                // TaskSequenceCoroutine id 4, so failures and progress go to the same holder.
                MutableLiveDataCompat state = ((SwipeViewModel) swipeFragment.getViewModel()).state;
                LifecycleOwner viewLifecycleOwner2 = swipeFragment.getViewLifecycleOwner();
                viewLifecycleOwner2.getClass();
                LifecycleCoroutineScope lifecycleScope2 = LifecycleKt.getCoroutineScope(viewLifecycleOwner2.getLifecycle());
                CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher2 = Dispatchers.getMain();
                ExceptionHandler exceptionHandler = new ExceptionHandler(state, (byte) 25);
                mainDispatcher2.getClass();
                // Returns CoroutineLauncher.launch's result directly. This is the only branch that
                // does not return Unit.
                return CoroutineLauncher.launch(lifecycleScope2, mainDispatcher2.plus(exceptionHandler), coroutineStart, (Function2) (scope0, continuation) -> new TaskSequenceCoroutine(state, (byte) 4).run((Continuation) continuation));
            default:
                ((View) argument).getClass();
                View view48 = ((FragmentSwipeBinding) swipeFragment.getContentBinding()).clState;
                view48.getClass();
                view48.setVisibility(View.GONE);
                // Same reload as case 15: the state panel is hidden first, so it does not stay on
                // screen while the cards reload.
                SwipeFragment.reloadCardsWithDefaults(swipeFragment, 3);
                break;
        }
        return unit;
    }
}
