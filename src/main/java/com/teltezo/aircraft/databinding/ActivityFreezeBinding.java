/*
 * Binds the views of the activity_freeze layout to typed fields. inflate builds the view tree
 * unattached, optionally adds it to a parent by hand, and passes the root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one it cannot find, reporting
 * that view's resource name through ErrorReporter. When all thirteen children are found, they are
 * held in final public fields beside the root.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityFreezeBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout by bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final ConstraintLayout clFreeze;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivFreeze;

  @NonNull
  public final CircularProgressIndicator pbProgress;

  @NonNull
  public final MaterialButton tvConstellation;

  @NonNull
  public final MaterialButton tvGender;

  @NonNull
  public final AppCompatTextView tvIconVerify;

  @NonNull
  public final MaterialButton tvJob;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final View vBg;

  private ActivityFreezeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLogout, @NonNull ConstraintLayout clFreeze,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivFreeze,
      @NonNull CircularProgressIndicator pbProgress, @NonNull MaterialButton tvConstellation,
      @NonNull MaterialButton tvGender, @NonNull AppCompatTextView tvIconVerify,
      @NonNull MaterialButton tvJob, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTip, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.clFreeze = clFreeze;
    this.ivAvatar = ivAvatar;
    this.ivFreeze = ivFreeze;
    this.pbProgress = pbProgress;
    this.tvConstellation = tvConstellation;
    this.tvGender = tvGender;
    this.tvIconVerify = tvIconVerify;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than the
    // parent; passing parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.activity_freeze, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreezeBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id being looked up, which names the view that was missing.
    int id;
    // Each break leaves this labeled block, skipping the constructor and falling through to the
    // error path; only a run that finds every view reaches the return.
    missingId: {
      // Lookups run in this order. If iv_freeze were absent, id would be left as R.id.iv_freeze,
      // and pb_progress through v_bg would never be looked up.
      id = R.id.btn_logout;
      AppCompatTextView btnLogout = (AppCompatTextView) CommonUtils.findChildView(id, rootView);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cl_freeze;
      ConstraintLayout clFreeze = (ConstraintLayout) CommonUtils.findChildView(id, rootView);
      if (clFreeze == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildView(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_freeze;
      AppCompatImageView ivFreeze = (AppCompatImageView) CommonUtils.findChildView(id, rootView);
      if (ivFreeze == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      CircularProgressIndicator pbProgress =
          (CircularProgressIndicator) CommonUtils.findChildView(id, rootView);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      MaterialButton tvConstellation = (MaterialButton) CommonUtils.findChildView(id, rootView);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      MaterialButton tvGender = (MaterialButton) CommonUtils.findChildView(id, rootView);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_icon_verify;
      AppCompatTextView tvIconVerify = (AppCompatTextView) CommonUtils.findChildView(id, rootView);
      if (tvIconVerify == null) {
        break missingId;
      }

      id = R.id.tv_job;
      MaterialButton tvJob = (MaterialButton) CommonUtils.findChildView(id, rootView);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) CommonUtils.findChildView(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) CommonUtils.findChildView(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // vBg is kept as a plain View, so a view of any type with this id is accepted.
      View vBg = CommonUtils.findChildView(id, rootView);
      if (vBg == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child is present.
      return new ActivityFreezeBinding((ConstraintLayout) rootView, btnLogout, clFreeze, ivAvatar,
          ivFreeze, pbProgress, tvConstellation, tvGender, tvIconVerify, tvJob, tvName, tvTime,
          tvTip, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // After the report, the caller gets null instead of a binding.
    return null;
  }
}
