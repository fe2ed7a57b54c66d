/*
 * Binds the view_vest_self_dialog layout under a ConstraintLayout root: two action texts, a
 * horizontal divider, an avatar, a name and a title. inflate inflates the layout unattached, adds
 * it to the parent only when attachToParent is true, and passes the inflated root to bind. bind
 * requires all six children in a fixed order and casts the root itself. A missing child is
 * reported through ErrorReporter and then thrown as a NullPointerException whose message names the
 * ID that failed.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewVestSelfDialogBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView btnDone;

  @androidx.annotation.NonNull
  public final AppCompatTextView btnRemove;

  /**
   * Held as a plain View; its lookup result is stored without a cast.
   */
  @androidx.annotation.NonNull
  public final View dividerH;

  @androidx.annotation.NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Typed as the platform TextView, so the cast in bind accepts any TextView subclass, including
   * the AppCompat one.
   */
  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  private ViewVestSelfDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView btnDone,
      @androidx.annotation.NonNull AppCompatTextView btnRemove,
      @androidx.annotation.NonNull View dividerH,
      @androidx.annotation.NonNull ShapeableImageView ivAvatar, @androidx.annotation.NonNull TextView tvName,
      @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnRemove = btnRemove;
    this.dividerH = dividerH;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewVestSelfDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewVestSelfDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own ConstraintLayout root, which bind then casts.
    // Attaching is done separately with addView.
    View root = inflater.inflate(R.layout.view_vest_self_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ViewVestSelfDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last ID tried. For example, if btn_done, btn_remove and divider_h resolve but
    // iv_avatar does not, the failure message names iv_avatar.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatTextView btnRemove = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnRemove == null) {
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

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A root of another class throws
      // ClassCastException at this point.
      return new ViewVestSelfDialogBinding((ConstraintLayout) rootView, btnDone, btnRemove, dividerH,
          ivAvatar, tvName, tvTitle);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Both the reported message and the exception text come from the same id, so they carry the
    // same resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
