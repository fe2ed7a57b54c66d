/*
 * Binds the views of the activity_mbti_result layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id
 * under that root, casts it to its declared widget type and passes them all, with the root, to the
 * private constructor. If a child is absent, bind stops at the first gap, reports that id's
 * resource name through ErrorReporter and returns null instead of a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.common.views.web.UiWebView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityMbtiResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftButton btnGenerateExit;

  @NonNull
  public final AircraftButton btnRefresh;

  @NonNull
  public final AircraftButton btnStart;

  @NonNull
  public final AircraftButton btnWaitExit;

  @NonNull
  public final AppCompatImageView ivWait;

  @NonNull
  public final LinearLayoutCompat llGenerate;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llWaiting;

  @NonNull
  public final TopBar toolbar;

  /**
   * Typed UiWebView, so the view at tv_info must be that class or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final UiWebView tvInfo;

  @NonNull
  public final AppCompatTextView tvReason;

  private ActivityMbtiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftButton btnGenerateExit, @NonNull AircraftButton btnRefresh,
      @NonNull AircraftButton btnStart, @NonNull AircraftButton btnWaitExit,
      @NonNull AppCompatImageView ivWait, @NonNull LinearLayoutCompat llGenerate,
      @NonNull LinearLayoutCompat llInfo, @NonNull LinearLayoutCompat llWaiting,
      @NonNull TopBar toolbar, @NonNull UiWebView tvInfo, @NonNull AppCompatTextView tvReason) {
    this.rootView = rootView;
    this.btnGenerateExit = btnGenerateExit;
    this.btnRefresh = btnRefresh;
    this.btnStart = btnStart;
    this.btnWaitExit = btnWaitExit;
    this.ivWait = ivWait;
    this.llGenerate = llGenerate;
    this.llInfo = llInfo;
    this.llWaiting = llWaiting;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static ActivityMbtiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbtiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is false. The addView below does the attaching, and bind then runs on the same
    // root in either case.
    View root = inflater.inflate(R.layout.activity_mbti_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMbtiResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call, so the return
    // inside is reached only when all eleven children were found.
    missingId: {
      id = R.id.btn_generate_exit;
      AircraftButton btnGenerateExit = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnGenerateExit == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      AircraftButton btnRefresh = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AircraftButton btnStart = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_wait_exit;
      AircraftButton btnWaitExit = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnWaitExit == null) {
        break missingId;
      }

      id = R.id.iv_wait;
      AppCompatImageView ivWait = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.ll_generate;
      LinearLayoutCompat llGenerate = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_waiting;
      LinearLayoutCompat llWaiting = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llWaiting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      UiWebView tvInfo = (UiWebView) CommonUtils.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReason == null) {
        break missingId;
      }

      // bind expects the layout's top-level element to be a ConstraintLayout; any other root makes
      // this cast throw ClassCastException.
      return new ActivityMbtiResultBinding((ConstraintLayout) rootView, btnGenerateExit, btnRefresh,
          btnStart, btnWaitExit, ivWait, llGenerate, llInfo, llWaiting, toolbar, tvInfo, tvReason);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing btn_refresh yields a message ending in getResourceName's package:id/btn_refresh
    // form.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
