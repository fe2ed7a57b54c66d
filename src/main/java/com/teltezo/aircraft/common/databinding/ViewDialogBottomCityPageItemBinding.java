/*
 * Binds a row layout holding an image view and a text view under a ConstraintLayout root: inflate
 * produces the view tree, and bind looks up iv_check then tv_single_item and wraps them with the
 * root in a holder. A missing child is reported and then thrown as a NullPointerException, so bind
 * either returns a complete binding or does not return normally.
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

public final class ViewDialogBottomCityPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvSingleItem;

  private ViewDialogBottomCityPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatTextView tvSingleItem) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvSingleItem = tvSingleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomCityPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomCityPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_bottom_city_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomCityPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing the report names iv_check.
      id = R.id.iv_check;
      AppCompatImageView ivCheck = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_single_item;
      AppCompatTextView tvSingleItem = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSingleItem == null) {
        break missingId;
      }

      return new ViewDialogBottomCityPageItemBinding((ConstraintLayout) rootView, ivCheck,
          tvSingleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reports first, then throws with the same message, so the missing resource name reaches both
    // ErrorReporter and the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
