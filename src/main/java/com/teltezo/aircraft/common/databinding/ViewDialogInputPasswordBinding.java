/*
 * Binds the view_dialog_input_password layout to typed references for its seven required children,
 * including a PasswordInputText field with cancel and done buttons. The inflate overloads build
 * the tree and pass the root to bind. bind looks up each child by ID in a fixed order and
 * constructs the binding. If a child is missing, bind reports its resource name through
 * ErrorReporter and returns null.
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
import com.teltezo.aircraft.common.views.text.PasswordInputText;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogInputPasswordBinding implements ViewBinding {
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
   * Cast in bind to the app's PasswordInputText, so the layout's et_input view must be that class
   * or a subclass.
   */
  @NonNull
  public final PasswordInputText etInput;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind after all seven lookups succeeded, so no stored argument is null.
   */
  private ViewDialogInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull View dividerH, @NonNull View dividerV, @NonNull PasswordInputText etInput,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etInput = etInput;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, is returned and bound. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogInputPasswordBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing view. The order is
      // fixed: if both btn_done and tv_title are absent, btn_done is reported, because it is
      // checked first.
      id = R.id.btn_cancel;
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
      PasswordInputText etInput = (PasswordInputText) CommonUtils.findChildViewById(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new ViewDialogInputPasswordBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          dividerH, dividerV, etInput, tvDesc, tvTitle);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    // After the report the caller receives null rather than an exception, and both inflate
    // overloads return that null too.
    return null;
  }
}
