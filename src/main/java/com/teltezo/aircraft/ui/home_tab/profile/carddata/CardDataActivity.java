/*
 * Shows a scroll area whose visibility depends on whether the view model already holds card data.
 * It starts a one-time load from onResume, gated by the view model's loaded flag, and observes
 * cardData in onPostInit. Throttled click handlers are wired in onAfterInit; the base activity
 * decides when initView, onPostInit and onAfterInit run.
 */
package com.teltezo.aircraft.ui.home_tab.profile.carddata;

import kotlinx.coroutines.CoroutineScope;
import unnamed.SuspendBlock;
import unnamed.ErrorHandler;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.databinding.ActivityCardDataBinding;

import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ListenerAdapter;
import unnamed.CardDataCallback;
import unnamed.TypedHolder;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import unnamed.MutableLiveDataCompat;
import unnamed.ObserverWrapper;
import unnamed.ActionDispatcher4;
import unnamed.ViewClickUtils;
import unnamed.ViewModelErrorHandler;
import androidx.core.view.ViewCompat;

/**
 * 历史右滑占比/超越比例数据页。
 */
public final class CardDataActivity extends WaitsAircraftBaseActivity<ActivityCardDataBinding, CardDataViewModel> {

  /**
   * Built in initView from the binding and null before that.
   */
  public TypedHolder screen;

    @Override
  public final void initView(Bundle savedInstanceState) {
    View scroll = getBinding().scroll;
    // When the view model already has a value, for example after the activity is recreated, the
    // scroll area shows at once rather than waiting for the observer.
    scroll.setVisibility(getViewModel().cardData.getValue() != null ? View.VISIBLE : View.GONE);
    this.screen = new TypedHolder(getBinding());
    LinearLayout root = getBinding().getRoot();
    // Window-insets handling for the root layout is handed to a ListenerAdapter that holds this
    // activity and the given tag.
    ListenerAdapter insetsListener = new ListenerAdapter(this, (byte) 23);
    ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
  }

    @Override
  public final void onResume() {
    super.onResume();
    CardDataViewModel model = getViewModel();
    // 只在首次进入时加载
    if (model.loaded) return;
    // The flag is set before the launch, so a resume while the load is still running does not
    // start a second one. Nothing here resets it, so later resumes never relaunch the load.
    model.loaded = true;
    MutableLiveDataCompat ld = model.emptyState;
    ViewModelErrorHandler onError = new ViewModelErrorHandler(model, (byte) 0);
    CoroutineScope scope = ViewModelKt.getViewModelScope(model);
    CoroutineContext backgroundDispatcher = Dispatchers.getDefault();
    CoroutineContext mainDispatcher = Dispatchers.getMain();
    // Coroutine failures are routed through onError together with the emptyState live data.
    ErrorHandler errorHandler = new ErrorHandler(onError, ld, (byte) 7);
    // 主线程调度并附带错误处理
    CoroutineContext context = mainDispatcher.plus(errorHandler);
    SuspendBlock block = new SuspendBlock((byte) 7, null, ld, null, model);
    // The coroutine runs in the view-model scope, so it is cancelled when the view model is
    // cleared, not when this activity instance is destroyed.
    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
  }

    @Override
  public final void onPostInit() {
    MutableLiveData cardData = getViewModel().cardData;
    CardDataCallback onCardData = new CardDataCallback(this, (byte) 0);
    // With the activity as lifecycle owner, changes are delivered only while it is at least
    // started, and the observer is removed on destroy.
    cardData.observe(this, new ObserverWrapper(onCardData, (byte) 3));
  }

    @Override
  public final void onAfterInit() {
    AppCompatImageView ivClose = getBinding().ivClose;
    // Each button is throttled to 300 ms, so rapid taps fire its handler once per window. The
    // close, action and revive buttons share CardDataCallback with different tags; unlock uses
    // ActionDispatcher4, which is given no reference to this activity.
    ViewClickUtils.setThrottledClick(ivClose, 300L, new CardDataCallback(this, (byte) 1));
    AircraftButton btnAction = getBinding().btnAction;
    ViewClickUtils.setThrottledClick(btnAction, 300L, new CardDataCallback(this, (byte) 2));
    AircraftButton btnUnlock = getBinding().btnUnlock;
    ViewClickUtils.setThrottledClick(btnUnlock, 300L, new ActionDispatcher4((byte) 21));
    AircraftButton btnRevive = getBinding().btnRevive;
    ViewClickUtils.setThrottledClick(btnRevive, 300L, new CardDataCallback(this, (byte) 3));
  }
}
