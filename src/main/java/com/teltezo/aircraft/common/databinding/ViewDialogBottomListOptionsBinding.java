/*
 * Binds the view_dialog_bottom_list_options layout: a LinearLayoutCompat root with a cancel
 * button, a RecyclerView for options and a title text. Inflation is detached with an optional
 * attach step. bind looks up the three children in order, reporting and then throwing
 * NullPointerException at the first one missing.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomListOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Only the view is bound here; callers must give it an adapter and a layout manager before it
   * shows rows.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogBottomListOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull RecyclerView rvOptions,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching; parent is only consulted for layout
    // params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_dialog_bottom_list_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewDialogBottomListOptionsBinding.bind(root);
  }

  @NonNull
  public static ViewDialogBottomListOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayoutCompat; it
      // runs only after all three children are found.
      return new ViewDialogBottomListOptionsBinding((LinearLayoutCompat) rootView, btnCancel,
          rvOptions, tvTitle);
    }
    // Converts the failed ID, e.g. R.id.rv_options, to its resource name for both the report and
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
