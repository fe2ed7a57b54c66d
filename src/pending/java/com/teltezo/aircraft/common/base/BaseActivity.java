package com.teltezo.aircraft.common.base;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.a;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.BarParams;
import unnamed.CompanionKey;
import unnamed.ConfirmDialog2;
import unnamed.ContentInsertions;
import unnamed.EventObserver;
import unnamed.ImmersionBarDelegate;
import unnamed.ImmersionInit;
import unnamed.LazyValue;
import unnamed.ListenerAdapter;
import unnamed.LiveDataObserver;
import unnamed.LoadingDialog;
import unnamed.LoadingDialogProvider;
import unnamed.LoadingStateObserver;
import unnamed.ManagerTag;
import unnamed.MultiTypeHandler;
import unnamed.MutableLiveDataCompat;
import unnamed.NotOnlyFrameworkFragment;
import unnamed.NotOnlyHolder;
import unnamed.NotOnlyRegistry;
import unnamed.NotOnlySupportFragment;
import unnamed.TextHelper;
import unnamed.UniqueChecker;
import unnamed.ValueObserver;
import unnamed.WindowInsetsCompatHelper;

/**
 * Base screen. onCreate locks the activity to portrait, applies the status bar setup, feeds the
 * intent to the view model, inflates VB from the type argument, and then wires the view model
 * observers.
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
  public static final int stability;
  public ViewBinding binding;
  public ConfirmDialog2 dialog;
  public final CompanionKey viewModel = Base.instance.createViewModel(this, null, null);
  public final LazyValue loadingDialog;
  public final boolean immersive;
  public final LazyValue tipDialog;
  public final LinkedHashSet pendingTasks;

  static {
    stability = 0;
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
   * Bit 1 of mask replaces message with null, and bit 2 forces cancelable to false. For example,
   * mask 3 calls showLoading(null, false) and mask 0 calls showLoading(message, true).
   */
  public static void showLoading$default(BaseActivity activity, String message, int mask) {
    activity.showLoading((mask & 1) != 0 ? null : message, (mask & 2) == 0);
  }

  public final ViewBinding getBinding() {
    ViewBinding viewBinding = this.binding;
    if (viewBinding != null) {
      return viewBinding;
    }
    // The binding is only set between setContentView in onCreate and onDestroy. Outside that
    // window it is null.
    MultiTypeHandler.throwIllegalArgument("ViewBinding is not initialized");
    return null;
  }

  public final LoadingDialog getLoadingDialog() {
    return (LoadingDialog) this.loadingDialog.getValue();
  }

  public boolean isImmersive() {
    return this.immersive;
  }

  public final BaseViewModel getViewModel() {
    return (BaseViewModel) this.viewModel.getValue();
  }

  public void onAfterInit() {
  }

  /**
   * Overridable. The default asks for dark status-bar text and navigation icons on status bar
   * color 0. The returned object is the one onCreate calls f() on, so overrides must return it.
   */
  public a configImmersionBar(a aVar) {
    ImmersionInit.init(this);
    BarParams barParams = aVar.c0;
    barParams.getClass();
    barParams.statusBarDarkFont = true;
    barParams.statusBarColor = 0;
    barParams.navigationBarDarkIcon = true;
    aVar.c0.getClass();
    aVar.c0.getClass();
    aVar.c0.getClass();
    return aVar;
  }

  public void onPostInit() {
  }

  public void onReleased() {
  }

  public void showLoading(String message, boolean cancelable) {
  }

  @Override
  public void finish() {
    // Both dialogs are dismissed before super.finish() so they do not outlive the closing
    // activity.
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
    // 1 is SCREEN_ORIENTATION_PORTRAIT, so every subclass is locked to portrait.
    setRequestedOrientation(1);
    NotOnlyRegistry registry = NotOnlyHolder.registry;
    Handler handler = registry.handler;
    NotOnlySupportFragment cachedSupportFragment = null;
    NotOnlyFrameworkFragment cachedFrameworkFragment = null;
    String prefix = TextHelper.newBuilder(registry.tagPrefix).append(getClass().getName()).toString();
    // The tag is unique per activity instance: the registry prefix, then the class name, then
    // System.identityHashCode(this), then ".tag.notOnly.".
    String tag = new StringBuilder(prefix).append(System.identityHashCode(this)).append(".tag.notOnly.").toString();
    a immersionBar;
    // Find or attach the tagged headless fragment that holds the immersion bar delegate
    if (this instanceof FragmentActivity) {
      androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) this).getSupportFragmentManager();
      HashMap pending = registry.pendingSupportFragments;
      NotOnlySupportFragment supportFragment = (NotOnlySupportFragment) supportFragmentManager.F(tag);
      if (supportFragment == null) {
        // A committed fragment may not yet be findable by tag. The pending map, keyed by manager
        // and then tag, keeps a second fragment from being added in that window.
        Map tagged = (Map) pending.get(supportFragmentManager);
        if (tagged != null) {
          cachedSupportFragment = (NotOnlySupportFragment) tagged.get(tag);
        }
        if (cachedSupportFragment == null) {
          for (androidx.fragment.app.Fragment existing : (List<androidx.fragment.app.Fragment>) supportFragmentManager.c.f()) {
            if (existing instanceof NotOnlySupportFragment && existing.getTag() == null) {
              androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
              transaction.m(existing);
              transaction.i(true, true);
            }
          }
          supportFragment = new NotOnlySupportFragment();
          Map created = (Map) pending.get(supportFragmentManager);
          if (created == null) {
            created = new HashMap<>();
            pending.put(supportFragmentManager, created);
          }
          created.put(tag, supportFragment);
          androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
          transaction.e(0, supportFragment, tag, 1);
          transaction.i(true, true);
          // The message what is 2 for the support manager here and 1 for the framework manager
          // below. Both carry the manager and tag together.
          handler.obtainMessage(2, new ManagerTag(supportFragmentManager, tag)).sendToTarget();
        } else {
          supportFragment = cachedSupportFragment;
        }
      }
      // The delegate is created only once per fragment. If the fragment is already resumed, its
      // onResume has passed, so the call is forwarded by hand.
      if (supportFragment.delegate == null) {
        supportFragment.delegate = new ImmersionBarDelegate(this);
        if (supportFragment.isResumed()) {
          supportFragment.delegate.onResume();
        }
      }
      immersionBar = supportFragment.delegate.immersionBar;
    } else {
      FragmentManager fragmentManager = getFragmentManager();
      HashMap pending = registry.pendingFrameworkFragments;
      NotOnlyFrameworkFragment frameworkFragment = (NotOnlyFrameworkFragment) fragmentManager.findFragmentByTag(tag);
      if (frameworkFragment == null) {
        Map tagged = (Map) pending.get(fragmentManager);
        if (tagged != null) {
          cachedFrameworkFragment = (NotOnlyFrameworkFragment) tagged.get(tag);
        }
        if (cachedFrameworkFragment == null) {
          // Untagged fragments of this type are removed before the tagged one is added.
          for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof NotOnlyFrameworkFragment && fragment.getTag() == null) {
              fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
          }
          frameworkFragment = new NotOnlyFrameworkFragment(0);
          Map created = (Map) pending.get(fragmentManager);
          if (created == null) {
            created = new HashMap<>();
            pending.put(fragmentManager, created);
          }
          created.put(tag, frameworkFragment);
          fragmentManager.beginTransaction().add(frameworkFragment, tag).commitAllowingStateLoss();
          handler.obtainMessage(1, new ManagerTag(fragmentManager, tag)).sendToTarget();
        } else {
          frameworkFragment = cachedFrameworkFragment;
        }
      }
      if (frameworkFragment.delegate == null) {
        frameworkFragment.delegate = new ImmersionBarDelegate(this);
        if (frameworkFragment.isResumed()) {
          frameworkFragment.delegate.onResume();
        }
      }
      immersionBar = frameworkFragment.delegate.immersionBar;
    }
    immersionBar.getClass();
    configImmersionBar(immersionBar).f();
    BaseViewModel baseViewModel = getViewModel();
    Intent intent = getIntent();
    // Missing extras become Bundle.EMPTY, so the view model never receives null. false marks the
    // first delivery; onNewIntent passes true.
    Bundle extras = getIntent().getExtras();
    if (extras == null) {
      extras = Bundle.EMPTY;
    }
    extras.getClass();
    baseViewModel.onNewIntent(intent, extras, false);
    // The view model receives the intent before the binding is inflated, so initView already sees
    // the extras.
    ViewBinding createViewBinding = Base.instance.createViewBinding(this);
    setContentView(createViewBinding.getRoot());
    // Assigned before initView, so initView and the hooks after it can call getBinding().
    this.binding = createViewBinding;
    initView(bundle);
    onAfterInit();
    onPostInit();
    // Observers are registered after initView and both hooks, so views exist when the first value
    // is delivered.
    MutableLiveDataCompat state = getViewModel().state;
    LoadingStateObserver stateObserver = new LoadingStateObserver(this, (byte) 0);
    state.observe(this, new ValueObserver(stateObserver, (byte) 4));
    MutableLiveDataCompat emptyState = getViewModel().emptyState;
    LoadingStateObserver emptyStateObserver = new LoadingStateObserver(this, (byte) 1);
    emptyState.observe(this, new ValueObserver(emptyStateObserver, (byte) 4));
    UniqueChecker message = getViewModel().message;
    EventObserver messageObserver = new EventObserver(message, this, (byte) 0);
    message.observe(this, new LiveDataObserver(messageObserver, (byte) 8));
    UniqueChecker eventTag = getViewModel().tag;
    EventObserver tagObserver = new EventObserver(eventTag, this, (byte) 1);
    eventTag.observe(this, new LiveDataObserver(tagObserver, (byte) 8));
    View content = findViewById(android.R.id.content);
    ListenerAdapter insetsListener = new ListenerAdapter(this, (byte) 7);
    WeakHashMap viewCache = WindowInsetsCompatHelper.viewCache;
    ContentInsertions.instance(content, insetsListener);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    onReleased();
    // Cleared after onReleased, so onReleased can still use the binding.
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
    // true marks a repeated delivery to an activity that already exists.
    baseViewModel.onNewIntent(intent, extras, true);
  }

  public abstract void initView(Bundle bundle);
}
