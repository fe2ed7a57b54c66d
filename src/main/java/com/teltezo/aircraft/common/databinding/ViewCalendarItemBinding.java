/*
 * Binds view_calendar_item, a ConstraintLayout whose root also serves as the date container,
 * together with a plane image and a date text view inside it. inflate builds the layout,
 * optionally adds it to a parent, and passes the new root to bind, which checks the two child IDs
 * in turn.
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

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewCalendarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and clItemDate return the same view.
   */
  @NonNull
  public final ConstraintLayout clItemDate;

  @NonNull
  public final AppCompatImageView ivItemPlane;

  @NonNull
  public final AppCompatTextView tvItemDate;

  private ViewCalendarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemDate, @NonNull AppCompatImageView ivItemPlane,
      @NonNull AppCompatTextView tvItemDate) {
    this.rootView = rootView;
    this.clItemDate = clItemDate;
    this.ivItemPlane = ivItemPlane;
    this.tvItemDate = tvItemDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // The root is taken as clItemDate without any ID lookup, so only iv_item_plane and
    // tv_item_date can trigger the missing-view report; a root that is not a ConstraintLayout
    // throws ClassCastException before either lookup runs.
    missingId: {
      // The root layout itself is the date container.
      ConstraintLayout clItemDate = (ConstraintLayout) rootView;

      id = R.id.iv_item_plane;
      AppCompatImageView ivItemPlane = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivItemPlane == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      AppCompatTextView tvItemDate = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemDate == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both of the constructor's first two
      // arguments are the same view.
      return new ViewCalendarItemBinding((ConstraintLayout) rootView, clItemDate, ivItemPlane,
          tvItemDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
