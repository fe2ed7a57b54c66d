/*
 * Binds the per-item layout R.layout.activity_high_cert_process_item. inflate hands the inflated
 * root to bind, which looks up four required children, casts the root to ConstraintLayout and
 * builds the binding. Unlike the screen-level bindings in this package, a missing child is
 * reported and then thrown as a NullPointerException, so bind either returns a binding or throws.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityHighCertProcessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final AppCompatImageView ivVideo;

  private ActivityHighCertProcessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdd, @NonNull ShapeableImageView ivImage,
      @NonNull AppCompatImageView ivRemove, @NonNull AppCompatImageView ivVideo) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.ivImage = ivImage;
    this.ivRemove = ivRemove;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighCertProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighCertProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item's own root comes back. A given parent only supplies
    // LayoutParams until the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_high_cert_process_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighCertProcessItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing, keeping its ID for the report.
    int id;
    // Lookups run in the order fl_add, iv_image, iv_remove, iv_video. With iv_image and iv_video
    // both missing, iv_image is the one named.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      AppCompatImageView ivRemove = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivVideo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the layout's root is
      // another type.
      return new ActivityHighCertProcessItemBinding((ConstraintLayout) rootView, flAdd, ivImage,
          ivRemove, ivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The same message is both reported and carried by the exception, so a failed bind stops the
    // caller instead of handing back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
