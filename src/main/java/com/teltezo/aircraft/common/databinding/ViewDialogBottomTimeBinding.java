/*
 * Binds the bottom time dialog layout to typed, final fields: three RecyclerViews (rvDay, rvMonth,
 * rvYear), title and subtitle texts, cancel and done views, a container and a mask view. inflate
 * creates the layout and passes its root to bind; bind can also be called directly on a root
 * inflated elsewhere. bind resolves nine child ids in order and, at the first missing one, reports
 * it and throws. A returned binding therefore has every field set.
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

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * No field aliases the root here; every one of the nine views comes from an id lookup.
 */
public final class ViewDialogBottomTimeBinding implements ViewBinding {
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
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Kept as a plain View, so bind applies no cast and accepts any view class under v_mask.
   */
  @NonNull
  public final View vMask;

  /**
   * Private, so bind is the only way to construct this binding; it assigns the arguments as given.
   */
  private ViewDialogBottomTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull ConstraintLayout clItems, @NonNull RecyclerView rvDay, @NonNull RecyclerView rvMonth,
      @NonNull RecyclerView rvYear, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View vMask) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.clItems = clItems;
    this.rvDay = rvDay;
    this.rvMonth = rvMonth;
    this.rvYear = rvYear;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself after inflating with attach false; parent must be non-null
   * whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ViewDialogBottomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_bottom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup; id then holds that lookup's id. For example, if rv_month is
   * missing, btn_cancel through rv_day are found and rv_month is the name reported.
   */
  @NonNull
  public static ViewDialogBottomTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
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

      id = R.id.v_mask;
      // No cast on this lookup, so the only way it can fail is a null result.
      View vMask = CommonUtils.findChildViewById(id, rootView);
      if (vMask == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup; a root that is not a ConstraintLayout
      // passes all nine lookups and then throws ClassCastException.
      return new ViewDialogBottomTimeBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          clItems, rvDay, rvMonth, rvYear, tvSubtitle, tvTitle, vMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws after reporting, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
