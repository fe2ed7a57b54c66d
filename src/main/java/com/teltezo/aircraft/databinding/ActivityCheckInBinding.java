/*
 * Binds the activity_check_in layout: a ConstraintLayout root carrying a FrameLayout container, a
 * plain top View, a bottom ConstraintLayout, a LinearLayoutCompat, two TextViews, an ImageView and
 * two ShapeableImageViews. An inflate overload builds the layout and passes its root to bind, or
 * bind can be called directly on an inflated root. bind resolves nine required children in a fixed
 * sequence and constructs the binding only after all of them succeed. When a lookup fails, bind
 * converts the failing id to its resource name, sends it to ErrorReporter and skips the remaining
 * ids.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view with id ll_bottom to ConstraintLayout, so the layout must declare it as
   * that type or a subclass.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llCheckIn;

  @NonNull
  public final ShapeableImageView locationButton;

  @NonNull
  public final TextView mapDetailAddress;

  @NonNull
  public final ImageView mapDetailBack;

  @NonNull
  public final ShapeableImageView mapDetailNavigation;

  @NonNull
  public final TextView mapDetailTitle;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final View mapViewTop;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private ActivityCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayoutCompat llCheckIn,
      @NonNull ShapeableImageView locationButton, @NonNull TextView mapDetailAddress,
      @NonNull ImageView mapDetailBack, @NonNull ShapeableImageView mapDetailNavigation,
      @NonNull TextView mapDetailTitle, @NonNull FrameLayout mapViewContainer,
      @NonNull View mapViewTop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCheckIn = llCheckIn;
    this.locationButton = locationButton;
    this.mapDetailAddress = mapDetailAddress;
    this.mapDetailBack = mapDetailBack;
    this.mapDetailNavigation = mapDetailNavigation;
    this.mapDetailTitle = mapDetailTitle;
    this.mapViewContainer = mapViewContainer;
    this.mapViewTop = mapViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; parent only supplies layout
    // params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      ConstraintLayout llBottom = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check_in;
      LinearLayoutCompat llCheckIn = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.location_button;
      ShapeableImageView locationButton = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.map_detail_address;
      // Plain framework TextView and ImageView types are used here, so the layout may declare any
      // subclass of them under these ids.
      TextView mapDetailAddress = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (mapDetailAddress == null) {
        break missingId;
      }

      id = R.id.map_detail_back;
      ImageView mapDetailBack = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (mapDetailBack == null) {
        break missingId;
      }

      id = R.id.map_detail_navigation;
      ShapeableImageView mapDetailNavigation = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (mapDetailNavigation == null) {
        break missingId;
      }

      id = R.id.map_detail_title;
      TextView mapDetailTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (mapDetailTitle == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      FrameLayout mapViewContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.map_view_top;
      // Plain View, so no cast is applied and any view type with id map_view_top is accepted.
      View mapViewTop = CommonUtils.findChildViewById(id, rootView);
      if (mapViewTop == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityCheckInBinding((ConstraintLayout) rootView, llBottom, llCheckIn,
          locationButton, mapDetailAddress, mapDetailBack, mapDetailNavigation, mapDetailTitle,
          mapViewContainer, mapViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The reported name comes from the last id assigned, so for example a missing map_detail_title
    // is reported even if map_view_top is missing too.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
