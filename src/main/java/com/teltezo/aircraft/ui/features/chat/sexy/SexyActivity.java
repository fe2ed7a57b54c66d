/*
 * Builds a screen for a user who has received harassing messages: a styled tip text with one
 * tappable segment, and a RecyclerView of quick-reply categories served by SexyAdapter. Three
 * setup hooks share the adapter through the lazy getter. initView wires the list and tip text and
 * starts the view model's loading coroutine. onAfterInit attaches click handlers to the adapter
 * and the add button. onPostInit subscribes to tipData, quickAnswerData and loadingData so their
 * values reach the views.
 */
package com.teltezo.aircraft.ui.features.chat.sexy;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SpanUtils;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivitySexyBinding;

import unnamed.SexyItemClickListener;
import unnamed.SexyActivityCallback;
import unnamed.LiveDataObserver;
import unnamed.SexyObserverCallback;
import kotlinx.coroutines.CoroutineStart;
import unnamed.LazyFactory;
import unnamed.ActivityTracker;
import unnamed.MediaPickContract;
import unnamed.ViewClickUtils;
import unnamed.ViewUpdateCallback;
import unnamed.ClickDispatcher3;
import unnamed.CoroutineLauncher;
import unnamed.ProxyCallbackHandler;
import unnamed.ExceptionHandler;
import unnamed.MutableLiveDataCompat;
import unnamed.ActionCoroutine2;
import unnamed.ViewClickListener2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LazyValue;
import unnamed.SexyPanel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.activity.result.ActivityResultLauncher;

public final class SexyActivity extends WaitsAircraftBaseActivity<ActivitySexyBinding, SexyViewModel> {
    public SexyPanel panel;

    // Adapter is created lazily on first access
    public final LazyValue adapterLazy;
    public final ActivityResultLauncher resultLauncher;

    public SexyActivity() {
        this.adapterLazy = new LazyValue(new LazyFactory((byte) 6));
        // The launcher is registered in the constructor because registerForActivityResult must be
        // called before the activity reaches STARTED; registering later throws.
        this.resultLauncher = registerForActivityResult(new MediaPickContract((byte) 3), new ProxyCallbackHandler(this, (byte) 19));
    }

    /**
     * Returns the value held by adapterLazy cast to SexyAdapter, so the list setup, the listener
     * wiring and the observers all reach the adapter through this getter instead of a plain field.
     */
    public final SexyAdapter getAdapter() {
        return (SexyAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final void initView(Bundle bundle) {
        ((ActivitySexyBinding) getBinding()).rvContent.setItemAnimator(null);
        ((ActivitySexyBinding) getBinding()).rvContent.setAdapter(getAdapter());
        // SpanUtils.with ties the builder to tvTopTip, and create() at the end writes the
        // assembled text into that view, so nothing appears until that call.
        SpanUtils spanUtils = SpanUtils.with(((ActivitySexyBinding) getBinding()).tvTopTip);
        spanUtils.append("很抱歉有用户给你带来了骚扰，请相信我们平台绝不欢迎这样的人。");
        // Two appendLine calls in a row end the paragraph and leave one empty line before the
        // next.
        spanUtils.appendLine();
        spanUtils.appendLine();
        spanUtils.append("在ta发出含有敏感词的消息之前，我们会提醒注意言行，并向用户发送我们的");
        spanUtils.append("「性教育课程」（点击查看）");
        // setClickSpan styles the segment appended just before it (the bracketed course link) in
        // the theme primary color with no underline, and runs ViewClickListener2 when it is
        // tapped.
        spanUtils.setClickSpan(getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), false, new ViewClickListener2((byte) 5));
        spanUtils.append("，但如果用户仍坚持发送消息，那我们也无权阻拦了，你可以对此进行举报，平台一定严肃处理。");
        spanUtils.appendLine();
        spanUtils.appendLine();
        spanUtils.append("以下是我们为你提供的快捷回怼文案，点击发送即可一键回怼并自动举报。");
        spanUtils.create();
        BaseViewModel model = (SexyViewModel) getViewModel();
        MutableLiveDataCompat pageState = model.state;
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        CoroutineContext dispatcher = Dispatchers.getMain();
        CoroutineContext context = Dispatchers.getIO();
        // The load runs on viewModelScope, so it is cancelled when the view model is cleared. Its
        // context combines the IO dispatcher with an ExceptionHandler bound to the page state, and
        // ActionCoroutine2 receives that same state together with the model.
        ExceptionHandler handler = new ExceptionHandler(pageState, (byte) 24);
        CoroutineContext coroutineContext = ActivityTracker.plus(context, handler);
        ActionCoroutine2 action = new ActionCoroutine2(pageState, null, model, (byte) 11);
        CoroutineLauncher.launch(scope, coroutineContext, CoroutineStart.DEFAULT, action);
    }

    @Override
    public final void onAfterInit() {
        // Taps on a row's tv_info view go to ClickDispatcher3, while the other two callbacks are
        // assigned straight to the adapter's public fields.
        getAdapter().addOnItemChildClickListener(R.id.tv_info, new ClickDispatcher3(this, (byte) 20));
        getAdapter().onItemChildClickListener = new SexyItemClickListener(this, (byte) 0);
        getAdapter().onItemClickListener = new SexyActivityCallback(this, (byte) 0);
        AppCompatTextView btnAdd = ((ActivitySexyBinding) getBinding()).btnAdd;
        // The add button uses the same 300 ms throttled-click helper that the adapter applies to
        // its reply views.
        ViewClickUtils.setThrottledClick(btnAdd, 300L, new SexyItemClickListener(this, (byte) 1));
    }

    @Override
    public final void onPostInit() {
        ((SexyViewModel) getViewModel()).tipData.observe(this, new LiveDataObserver(new ViewUpdateCallback(this, (byte) 27), (byte) 16));
        MutableLiveDataCompat quickAnswerData = ((SexyViewModel) getViewModel()).quickAnswerData;
        SexyObserverCallback observer = new SexyObserverCallback(quickAnswerData, this, (byte) 0);
        quickAnswerData.observe(this, new LiveDataObserver(observer, (byte) 16));
        MutableLiveDataCompat loadingData = ((SexyViewModel) getViewModel()).loadingData;
        SexyObserverCallback observer2 = new SexyObserverCallback(loadingData, this, (byte) 1);
        loadingData.observe(this, new LiveDataObserver(observer2, (byte) 16));
    }
}
