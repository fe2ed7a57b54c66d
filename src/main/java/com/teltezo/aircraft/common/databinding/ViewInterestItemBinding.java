/*
 * Binds the interest tag item layout, whose root also serves as clTagItem. bind looks up the
 * delete icon and the tag label by ID before building the binding. Both inflate paths end in bind,
 * and a null lookup makes it report the missing ID's resource name and return null.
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

public final class ViewInterestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, taken from the cast root and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clTagItem;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvTagItem;

  private ViewInterestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTagItem, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvTagItem) {
    this.rootView = rootView;
    this.clTagItem = clTagItem;
    this.ivDelete = ivDelete;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. The view is added to parent below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInterestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the missing-ID report.
      ConstraintLayout clTagItem = (ConstraintLayout) rootView;

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_tag_item;
      AppCompatTextView tvTagItem = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagItem == null) {
        break missingId;
      }

      return new ViewInterestItemBinding((ConstraintLayout) rootView, clTagItem, ivDelete,
          tvTagItem);
    }
    // id holds the last ID tried. If iv_delete is absent, the report names it and tv_tag_item is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
