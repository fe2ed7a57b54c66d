/*
 * Binds view_small_travel_img.xml, a ConstraintLayout root with a ShapeableImageView and an
 * AppCompatImageView. inflate creates and optionally attaches the root, and bind resolves the two
 * images or reports the missing id and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * View binding for view_small_travel_img.xml
 */
public final class ViewSmallTravelImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSmall;

  @NonNull
  public final AppCompatImageView ivType;

  private ViewSmallTravelImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSmall, @NonNull AppCompatImageView ivType) {
    this.rootView = rootView;
    this.ivSmall = ivSmall;
    this.ivType = ivType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallTravelImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallTravelImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; the
    // parent, when given, only supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.view_small_travel_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallTravelImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_small is checked first, so if both images are absent the report names iv_small; ivType
      // is looked up only once ivSmall has been found.
      id = R.id.iv_small;
      ShapeableImageView ivSmall = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivType == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a non-ConstraintLayout root throws
      // ClassCastException rather than going through the report.
      return new ViewSmallTravelImgBinding((ConstraintLayout) rootView, ivSmall, ivType);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
