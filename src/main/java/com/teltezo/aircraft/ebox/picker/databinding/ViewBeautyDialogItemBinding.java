/*
 * Binds the view_beauty_dialog_item layout: a LinearLayout root with four required children,
 * namely an image, a plain View, a TextView and a FrameLayout. inflate builds the tree and
 * delegates to bind, which looks up the four ids in order and constructs the binding only after
 * each one is found. If a lookup fails, bind reports the resource name of the missing id and
 * returns null.
 */
package com.teltezo.aircraft.ebox.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.ebox.picker.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * Each instance wraps one inflated copy of the item layout; fields are final, so the binding
 * cannot be pointed at a different copy.
 */
public final class ViewBeautyDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView eoRecorderImageQualityItemImage;

  /**
   * Typed as plain View, so bind needs no cast for it and accepts a view of any class under this
   * id.
   */
  @NonNull
  public final View eoRecorderImageQualityItemPoint;

  @NonNull
  public final TextView eoRecorderImageQualityItemText;

  @NonNull
  public final FrameLayout itemIconBg;

  /**
   * Receives the root already cast to LinearLayout by bind, plus the four children in lookup
   * order.
   */
  private ViewBeautyDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView eoRecorderImageQualityItemImage,
      @NonNull View eoRecorderImageQualityItemPoint,
      @NonNull TextView eoRecorderImageQualityItemText, @NonNull FrameLayout itemIconBg) {
    this.rootView = rootView;
    this.eoRecorderImageQualityItemImage = eoRecorderImageQualityItemImage;
    this.eoRecorderImageQualityItemPoint = eoRecorderImageQualityItemPoint;
    this.eoRecorderImageQualityItemText = eoRecorderImageQualityItemText;
    this.itemIconBg = itemIconBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBeautyDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent to resolve its root layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBeautyDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the item's root take layout params from it;
    // adding to the parent is left to the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_beauty_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBeautyDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.eo_recorder_image_quality_item_image;
      // A view of another class under this id throws ClassCastException here, while an absent one
      // takes the missing-id path.
      ShapeableImageView eoRecorderImageQualityItemImage = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (eoRecorderImageQualityItemImage == null) {
        break missingId;
      }

      id = R.id.eo_recorder_image_quality_item_point;
      // No cast is needed here, so this step can fail only when the view is missing.
      View eoRecorderImageQualityItemPoint = CommonUtils.findChildViewById(id, rootView);
      if (eoRecorderImageQualityItemPoint == null) {
        break missingId;
      }

      id = R.id.eo_recorder_image_quality_item_text;
      TextView eoRecorderImageQualityItemText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (eoRecorderImageQualityItemText == null) {
        break missingId;
      }

      id = R.id.item_icon_bg;
      FrameLayout itemIconBg = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (itemIconBg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the LinearLayout cast of the root is the
      // last point at which bind can fail.
      return new ViewBeautyDialogItemBinding((LinearLayout) rootView,
          eoRecorderImageQualityItemImage, eoRecorderImageQualityItemPoint,
          eoRecorderImageQualityItemText, itemIconBg);
    }
    // Converts the numeric id kept from the failed step into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
