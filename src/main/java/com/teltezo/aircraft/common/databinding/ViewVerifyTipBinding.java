/*
 * Binds six children of the view_verify_tip layout: a layout barrier, an action text, a close
 * image, an image and text pair, and a description. inflate inflates the layout into a required
 * parent and binds that parent, which becomes the root. bind looks up the children in declaration
 * order and stops at the first one not found. Every failure path, a null parent or a missing
 * child, passes its message to ErrorReporter.report and then throws a NullPointerException with
 * that message.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewVerifyTipBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier is a helper that positions views from the ones it references rather
   * than drawing anything itself. It is still required: if its ID is absent, binding fails like
   * any other.
   */
  @androidx.annotation.NonNull
  public final Barrier barrierRealPerson;

  /**
   * Declared as AppCompatTextView, so the cast in bind needs the layout element to be that class
   * or a subclass.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView btnAction;

  @androidx.annotation.NonNull
  public final AppCompatImageView btnClose;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivRealPerson;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvDesc;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvRealPerson;

  private ViewVerifyTipBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull Barrier barrierRealPerson,
      @androidx.annotation.NonNull AppCompatTextView btnAction,
      @androidx.annotation.NonNull AppCompatImageView btnClose,
      @androidx.annotation.NonNull AppCompatImageView ivRealPerson,
      @androidx.annotation.NonNull AppCompatTextView tvDesc,
      @androidx.annotation.NonNull AppCompatTextView tvRealPerson) {
    this.rootView = rootView;
    this.barrierRealPerson = barrierRealPerson;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.ivRealPerson = ivRealPerson;
    this.tvDesc = tvDesc;
    this.tvRealPerson = tvRealPerson;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewVerifyTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent) {
    if (parent != null) {
      // Inflating into parent attaches the views there, which is why bind is handed parent rather
      // than an inflated root.
      inflater.inflate(R.layout.view_verify_tip, parent);
      return bind(parent);
    }
    ErrorReporter.report("parent");
    // Thrown right after reporting, so inflate never returns without a binding.
    throw new NullPointerException("parent");
  }

  @androidx.annotation.NonNull
  public static ViewVerifyTipBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is kept outside the labelled block so the failure path knows which lookup broke out.
    int id;
    missingId: {
      // The barrier is checked first. If it is missing, none of the later lookups run and the
      // message names barrier_real_person.
      id = R.id.barrier_real_person;
      Barrier barrierRealPerson = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (barrierRealPerson == null) {
        break missingId;
      }

      id = R.id.btn_action;
      AppCompatTextView btnAction = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_real_person;
      AppCompatImageView ivRealPerson = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivRealPerson == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_real_person;
      AppCompatTextView tvRealPerson = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRealPerson == null) {
        break missingId;
      }

      return new ViewVerifyTipBinding(rootView, barrierRealPerson, btnAction, btnClose, ivRealPerson,
          tvDesc, tvRealPerson);
    }
    // Building the message once keeps the reported text and the exception text the same.
    String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
    ErrorReporter.report(message);
    throw new NullPointerException(message);
  }
}
