/*
 * Wraps the inflated view_dialog_bottom_option_date layout and holds typed references to its
 * children: two text buttons, a title, a mask view, an item container, and three RecyclerViews for
 * day, month and year. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind, and both paths end in bind. bind looks up each child by
 * id and builds the binding only if every one is found. When a child is absent, bind reports the
 * missing resource name through ErrorReporter and returns null instead of a binding, so callers
 * must check the result.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomOptionDateBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final ConstraintLayout clItems;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vMask;

  /**
   * Private, so instances come only from bind, after every reference has been resolved to a
   * non-null view.
   */
  private ViewDialogBottomOptionDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull ConstraintLayout clItems, @NonNull RecyclerView rvDay,
      @NonNull RecyclerView rvMonth, @NonNull RecyclerView rvYear,
      @NonNull AppCompatTextView tvTitle, @NonNull View vMask) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.clItems = clItems;
    this.rvDay = rvDay;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewDialogBottomOptionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout root itself rather than
   * the parent, then adds the root by hand when asked. The parent still supplies layout params
   * during inflation. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ViewDialogBottomOptionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_bottom_option_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogBottomOptionDateBinding bind(@NonNull View rootView) {
    // Holds the id of the child currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the error report. Lookups run in the fixed order below and stop at the first
    // missing view.
    missingId: {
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

      id = R.id.cl_items;
      ConstraintLayout clItems = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clItems == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rv_year;
      RecyclerView rvYear = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = CommonUtils.findChildViewById(id, rootView);
      if (vMask == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, and only after all eight children were found.
      return new ViewDialogBottomOptionDateBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          clItems, rvDay, rvMonth, rvYear, tvTitle, vMask);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // rv_month is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
