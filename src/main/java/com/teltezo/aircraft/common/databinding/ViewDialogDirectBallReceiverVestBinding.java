/*
 * Holds typed references to the six child views of R.layout.view_dialog_direct_ball_receiver_vest,
 * rooted in a ConstraintLayout. Each inflate overload creates the layout and delegates to bind.
 * bind looks up the children in field order and stops at the first null result. A complete set
 * yields a new binding. A gap sends a message built from that id's resource name to
 * ErrorReporter.report, and the method returns null.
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
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogDirectBallReceiverVestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final UserInformationItem configAllow;

  @NonNull
  public final View dividerH;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogDirectBallReceiverVestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull UserInformationItem configAllow,
      @NonNull View dividerH, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.configAllow = configAllow;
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

  /**
   * Inflating with no parent means the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ViewDialogDirectBallReceiverVestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogDirectBallReceiverVestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, so the attachToParent branch is the only place
    // it joins parent. That branch calls parent.addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_direct_ball_receiver_vest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogDirectBallReceiverVestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order here fixes which id gets reported. If both btn_done and tv_title are
      // missing, only btn_done is named, because the block exits at the first failure.
      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.config_allow;
      // configAllow is cast to the project's UserInformationItem type. A view with this id of
      // another class makes the cast throw ClassCastException instead of taking the missing-id
      // path.
      UserInformationItem configAllow = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
      if (configAllow == null) {
        break missingId;
      }

      id = R.id.divider_h;
      // No cast is needed because the divider field is declared as a plain View.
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
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six children were found. A root
      // of another class throws at this point even though every child lookup succeeded.
      return new ViewDialogDirectBallReceiverVestBinding((ConstraintLayout) rootView, btnDone,
          configAllow, dividerH, ivAvatar, tvName, tvTitle);
    }
    // This is reached only through a break. id still holds the failed lookup, so the message ends
    // with that resource's name in getResourceName's package:type/entry form.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
