/*
 * Binds the view_input_invite_code layout to nine typed child fields under a ConstraintLayout
 * root. inflate builds the view tree and passes it to bind. bind checks every required ID before
 * constructing the binding, and reports the first missing one by resource name and returns null
 * instead.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewInputInviteCodeBinding implements ViewBinding {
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

  /**
   * The editable field of this layout; it refers to the live widget, so reading its text gives the
   * user's current input.
   */
  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Plain TextView rather than AppCompatTextView, so bind accepts any TextView subclass under
   * tv_error.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so instances exist only after bind has found every view under one root.
   */
  private ViewInputInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull View dividerH, @NonNull View dividerV, @NonNull AppCompatEditText etInput,
      @NonNull TextView tvError, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etInput = etInput;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a non-null parent is still
    // used for layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_input_invite_code, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewInputInviteCodeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed.
      id = R.id.btn_cancel;
      // The cast precedes the null check, so a view of the wrong class throws instead of being
      // reported as missing.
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
      // Dividers need no cast, so only their absence can end the binding here.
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
      AppCompatEditText etInput = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMessage == null) {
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

      // Reached only when all nine lookups succeeded; the root is cast to ConstraintLayout here.
      return new ViewInputInviteCodeBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          dividerH, dividerV, etInput, tvError, tvMessage, tvSubtitle, tvTitle);
    }
    // Example: if tv_error is missing, the five earlier lookups succeed, id equals R.id.tv_error
    // at the break, and the report ends with id/tv_error; null is then returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
