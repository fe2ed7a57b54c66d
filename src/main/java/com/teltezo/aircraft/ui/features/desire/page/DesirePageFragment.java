/*
 * Shows a gift list in a RecyclerView, with a header and padding that depend on the view model's
 * initialFlag. The adapter is built lazily. initData wires the adapter's item and child click
 * callbacks, initObservers binds the loading, product-list and message LiveData to the fragment,
 * and onFirstResume starts the loads in the view model's coroutine scope. When initialFlag is
 * false, two loads are launched: one without the emptyState holder and one with it. When
 * initialFlag is true, only the second runs.
 */
package com.teltezo.aircraft.ui.features.desire.page;

import android.graphics.Typeface;
import android.widget.TextView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SpanUtils;


import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.databinding.ActivityDesirePageBinding;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.DesireItemClickListener;
import unnamed.DesirePageCallback;
import unnamed.DimenUtils;
import unnamed.ErrorReportingCallback;
import unnamed.FragmentObserver;
import unnamed.DesireAdapter;
import unnamed.LazyValue;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LoadDesirePagesCoroutine;
import unnamed.MutableLiveDataCompat;
import unnamed.LiveDataObserver;
import unnamed.ErrorHandler;
import unnamed.SwitchedCallback;
import unnamed.TaskDispatcher2;
import unnamed.ViewModelErrorHandler;

public final class DesirePageFragment extends WaitsAircraftBaseFragment<ActivityDesirePageBinding, DesirePageViewModel> {
    /**
     * Read only through getGiftAdapter, which casts the lazy value.
     */
    public final LazyValue giftAdapter = new LazyValue(new TaskDispatcher2(this, (byte) 28));

    @Override
    public final void onFirstResume() {
        boolean initialFlag = ((DesirePageViewModel) getViewModel()).getInitialFlag();
        // The default start schedules each coroutine right away, so onFirstResume returns before
        // either load finishes.
        CoroutineStart start = CoroutineStart.DEFAULT;
        if (!initialFlag) {
            // Launched in the view model scope on the main dispatcher
            DesirePageViewModel desirePageViewModel = (DesirePageViewModel) getViewModel();
            ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(desirePageViewModel, (byte) 0);
            CoroutineScope scope = ViewModelKt.getViewModelScope(desirePageViewModel);
            CoroutineContext defaultDispatcher = Dispatchers.getDefault();
            CoroutineContext mainDispatcher = Dispatchers.getMain();
            // Failures of this launch are passed to the callback built around the view model's
            // error handler.
            ErrorReportingCallback reportingCallback = new ErrorReportingCallback(errorHandler, (byte) 13);
            // This extra load gets null where the second launch passes emptyState.
            CoroutineLauncher.launch(scope, mainDispatcher.plus(reportingCallback), start, new LoadDesirePagesCoroutine(null, desirePageViewModel));
        }
        DesirePageViewModel desirePageViewModel = (DesirePageViewModel) getViewModel();
        MutableLiveDataCompat emptyState = desirePageViewModel.emptyState;
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(desirePageViewModel, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(desirePageViewModel);
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        // Unlike the first launch, the error handler here is also bound to emptyState, the same
        // holder this coroutine receives.
        ErrorHandler stateErrorHandler = new ErrorHandler(errorHandler, emptyState, (byte) 6);
        CoroutineLauncher.launch(scope, mainDispatcher.plus(stateErrorHandler), start, new LoadDesirePagesCoroutine(emptyState, null, desirePageViewModel));
    }

    @Override
    public final void initData() {
        DesireAdapter adapter = getGiftAdapter();
        // The item click callback is a plain field on the adapter, so assigning it replaces any
        // earlier one.
        adapter.itemClickListener = new DesirePageCallback(this, (byte) 0);
        // Taps on the like badge and on the item root go to separate listeners, told apart by the
        // byte argument.
        getGiftAdapter().addOnItemChildClickListener(R.id.iv_badge_like, new DesireItemClickListener(this, (byte) 0));
        getGiftAdapter().addOnItemChildClickListener(R.id.cl_root_item, new DesireItemClickListener(this, (byte) 1));
    }

    /**
     * The message observer is also handed the message LiveData it observes.
     */
    @Override
    public final void initObservers(LifecycleOwner lifecycleOwner) {
        ((DesirePageViewModel) getViewModel()).getLoadingState().observe(lifecycleOwner, new LiveDataObserver(new FragmentObserver(this, (byte) 0), (byte) 22));
        ((DesirePageViewModel) getViewModel()).getProductList().observe(lifecycleOwner, new LiveDataObserver(new FragmentObserver(this, (byte) 1), (byte) 22));
        ((DesirePageViewModel) getViewModel()).getMessageState().observe(lifecycleOwner, new LiveDataObserver(new SwitchedCallback(((DesirePageViewModel) getViewModel()).getMessageState(), this, (byte) 13), (byte) 22));
    }

    public final DesireAdapter getGiftAdapter() {
        return (DesireAdapter) this.giftAdapter.getValue();
    }

    /**
     * Turns off item animations before attaching the adapter, then sets padding and header text by
     * initialFlag.
     */
    @Override
    public final void initView() {
        ((ActivityDesirePageBinding) getContentBinding()).rvGift.setItemAnimator(null);
        RecyclerView recyclerView = ((ActivityDesirePageBinding) getContentBinding()).rvGift;
        recyclerView.setAdapter(getGiftAdapter());
        // With initialFlag set, the list gets a 12 dp top inset, and the title gets 4 dp top and
        // 16 dp bottom padding above a two-line header.
        if (((DesirePageViewModel) getViewModel()).getInitialFlag()) {
            RecyclerView giftList = ((ActivityDesirePageBinding) getContentBinding()).rvGift;
            giftList.setPadding(giftList.getPaddingLeft(), DimenUtils.dpToPx(12), giftList.getPaddingRight(), giftList.getPaddingBottom());
            TextView titleView = ((ActivityDesirePageBinding) getContentBinding()).tvTopTitle;
            titleView.setPadding(titleView.getPaddingLeft(), DimenUtils.dpToPx(4), titleView.getPaddingRight(), DimenUtils.dpToPx(16));
            TextView headerView = ((ActivityDesirePageBinding) getContentBinding()).tvTopTitle;
            // No target view is bound, so create() only builds the styled text, and the result is
            // set on the header explicitly.
            SpanUtils spans = SpanUtils.with(null);
            spans.append("选择互动礼物，分享到微信");
            spans.setForegroundColor(requireContext().getColor(R.color.color_e6e6e8f2));
            spans.setTypeface(Typeface.DEFAULT_BOLD);
            // appendLine ends the bold first line; the second line is dimmer and 12 sp, with the
            // true argument selecting sp units.
            spans.appendLine();
            spans.append("好友通过你的分享，即可向你送出礼物和互动");
            spans.setForegroundColor(requireContext().getColor(R.color.color_99e6e8f2));
            spans.setFontSize(12, true);
            headerView.setText(spans.create());
            return;
        }
        // Without the flag, the list padding is left as laid out, and the title gets 12 dp top and
        // 24 dp bottom padding around a single regular-weight line.
        TextView titleView = ((ActivityDesirePageBinding) getContentBinding()).tvTopTitle;
        titleView.setPadding(titleView.getPaddingLeft(), DimenUtils.dpToPx(12), titleView.getPaddingRight(), DimenUtils.dpToPx(24));
        TextView headerView = ((ActivityDesirePageBinding) getContentBinding()).tvTopTitle;
        SpanUtils spans = SpanUtils.with(null);
        spans.append("你喜欢的礼物会在礼物弹窗中显示爱心");
        spans.setForegroundColor(requireContext().getColor(R.color.color_e6e6e8f2));
        spans.setTypeface(Typeface.DEFAULT);
        headerView.setText(spans.create());
    }
}
