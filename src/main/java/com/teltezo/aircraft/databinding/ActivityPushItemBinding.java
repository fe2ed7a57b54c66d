/*
 * Wraps one inflated activity_push_item layout and keeps direct references to its five required
 * child views, so callers can use them as fields instead of looking them up. Either inflate
 * overload builds the layout and passes its root to bind. bind resolves each child by ID in a
 * fixed order and creates the instance only when all of them are found. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityPushItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AircraftSwitchButton swNotify;

  @NonNull
  public final AppCompatTextView tvNotify;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ActivityPushItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEnd, @NonNull AppCompatImageView ivIcon,
      @NonNull AircraftSwitchButton swNotify, @NonNull AppCompatTextView tvNotify,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivIcon = ivIcon;
    this.swNotify = swNotify;
    this.tvNotify = tvNotify;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the root takes layout params from parent
    // without being added yet. The addView below then attaches it, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns null instead of a binding when a required view is absent and the reporter returns
   * normally. rootView must be a ConstraintLayout, or the cast in the final constructor call
   * throws ClassCastException.
   */
  public static ActivityPushItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // The label shares its name with the String declared after the block; Java keeps labels and
    // variables in separate namespaces, so both compile. Each failed lookup breaks out with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.iv_end;
      AppCompatImageView ivEnd = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sw_notify;
      AircraftSwitchButton swNotify = (AircraftSwitchButton) CommonUtils.findChildViewById(id, rootView);
      if (swNotify == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      AppCompatTextView tvNotify = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new ActivityPushItemBinding((ConstraintLayout) rootView, ivEnd, ivIcon, swNotify,
          tvNotify, vDivider);
    }
    // Example: if iv_end is found but iv_icon is not, id is R.id.iv_icon here, and getResourceName
    // yields a name of the form package:id/iv_icon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
