/*
 * Holds typed references to the views of the view_travel_like layout, whose root is a
 * ConstraintLayout. Callers enter through inflate, which inflates the layout without attaching it,
 * adds it to the parent if asked, and hands the inflated root to bind. bind looks up the required
 * children by ID in a fixed order and builds the binding only when every lookup succeeds. When a
 * child is missing, the failing ID is turned into its resource name, passed to
 * ErrorReporter.report, and null is returned in place of a binding.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewTravelLikeBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final FrameLayout flEs;

  /**
   * This is the same object as the root. bind casts rootView itself instead of looking it up, so
   * itemLike and getRoot() refer to one view.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout itemLike;

  @androidx.annotation.NonNull
  public final ShapeableImageView ivAvatar;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivEs;

  private ViewTravelLikeBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull FrameLayout flEs,
      @androidx.annotation.NonNull ConstraintLayout itemLike,
      @androidx.annotation.NonNull ShapeableImageView ivAvatar,
      @androidx.annotation.NonNull AppCompatImageView ivEs) {
    this.rootView = rootView;
    this.flEs = flEs;
    this.itemLike = itemLike;
    this.ivAvatar = ivAvatar;
    this.ivEs = ivEs;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewTravelLikeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch of the three-argument
    // overload is never reached from here.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewTravelLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root rather than parent, so
    // bind receives the ConstraintLayout. Attaching the view is left to the explicit addView call.
    View root = inflater.inflate(R.layout.view_travel_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ViewTravelLikeBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed. The report below names that ID.
    int id;
    missingId: {
      id = R.id.fl_es;
      FrameLayout flEs = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flEs == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of any other class throws ClassCastException
      // here and never reaches the report.
      ConstraintLayout itemLike = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_es;
      AppCompatImageView ivEs = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEs == null) {
        break missingId;
      }

      return new ViewTravelLikeBinding((ConstraintLayout) rootView, flEs, itemLike, ivAvatar, ivEs);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
