/*
 * Exposes the five child views of R.layout.view_dialog_direct_ball_vest, a ConstraintLayout with a
 * done button, a divider, an avatar and two text views. Both inflate overloads build the layout
 * and return bind(root). bind resolves the children by id in field order and builds a binding only
 * if all five resolve. Otherwise it reports the first missing id and returns null. The lookups
 * match ViewDialogDirectBallReceiverVestBinding without config_allow.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogDirectBallVestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final View dividerH;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogDirectBallVestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull View dividerH,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dividerH = dividerH;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogDirectBallVestBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with no attaching, so the root's layout_ attributes get no parent
    // to apply to until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogDirectBallVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually below rather than by the inflater, which keeps root equal to
    // the inflated layout in both cases. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_dialog_direct_ball_vest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogDirectBallVestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the report. If divider_h and tv_name are both absent, the break at
      // divider_h means only divider_h is reported.
      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The avatar must be a Material ShapeableImageView; a different class under iv_avatar throws
      // on this cast.
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root that is not a
      // ConstraintLayout throws here instead of being reported.
      return new ViewDialogDirectBallVestBinding((ConstraintLayout) rootView, btnDone, dividerH,
          ivAvatar, tvName, tvTitle);
    }
    // Only a break reaches this line. id holds the last attempted lookup, so the resource name in
    // the message identifies the missing view.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
