/*
 * Gives typed access to the view_dialog_level layout: a ConstraintLayout root with cancel and OK
 * text buttons, two divider views, a LevelImageView icon and a message text. The inflate overloads
 * build the layout and pass its root to bind. bind checks the six children in a fixed order and
 * builds the binding only when all are present. If any is absent, bind reports the first missing
 * resource name and returns null instead of a binding.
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

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.image.LevelImageView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file view_dialog_level.xml.
 */
public final class ViewDialogLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  /**
   * divider1 and dividerV are typed as plain View, so bind applies no cast to them and accepts a
   * view of any class under divider_1 and divider_v.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerV;

  /**
   * Typed as the app's LevelImageView, so bind's cast throws ClassCastException if the view under
   * iv_icon is another class.
   */
  @NonNull
  public final LevelImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ViewDialogLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull View divider1, @NonNull View dividerV, @NonNull LevelImageView ivIcon,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.divider1 = divider1;
    this.dividerV = dividerV;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDialogLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching and added afterward only when
   * attachToParent is true. That step calls addView on parent, so parent must then be non-null.
   */
  public static ViewDialogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The lookup order is btn_cancel, btn_ok, divider_1, divider_v, iv_icon, tv_message. If
    // divider_v and tv_message are both missing, the block exits at divider_v after three
    // successful lookups, and only divider_v is reported.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // No cast is applied here, so this lookup can fail only by returning null.
      View divider1 = CommonUtils.findChildViewById(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = CommonUtils.findChildViewById(id, rootView);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      LevelImageView ivIcon = (LevelImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      // All six children are non-null at this point. A root that is not a ConstraintLayout still
      // throws ClassCastException here.
      return new ViewDialogLevelBinding((ConstraintLayout) rootView, btnCancel, btnOk, divider1,
          dividerV, ivIcon, tvMessage);
    }
    // The ID left in id is the one that failed. Its full resource name goes into the reported
    // message before bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
