/*
 * Binds the view_dialog_bottom_sexy layout: a blur background, back and close icons, a title and
 * subtitle, an input field, an add button, an image, a LinearLayoutCompat container and a
 * constraint Barrier. Both inflate overloads end in bind, which resolves ten children by id in a
 * fixed order. It stops at the first missing one, reports its resource name through ErrorReporter
 * and returns null. The root ConstraintLayout fills both rootView and clRootDialog.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.text.MailEditTextView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomSexyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that places a guide at the edge of the views it references. It is
   * found by id like the visible children and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgBlur;

  @NonNull
  public final AppCompatTextView btnAdd;

  /**
   * The cast in bind requires the cl_image element to be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat clImage;

  @NonNull
  public final ConstraintLayout clRootDialog;

  /**
   * A project view type; bind casts et_input to it, so the layout must declare that class or a
   * subclass.
   */
  @NonNull
  public final MailEditTextView etInput;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Material ShapeableImageView, which can clip its image to a shape set in the layout.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogBottomSexyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View bgBlur, @NonNull AppCompatTextView btnAdd,
      @NonNull LinearLayoutCompat clImage, @NonNull ConstraintLayout clRootDialog,
      @NonNull MailEditTextView etInput, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgBlur = bgBlur;
    this.btnAdd = btnAdd;
    this.clImage = clImage;
    this.clRootDialog = clRootDialog;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomSexyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomSexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_bottom_sexy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any null lookup breaks out. With two views missing, for example iv_back and tv_title, only
   * iv_back is reported because its lookup runs first.
   */
  public static ViewDialogBottomSexyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_blur;
      View bgBlur = CommonUtils.findChildViewById(id, rootView);
      if (bgBlur == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatTextView btnAdd = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_image;
      LinearLayoutCompat clImage = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (clImage == null) {
        break missingId;
      }

      // The cast comes after cl_image's lookup, so a root of another type throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.et_input;
      MailEditTextView etInput = (MailEditTextView) CommonUtils.findChildViewById(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView_ fills both rootView and clRootDialog. The argument order must match the
      // constructor, since ivBack and ivClose share a type, as do btnAdd, tvSubtitle and tvTitle;
      // a swap would still compile but bind the wrong views.
      return new ViewDialogBottomSexyBinding(rootView_, barrier, bgBlur, btnAdd, clImage, rootView_,
          etInput, ivBack, ivClose, ivImage, tvSubtitle, tvTitle);
    }
    // id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
