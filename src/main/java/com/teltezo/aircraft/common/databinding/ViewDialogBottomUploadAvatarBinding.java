/*
 * Binds the upload-avatar bottom dialog layout to typed, final fields: a choose button, close and
 * example images, and three text views, with the root also exposed as clRootDialog. inflate builds
 * the layout and hands its root to bind. bind looks up six child ids in order and throws after
 * reporting the first one that is missing.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewDialogBottomUploadAvatarBinding implements ViewBinding {
  /**
   * The root view; bind also passes it as clRootDialog, so the two fields refer to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnChoose;

  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivExample;

  /**
   * Typed as a plain TextView rather than AppCompatTextView, so the cast in bind accepts any
   * TextView subclass under tv_subtitle; the same holds for tvTip and tvTitle.
   */
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ViewDialogBottomUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChoose, @NonNull ConstraintLayout clRootDialog,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivExample,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.clRootDialog = clRootDialog;
    this.ivClose = ivClose;
    this.ivExample = ivExample;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ViewDialogBottomUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_bottom_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses id to remember the lookup in progress, so the report after the block names the first
   * missing child.
   */
  @NonNull
  public static ViewDialogBottomUploadAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    missingId: {
      id = R.id.btn_choose;
      AppCompatTextView btnChoose = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnChoose == null) {
        break missingId;
      }

      // The cast happens only after btn_choose is found, so a root that is not a ConstraintLayout
      // but lacks btn_choose is reported as missing btn_choose rather than failing this cast.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_example;
      AppCompatImageView ivExample = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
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

      // Reached only when all six lookups return non-null views.
      return new ViewDialogBottomUploadAvatarBinding((ConstraintLayout) rootView, btnChoose,
          clRootDialog, ivClose, ivExample, tvSubtitle, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws after reporting, so no binding with unset fields is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
