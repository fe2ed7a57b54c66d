/*
 * Gives fragments a base that wraps their own binding inside a shared ViewFragmentBinding frame
 * with a loading view. onCreate hands the fragment arguments to the model, passing no intent.
 * onCreateView builds the content and frame, calls initView, initData and initObservers in order,
 * and then observes the model's LiveData on the view lifecycle. The resumed flag splits the first
 * visible resume from later ones. onDestroyView resets that flag, clears both bindings and
 * dismisses the dialogs.
 */
package com.teltezo.aircraft.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.databinding.ViewFragmentBinding;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

import kotlin.Lazy;
import unnamed.ConfirmDialog2;
import unnamed.FragmentEventObserver;
import unnamed.FragmentOwnerSupplier;
import unnamed.FragmentStateObserver;
import unnamed.LazyValue;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LiveDataObserver;
import unnamed.LoadingDialog;
import unnamed.MultiTypeHandler;
import unnamed.MutableLiveDataCompat;
import unnamed.ToastUtils2;
import unnamed.TouchConsumer;

public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {
  /**
   * Frame binding; like contentBinding it is set in onCreateView and cleared in onDestroyView.
   */
  private ViewFragmentBinding binding;
  private ViewBinding contentBinding;
  /**
   * True once onFirstResume has run for the current view; reset when the view is destroyed.
   */
  public boolean resumed;
  public ConfirmDialog2 dialog;
  private final Lazy viewModel;
  public final LazyValue loadingDialog;

  public BaseFragment() {
    FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this, (byte) 0);
    // The byte-0 supplier is passed as the store-owner producer, so it decides the model's scope;
    // the byte-1 supplier builds the loading dialog lazily.
    this.viewModel = Base.instance.createViewModel(this, ownerSupplier, null);
    FragmentOwnerSupplier loadingSupplier = new FragmentOwnerSupplier(this, (byte) 1);
    this.loadingDialog = new LazyValue(loadingSupplier);
  }

  public final VB getContentBinding() {
    ViewBinding viewBinding = this.contentBinding;
    if (viewBinding != null) {
      return (VB) viewBinding;
    }
    MultiTypeHandler.throwIllegalArgument("ViewBinding is not initialized");
    return null;
  }

  // Kotlin pages read the content binding as `binding` as well as `contentBinding`.
  public final VB getBinding() {
    return getContentBinding();
  }

  public final VM getViewModel() {
    return (VM) this.viewModel.getValue();
  }

  public void onFirstResume() {
  }

  public void onResumeAgain() {
  }

  /**
   * requireActivity throws if the fragment is not attached.
   */
  public final void showToast(String str) {
    FragmentActivity requireActivity = requireActivity();
    requireActivity.getClass();
    ToastUtils2.showToast(requireActivity, str);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    BaseViewModel baseViewModel = getViewModel();
    Bundle arguments = getArguments();
    if (arguments == null) {
      arguments = Bundle.EMPTY;
    }
    arguments.getClass();
    // A null intent and Bundle.EMPTY for missing arguments mean the model always gets a non-null
    // bundle with no intent.
    baseViewModel.onNewIntent(null, arguments, false);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    layoutInflater.getClass();
    // The single-argument binding path inflates with the fragment's own layout inflater, not the
    // layoutInflater parameter, and does not attach to the container.
    this.contentBinding = Base.instance.createViewBinding(this);
    // attachToParent is false because the fragment manager adds the returned root itself.
    ViewFragmentBinding inflate = ViewFragmentBinding.inflate(layoutInflater, viewGroup, false);
    View view = inflate.tvContentLoading;
    if (view != null) {
      view.setOnTouchListener(new TouchConsumer((byte) 3));
    }
    // Index 0 puts the content beneath the frame's other children in drawing order. SwipeFragment
    // appends it last, so its content draws on top.
    if (!(this instanceof SwipeFragment)) {
      inflate.getRoot().addView(getContentBinding().getRoot(), 0);
    } else {
      inflate.getRoot().addView(getContentBinding().getRoot());
    }
    // Stored before the init hooks so they can reach the frame.
    this.binding = inflate;
    initView();
    initData();
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    viewLifecycleOwner.getClass();
    // Observers use the view lifecycle, so they end in onDestroyView and are re-added on the next
    // view without duplicates.
    initObservers(viewLifecycleOwner);
    LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
    viewLifecycleOwner2.getClass();
    MutableLiveDataCompat state = getViewModel().state;
    FragmentStateObserver stateObserver = new FragmentStateObserver(this, (byte) 0);
    state.observe(viewLifecycleOwner2, new LiveDataObserver(stateObserver, (byte) 5));
    MutableLiveDataCompat emptyState = getViewModel().emptyState;
    FragmentStateObserver emptyStateObserver = new FragmentStateObserver(this, (byte) 1);
    emptyState.observe(viewLifecycleOwner2, new LiveDataObserver(emptyStateObserver, (byte) 5));
    MutableLiveDataCompat message = getViewModel().message;
    FragmentEventObserver messageObserver = new FragmentEventObserver(message, this, (byte) 0);
    message.observe(viewLifecycleOwner2, new LiveDataObserver(messageObserver, (byte) 8));
    MutableLiveDataCompat tag = getViewModel().tag;
    FragmentEventObserver tagObserver = new FragmentEventObserver(tag, this, (byte) 1);
    tag.observe(viewLifecycleOwner2, new LiveDataObserver(tagObserver, (byte) 8));
    ViewFragmentBinding viewFragmentBinding = this.binding;
    if (viewFragmentBinding != null) {
      // binding was assigned above in this call, so the frame root is returned here.
      return viewFragmentBinding.getRoot();
    }
    return null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.contentBinding = null;
    this.binding = null;
    // Resetting lets a recreated view trigger onFirstResume again.
    this.resumed = false;
    Dialog confirmDialog = this.dialog;
    if (confirmDialog != null) {
      confirmDialog.dismiss();
    }
    ((LoadingDialog) this.loadingDialog.getValue()).dismiss();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Checked before the first-resume branch so one resume never fires both hooks. Trace: first
    // visible resume sees false and runs onFirstResume, then sets true; the next runs
    // onResumeAgain. A hidden fragment runs neither and keeps its flag.
    if (this.resumed && !isHidden()) {
      onResumeAgain();
    }
    if (!this.resumed && !isHidden()) {
      onFirstResume();
      this.resumed = true;
    }
  }

  /**
   * Runs after initView and before initObservers in onCreateView.
   */
  public abstract void initData();

  public abstract void initObservers(LifecycleOwner lifecycleOwner);

  public abstract void initView();
}
