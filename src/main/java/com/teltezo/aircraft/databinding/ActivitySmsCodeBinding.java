/*
 * Wraps the activity_sms_code layout's six child views, with its ConstraintLayout root, in one
 * holder: a btnCancel text, an etInput field, a flSearch frame, an ivClear icon, a RecyclerView
 * and a TopBar. inflate builds the tree and passes the root to bind. bind looks up each child by
 * ID in a fixed order and constructs the holder once all are found, or reports the first missing
 * ID. Callers holding an already inflated root can call bind directly.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivitySmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RecyclerView rvCodes;

  @NonNull
  public final TopBar toolbar;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private ActivitySmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatEditText etInput,
      @NonNull FrameLayout flSearch, @NonNull AppCompatImageView ivClear,
      @NonNull RecyclerView rvCodes, @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.etInput = etInput;
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.rvCodes = rvCodes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches the root, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Any null lookup breaks out with id set to that view's ID and skips the later ones; e.g. if
    // et_input is missing, fl_search, iv_clear, rv_codes and toolbar are not looked up and
    // et_input is reported.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_codes;
      RecyclerView rvCodes = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvCodes == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by other bindings in this package, so a report naming it
      // does not on its own say which layout lacked it.
      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a root of another type,
      // even when every child was found.
      return new ActivitySmsCodeBinding((ConstraintLayout) rootView, btnCancel, etInput, flSearch,
          ivClear, rvCodes, toolbar);
    }
    // getResourceName turns the failed int ID into its package:id/name form for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
