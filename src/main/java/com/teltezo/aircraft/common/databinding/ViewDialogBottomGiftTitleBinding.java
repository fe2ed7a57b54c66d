/*
 * Binds the view_dialog_bottom_gift_title layout, whose root is a ConstraintLayout, to thirteen
 * typed fields. inflate builds the view detached from any parent, optionally adds it to one, and
 * passes it to bind. bind resolves twelve children by ID in a fixed order and reuses the root as
 * clRootSection. A missing child is reported and then raised as a NullPointerException, so a
 * returned binding is never null and always complete.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomGiftTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNormal;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root, not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clRootSection;

  @NonNull
  public final ConstraintLayout clSmall;

  @NonNull
  public final AppCompatImageView ivFire;

  /**
   * A plain android.widget.ProgressBar; its range and value are left to callers, since nothing
   * here sets them.
   */
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvNotDone;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSendTip;

  @NonNull
  public final TextView tvSmallSection;

  @NonNull
  public final MaterialDivider vDivider;

  @NonNull
  public final MaterialDivider vSmallDividerL;

  @NonNull
  public final MaterialDivider vSmallDividerR;

  private ViewDialogBottomGiftTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout clRootSection,
      @NonNull ConstraintLayout clSmall, @NonNull AppCompatImageView ivFire,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvNotDone,
      @NonNull TextView tvProgressValue, @NonNull TextView tvSection, @NonNull TextView tvSendTip,
      @NonNull TextView tvSmallSection, @NonNull MaterialDivider vDivider,
      @NonNull MaterialDivider vSmallDividerL, @NonNull MaterialDivider vSmallDividerR) {
    this.rootView = rootView;
    this.clNormal = clNormal;
    this.clRootSection = clRootSection;
    this.clSmall = clSmall;
    this.ivFire = ivFire;
    this.pbProgress = pbProgress;
    this.tvNotDone = tvNotDone;
    this.tvProgressValue = tvProgressValue;
    this.tvSection = tvSection;
    this.tvSendTip = tvSendTip;
    this.tvSmallSection = tvSmallSection;
    this.vDivider = vDivider;
    this.vSmallDividerL = vSmallDividerL;
    this.vSmallDividerR = vSmallDividerR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomGiftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: null parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomGiftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params; attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_dialog_bottom_gift_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewDialogBottomGiftTitleBinding.bind(root);
  }

  @NonNull
  public static ViewDialogBottomGiftTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_normal;
      ConstraintLayout clNormal = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clNormal == null) {
        break missingId;
      }

      // Taken from the root by cast, so it never fails the missing-ID check; id still holds
      // R.id.cl_normal here but is overwritten before the next check.
      ConstraintLayout clRootSection = (ConstraintLayout) rootView;

      // If cl_small and iv_fire are both absent, the break happens here with id = R.id.cl_small,
      // and iv_fire is never checked.
      id = R.id.cl_small;
      ConstraintLayout clSmall = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clSmall == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      AppCompatImageView ivFire = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_not_done;
      TextView tvNotDone = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvNotDone == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_send_tip;
      TextView tvSendTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSendTip == null) {
        break missingId;
      }

      id = R.id.tv_small_section;
      TextView tvSmallSection = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSmallSection == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // These casts require the layout to use the Material Components MaterialDivider class under
      // each divider ID.
      MaterialDivider vDivider = (MaterialDivider) CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_small_divider_l;
      MaterialDivider vSmallDividerL = (MaterialDivider) CommonUtils.findChildViewById(id, rootView);
      if (vSmallDividerL == null) {
        break missingId;
      }

      id = R.id.v_small_divider_r;
      MaterialDivider vSmallDividerR = (MaterialDivider) CommonUtils.findChildViewById(id, rootView);
      if (vSmallDividerR == null) {
        break missingId;
      }

      // The constructor repeats the root cast; both casts apply to the same object already cast
      // for clRootSection.
      return new ViewDialogBottomGiftTitleBinding((ConstraintLayout) rootView, clNormal,
          clRootSection, clSmall, ivFire, pbProgress, tvNotDone, tvProgressValue, tvSection,
          tvSendTip, tvSmallSection, vDivider, vSmallDividerL, vSmallDividerR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Thrown after reporting, so a missing child aborts binding; callers get an exception, never a
    // partial or null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
