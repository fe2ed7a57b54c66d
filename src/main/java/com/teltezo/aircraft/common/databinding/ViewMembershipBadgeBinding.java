/*
 * Collects the three child views of the membership badge layout into public final fields. inflate
 * places the layout's views inside a caller-given parent and passes that same parent to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when all three exist. A
 * null parent or a missing child is sent to ErrorReporter.report, and the method returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding class for {@code R.layout.view_membership_badge}.
 */
public final class ViewMembershipBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView memberIcon;

  @NonNull
  public final TextView memberLabel;

  @NonNull
  public final AppCompatImageView memberWordmark;

  private ViewMembershipBadgeBinding(@NonNull View rootView,
      @NonNull AppCompatImageView memberIcon, @NonNull TextView memberLabel,
      @NonNull AppCompatImageView memberWordmark) {
    this.rootView = rootView;
    this.memberIcon = memberIcon;
    this.memberLabel = memberLabel;
    this.memberWordmark = memberWordmark;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMembershipBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // Since parent is non-null here, the two-argument inflate attaches the new views to it, which
    // is why bind searches parent itself.
    inflater.inflate(R.layout.view_membership_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMembershipBadgeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the current lookup, so a break leaves the first missing one in it: if
    // member_label is absent, the report names it and member_wordmark is never looked up.
    missingId: {
      id = R.id.member_icon;
      AppCompatImageView memberIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.member_label;
      TextView memberLabel = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (memberLabel == null) {
        break missingId;
      }

      id = R.id.member_wordmark;
      AppCompatImageView memberWordmark = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (memberWordmark == null) {
        break missingId;
      }

      return new ViewMembershipBadgeBinding(rootView, memberIcon, memberLabel, memberWordmark);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
