/*
 * Gives typed access to an inflated activity_report_item layout: the root ConstraintLayout and
 * three image views, one of which is a Material ShapeableImageView. inflate builds the layout and
 * passes its root to bind. bind checks iv_add, iv_pic and iv_remove in that order and creates the
 * binding only when all three exist.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final AppCompatImageView ivRemove;

  /**
   * Private, so the only way to get an instance is through bind, after the three lookups have
   * succeeded.
   */
  private ActivityReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull ShapeableImageView ivPic,
      @NonNull AppCompatImageView ivRemove) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually afterward, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns null when any of the three children is missing and the reporter returns normally.
   */
  public static ActivityReportItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // A view found under iv_pic that is not a ShapeableImageView throws ClassCastException here.
      // The missing-view report handles only a null result, not a view of the wrong type.
      ShapeableImageView ivPic = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      AppCompatImageView ivRemove = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivRemove == null) {
        break missingId;
      }

      return new ActivityReportItemBinding((ConstraintLayout) rootView, ivAdd, ivPic, ivRemove);
    }
    // Example: if iv_add and iv_pic are present but iv_remove is absent, id is R.id.iv_remove, and
    // the message carries a name of the form package:id/iv_remove.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
