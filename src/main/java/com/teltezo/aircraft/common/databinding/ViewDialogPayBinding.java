/*
 * Gives typed access to the view_dialog_pay layout. Its ConstraintLayout root holds two
 * ConstraintLayout option containers, two ShapeableImageView icons, three AppCompatImageView
 * images and a title text. The inflate overloads create the layout and pass its root to bind. bind
 * looks up seven children by ID and fills clRootDialog from the root itself, so clRootDialog and
 * getRoot return the same object. If any lookup fails, bind reports the first missing resource
 * name and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file view_dialog_pay.xml.
 */
public final class ViewDialogPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * a child, so this field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final AppCompatImageView icAlipayRight;

  @NonNull
  public final AppCompatImageView icWxRight;

  /**
   * ShapeableImageView comes from Material Components. The cast in bind needs the view under
   * iv_alipay, and likewise iv_wx, to be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivAlipay;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivWx;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clRootDialog,
      @NonNull ConstraintLayout clWx, @NonNull AppCompatImageView icAlipayRight,
      @NonNull AppCompatImageView icWxRight, @NonNull ShapeableImageView ivAlipay,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeableImageView ivWx,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clRootDialog = clRootDialog;
    this.clWx = clWx;
    this.icAlipayRight = icAlipayRight;
    this.icWxRight = icWxRight;
    this.ivAlipay = ivAlipay;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but is not attached to until the explicit
   * addView. That call needs a non-null parent when attachToParent is true.
   */
  public static ViewDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The lookup order is cl_alipay, cl_wx, ic_alipay_right, ic_wx_right, iv_alipay, iv_close,
    // iv_wx, tv_title. For example, if only iv_close is missing, five lookups succeed first and id
    // holds R.id.iv_close when the report runs.
    missingId: {
      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clAlipay == null) {
        break missingId;
      }

      // This step does not update id, so a later failure still reports the child that failed. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      id = R.id.cl_wx;
      ConstraintLayout clWx = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.ic_alipay_right;
      AppCompatImageView icAlipayRight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (icAlipayRight == null) {
        break missingId;
      }

      id = R.id.ic_wx_right;
      AppCompatImageView icWxRight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (icWxRight == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ShapeableImageView ivAlipay = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ShapeableImageView ivWx = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root already passed the same cast for clRootDialog, so this cast cannot throw at this
      // point.
      return new ViewDialogPayBinding((ConstraintLayout) rootView, clAlipay, clRootDialog, clWx,
          icAlipayRight, icWxRight, ivAlipay, ivClose, ivWx, tvTitle);
    }
    // The numeric ID that failed is turned into its resource name for the report, and bind then
    // returns null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
