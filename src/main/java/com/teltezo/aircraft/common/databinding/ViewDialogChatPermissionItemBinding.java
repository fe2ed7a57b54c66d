/*
 * Binds one item row of the chat permission layout: the row root, an AircraftCheckBox, an icon and
 * a text view. The root doubles as clDemand. bind looks up the other three children by id and
 * throws after reporting the first one that is missing.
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
import com.teltezo.aircraft.common.views.checkbox.AircraftCheckBox;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewDialogChatPermissionItemBinding implements ViewBinding {
  /**
   * The row root; bind passes the same object as clDemand, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDemand;

  /**
   * Uses the app's own AircraftCheckBox class, so the layout must declare that class, or a
   * subclass, under iv_checkbox for the cast in bind to succeed.
   */
  @NonNull
  public final AircraftCheckBox ivCheckbox;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDemand;

  private ViewDialogChatPermissionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDemand, @NonNull AircraftCheckBox ivCheckbox,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvDemand) {
    this.rootView = rootView;
    this.clDemand = clDemand;
    this.ivCheckbox = ivCheckbox;
    this.ivIcon = ivIcon;
    this.tvDemand = tvDemand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogChatPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters suited to it, while attaching is left
   * to the attachToParent flag; parent must be non-null when that flag is true.
   */
  @NonNull
  public static ViewDialogChatPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_chat_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child among iv_checkbox, iv_icon and tv_demand; id then holds the
   * one that is reported.
   */
  @NonNull
  public static ViewDialogChatPermissionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of producing a missing-id report.
      ConstraintLayout clDemand = (ConstraintLayout) rootView;

      id = R.id.iv_checkbox;
      AircraftCheckBox ivCheckbox = (AircraftCheckBox) CommonUtils.findChildViewById(id, rootView);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_demand;
      AppCompatTextView tvDemand = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDemand == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clDemand.
      return new ViewDialogChatPermissionItemBinding((ConstraintLayout) rootView, clDemand,
          ivCheckbox, ivIcon, tvDemand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws after reporting, so a returned binding always has all four fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
