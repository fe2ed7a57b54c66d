/*
 * Gives activities a fixed start-up sequence, parameterised by binding and view-model types.
 * onCreate locks portrait and applies the bar styling. It passes the launch extras to the model,
 * inflates and installs the binding, then runs initView, onAfterInit and onPostInit in that order.
 * After that it subscribes to the model's state, emptyState, message and tag LiveData. The model
 * and both dialogs are built lazily; onNewIntent re-delivers extras flagged true, finish dismisses
 * dialogs, and onDestroy runs onReleased and drops the binding.
 */
package com.teltezo.aircraft.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;


import java.util.LinkedHashSet;
import kotlin.Lazy;

import unnamed.ConfirmDialog2;
import unnamed.AuthPromptCallback;
import unnamed.LazyValue;
import unnamed.ListenerAdapter;
import unnamed.LiveDataObserver;
import unnamed.LoadingDialog;
import unnamed.LoadingDialogProvider;
import unnamed.LoadingStateObserver;
import unnamed.MultiTypeHandler;
import unnamed.MutableLiveDataCompat;

public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
  public static final int defaultFlag;
  /**
   * Null until onCreate sets it and null again after onDestroy; getBinding guards this window.
   */
  private ViewBinding binding;
  public ConfirmDialog2 dialog;
  /**
   * Only a lazy wrapper is built at construction; the model itself is created on the first
   * getViewModel, from the activity's default store, factory and extras.
   */
  private final Lazy viewModel = Base.instance.createViewModel(this, null, null);
  /**
   * Built by LoadingDialogProvider on first getValue; tipDialog below uses the same provider type
   * with a different selector byte.
   */
  public final LazyValue loadingDialog;
  public final boolean immersive;
  public final LazyValue tipDialog;
  /**
   * LinkedHashSet keeps insertion order and drops duplicate entries.
   */
  public final LinkedHashSet pendingTasks;

  static {
    defaultFlag = 0;
  }

  public BaseActivity() {
    LoadingDialogProvider loadingProvider = new LoadingDialogProvider(this, (byte) 0);
    this.loadingDialog = new LazyValue(loadingProvider);
    this.immersive = true;
    LoadingDialogProvider tipProvider = new LoadingDialogProvider(this, (byte) 1);
    this.tipDialog = new LazyValue(tipProvider);
    this.pendingTasks = new LinkedHashSet<>();
  }

  /**
   * Bit 1 of mask drops the message and bit 2 makes the dialog non-cancelable. For example, mask 0
   * gives showLoading(message, true), and mask 3 gives showLoading(null, false).
   */
  public static void showLoadingWithDefaults(BaseActivity activity, String message, int mask) {
    activity.showLoading((mask & 1) != 0 ? null : message, (mask & 2) == 0);
  }

  /**
   * Valid only between onCreate, which assigns the binding, and onDestroy, which clears it;
   * outside that the not-initialized path runs.
   */
  public final VB getBinding() {
    ViewBinding viewBinding = this.binding;
    if (viewBinding != null) {
      return (VB) viewBinding;
    }
    MultiTypeHandler.throwIllegalArgument("ViewBinding is not initialized");
    return null;
  }

  public final LoadingDialog getLoadingDialog() {
    return (LoadingDialog) this.loadingDialog.getValue();
  }

  // A dialog needs the screen's window: not while finishing, nor before the window is attached.
  public final boolean canShowLoadingDialog() {
    return !isFinishing() && !isDestroyed() && getWindow().getDecorView().isAttachedToWindow();
  }

  // the place picker; the screen's location launcher hands the place to it and its date dialogs
  public static void openLocationPicker(BaseActivity activity, Bundle extras, int defaults) {
    ((WaitsAircraftBaseActivity) activity).locationLauncher.launch(new Intent(activity, JourneyLocationActivity.class));
  }

  /**
   * Returns the field set in the constructor, which is true here; subclasses can override.
   */
  public boolean isImmersive() {
    return this.immersive;
  }

  public final VM getViewModel() {
    return (VM) this.viewModel.getValue();
  }

  public void onAfterInit() {
  }

  /**
   * Sets dark status-bar text, a status colour of 0 (fully transparent ARGB) and dark navigation
   * icons. Overrides must return the bar they were given, because onCreate calls init on the
   * result.
   */
  public ImmersionBar configImmersionBar(ImmersionBar immersionBar) {
    immersionBar.getClass();
    BarParams barParams = immersionBar.getBarParams();
    barParams.getClass();
    barParams.statusBarDarkFont = true;
    barParams.statusBarColor = 0;
    barParams.navigationBarDarkIcon = true;
    immersionBar.getBarParams().getClass();
    immersionBar.getBarParams().getClass();
    immersionBar.getBarParams().getClass();
    return immersionBar;
  }

  public void onPostInit() {
  }

  public void onReleased() {
  }

  /**
   * No-op by default; subclasses supply the real loading display.
   */
  public void showLoading(String message, boolean cancelable) {
  }

  @Override
  public void finish() {
    // Calling getLoadingDialog builds the lazy dialog if it was never shown, so it exists before
    // it is dismissed.
    getLoadingDialog().dismiss();
    Dialog confirmDialog = this.dialog;
    if (confirmDialog != null) {
      confirmDialog.dismiss();
    }
    super.finish();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // 1 is the portrait orientation constant.
    setRequestedOrientation(1);
    ImmersionBar immersionBar = ImmersionBar.with(this);
    configImmersionBar(immersionBar).init();
    // First model access happens here, so the model exists and has its extras before any view code
    // runs.
    BaseViewModel baseViewModel = getViewModel();
    Intent intent = getIntent();
    Bundle extras = getIntent().getExtras();
    // Bundle.EMPTY stands in for missing extras so the model never receives null. false marks
    // first delivery, against true in onNewIntent.
    if (extras == null) {
      extras = Bundle.EMPTY;
    }
    extras.getClass();
    baseViewModel.onNewIntent(intent, extras, false);
    ViewBinding createViewBinding = Base.instance.createViewBinding(this);
    // The binding is installed as the content view before it is stored and before initView, which
    // relies on getBinding.
    setContentView(createViewBinding.getRoot());
    this.binding = createViewBinding;
    initView(bundle);
    onAfterInit();
    onPostInit();
    // Observers attach after all init hooks and are tied to the activity's lifecycle, so they stop
    // at destroy.
    MutableLiveDataCompat state = getViewModel().state;
    LoadingStateObserver stateObserver = new LoadingStateObserver(this, (byte) 0);
    state.observe(this, new LiveDataObserver(stateObserver, (byte) 4));
    MutableLiveDataCompat emptyState = getViewModel().emptyState;
    LoadingStateObserver emptyStateObserver = new LoadingStateObserver(this, (byte) 1);
    emptyState.observe(this, new LiveDataObserver(emptyStateObserver, (byte) 4));
    MutableLiveDataCompat message = getViewModel().message;
    AuthPromptCallback messageObserver = new AuthPromptCallback(message, this, (byte) 0);
    message.observe(this, new LiveDataObserver(messageObserver, (byte) 8));
    MutableLiveDataCompat eventTag = getViewModel().tag;
    AuthPromptCallback tagObserver = new AuthPromptCallback(eventTag, this, (byte) 1);
    eventTag.observe(this, new LiveDataObserver(tagObserver, (byte) 8));
    View content = findViewById(android.R.id.content);
    ListenerAdapter insetsListener = new ListenerAdapter(this, (byte) 7);
    // Window insets reaching the content root are handled by this listener.
    ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // onReleased runs after the framework teardown, and the binding is cleared last, so getBinding
    // fails from then on.
    onReleased();
    this.binding = null;
  }

  @Override
  public void onNewIntent(Intent intent) {
    intent.getClass();
    super.onNewIntent(intent);
    BaseViewModel baseViewModel = getViewModel();
    Bundle extras = intent.getExtras();
    if (extras == null) {
      extras = Bundle.EMPTY;
    }
    extras.getClass();
    // true marks a re-delivery to an existing activity.
    baseViewModel.onNewIntent(intent, extras, true);
  }

  /**
   * Called once from onCreate after the binding is installed, with the saved state bundle.
   */
  public abstract void initView(Bundle bundle);
}
