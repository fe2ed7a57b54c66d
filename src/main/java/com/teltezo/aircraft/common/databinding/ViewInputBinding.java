/*
 * Holds typed references to the seven child views of the view_input layout, whose root must be a
 * ConstraintLayout: a title, a message, an edit field, two text views used as cancel and done
 * buttons, and two dividers. Callers inflate with or without a parent, or pass an existing view to
 * bind. Both paths end in bind, which looks up each child by id in a fixed order. It returns a
 * binding only when all seven are found; otherwise it reports the first missing id and returns
 * null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * The constructor is private, so bind is the only source of instances.
 */
public final class ViewInputBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout so getRoot can return that type directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewInputBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnDone, @NonNull View dividerH, @NonNull View dividerV,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etInput = etInput;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent, while a non-null parent
    // still supplies layout params. Attaching then depends only on attachToParent.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still naming that view, so later ids
    // are not checked and only the first missing one is reported.
    missingId: {
      id = R.id.btn_cancel;
      // btn_cancel and btn_done are cast to AppCompatTextView, so a view of another class under
      // either id throws ClassCastException.
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_h;
      // The two dividers are held as plain View and are not cast.
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = CommonUtils.findChildViewById(id, rootView);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.et_input;
      // The view under et_input must be an AppCompatEditText for this cast to succeed.
      AppCompatEditText etInput = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root of any
      // other class.
      return new ViewInputBinding((ConstraintLayout) rootView, btnCancel, btnDone, dividerH,
          dividerV, etInput, tvMessage, tvTitle);
    }
    // If the et_input lookup failed, for example, getResourceName yields the package name followed
    // by :id/et_input, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
