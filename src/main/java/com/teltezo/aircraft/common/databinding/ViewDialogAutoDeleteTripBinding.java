/*
 * Wraps the view_dialog_auto_delete_trip layout, exposing its done button, info container,
 * divider, avatar, plane icon and four text views as typed fields. Both inflate overloads build
 * the layout detached from any parent, optionally add it to parent afterwards, and pass its own
 * root to bind. bind checks nine children in a fixed order and builds the binding only when every
 * one is present. Otherwise it reports the first missing ID and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogAutoDeleteTripBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so the layout's root must
   * be one or a ClassCastException follows.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnDone;

  public final ConstraintLayout clInfo;

  /**
   * Typed as plain View, so bind stores whatever view carries divider_h without any cast.
   */
  public final View dividerH;

  public final ShapeableImageView ivAvatar;

  public final AppCompatImageView ivPlaneIcon;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvDeleted;

  public final AppCompatTextView tvPlaneEnd;

  public final AppCompatTextView tvPlaneStart;

  private ViewDialogAutoDeleteTripBinding(ConstraintLayout rootView,
      AppCompatTextView btnDone, ConstraintLayout clInfo,
      View dividerH, ShapeableImageView ivAvatar,
      AppCompatImageView ivPlaneIcon, AppCompatTextView tvContent,
      AppCompatTextView tvDeleted, AppCompatTextView tvPlaneEnd,
      AppCompatTextView tvPlaneStart) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clInfo = clInfo;
    this.dividerH = dividerH;
    this.ivAvatar = ivAvatar;
    this.ivPlaneIcon = ivPlaneIcon;
    this.tvContent = tvContent;
    this.tvDeleted = tvDeleted;
    this.tvPlaneEnd = tvPlaneEnd;
    this.tvPlaneStart = tvPlaneStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDialogAutoDeleteTripBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without container layout parameters and is
    // never attached.
    return inflate(inflater, null, false);
  }

  public static ViewDialogAutoDeleteTripBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root rather than parent.
    // attachToParent only decides whether that root is then added with addView.
    View root = inflater.inflate(R.layout.view_dialog_auto_delete_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogAutoDeleteTripBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_done;
      // Casting before the null check is harmless, since casting null yields null and never
      // throws.
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_plane_icon;
      AppCompatImageView ivPlaneIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivPlaneIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deleted;
      AppCompatTextView tvDeleted = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDeleted == null) {
        break missingId;
      }

      id = R.id.tv_plane_end;
      AppCompatTextView tvPlaneEnd = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPlaneEnd == null) {
        break missingId;
      }

      id = R.id.tv_plane_start;
      AppCompatTextView tvPlaneStart = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPlaneStart == null) {
        break missingId;
      }

      return new ViewDialogAutoDeleteTripBinding((ConstraintLayout) rootView, btnDone, clInfo,
          dividerH, ivAvatar, ivPlaneIcon, tvContent, tvDeleted, tvPlaneEnd, tvPlaneStart);
    }
    // For example, if the first six children are found but tv_deleted is missing, id still holds
    // R.id.tv_deleted when the block is left. The report names it, and the last two lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
