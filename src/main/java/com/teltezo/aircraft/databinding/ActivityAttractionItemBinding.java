/*
 * Binds the activity_attraction_item layout to fifteen typed view fields. inflate builds the tree
 * from that layout and passes its root to bind. bind checks each required view by ID, in a fixed
 * order, before handing them all to the private constructor. The first missing ID stops the
 * lookups, and its resource name is both reported through ErrorReporter and thrown as a
 * NullPointerException. Because of this, any binding that is returned has every field set from a
 * successful lookup.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityAttractionItemBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatTextView btnCancelStageHide;

  @NonNull
  public final AppCompatTextView btnIconVerify;

  @NonNull
  public final AppCompatTextView btnOpenLocation;

  /**
   * This is a ConstraintLayout Group. Its visibility and elevation are applied to the views it
   * references, and can override visibility set directly on those views.
   */
  @NonNull
  public final Group gpContent;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivStarFlag;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final AppCompatTextView tvAiFriend;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityAttractionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAction, @NonNull AppCompatTextView btnCancelStageHide,
      @NonNull AppCompatTextView btnIconVerify, @NonNull AppCompatTextView btnOpenLocation,
      @NonNull Group gpContent, @NonNull AppCompatImageView ivCheck,
      @NonNull ShapeableImageView ivIcon, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatImageView ivStarFlag, @NonNull LinearLayoutCompat llAction,
      @NonNull ProgressBar pbProgress, @NonNull AppCompatTextView tvAiFriend,
      @NonNull TextView tvContent, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancelStageHide = btnCancelStageHide;
    this.btnIconVerify = btnIconVerify;
    this.btnOpenLocation = btnOpenLocation;
    this.gpContent = gpContent;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.ivStarFlag = ivStarFlag;
    this.llAction = llAction;
    this.pbProgress = pbProgress;
    this.tvAiFriend = tvAiFriend;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityAttractionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttractionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply layout parameters for the root. Attachment is left
    // to the code below, so the value passed to bind is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_attraction_item, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttractionItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies exactly the view that was
    // missing.
    int id;
    // Each step sets id, looks the view up, casts it, and breaks out of this block if the result
    // is null. A view of a different type under that ID makes the cast throw ClassCastException
    // instead.
    missingId: {
      // Example: if btn_action is found but btn_cancel_stage_hide is not, the second check breaks
      // with id equal to R.id.btn_cancel_stage_hide. The thirteen remaining lookups are skipped,
      // and that name appears in both the report and the exception.
      id = R.id.btn_action;
      AppCompatTextView btnAction = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_cancel_stage_hide;
      AppCompatTextView btnCancelStageHide = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancelStageHide == null) {
        break missingId;
      }

      id = R.id.btn_icon_verify;
      AppCompatTextView btnIconVerify = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnIconVerify == null) {
        break missingId;
      }

      id = R.id.btn_open_location;
      AppCompatTextView btnOpenLocation = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnOpenLocation == null) {
        break missingId;
      }

      id = R.id.gp_content;
      Group gpContent = (Group) CommonUtils.findChildViewById(id, rootView);
      if (gpContent == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_star_flag;
      AppCompatImageView ivStarFlag = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivStarFlag == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayoutCompat llAction = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_ai_friend;
      AppCompatTextView tvAiFriend = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAiFriend == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAttractionItemBinding((ConstraintLayout) rootView, btnAction,
          btnCancelStageHide, btnIconVerify, btnOpenLocation, gpContent, ivCheck, ivIcon, ivRight,
          ivStarFlag, llAction, pbProgress, tvAiFriend, tvContent, tvTip, tvTitle);
    }
    // Only reached after a break. The resource name of the missing ID is reported, and a
    // NullPointerException is thrown instead of returning a binding.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Both inflate overloads return bind's result directly, so this exception also propagates out
    // of them.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
