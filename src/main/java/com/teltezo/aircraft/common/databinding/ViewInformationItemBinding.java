/*
 * Binds the nine child views of the view_information_item layout: an avatar, start title and
 * description, end description, tag and image, a switch, a divider and a dot. The layout is
 * inflated directly into a parent supplied by the caller, and that parent becomes the binding's
 * root. bind looks up each child by id in a fixed order and constructs the binding only when all
 * nine are present. On the first missing id it reports the id's resource name and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * The constructor is private, so instances exist only after every lookup in bind has succeeded.
 */
public final class ViewInformationItemBinding implements ViewBinding {
  /**
   * Either the parent the layout was inflated into or the view given to bind, so it is held as a
   * plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AircraftSwitchButton swNotify;

  @NonNull
  public final AppCompatTextView tvEndDesc;

  @NonNull
  public final AppCompatTextView tvEndTag;

  @NonNull
  public final AppCompatTextView tvStartDesc;

  @NonNull
  public final AppCompatTextView tvStartTitle;

  @NonNull
  public final View vEndDescDivider;

  @NonNull
  public final View vRedDot;

  private ViewInformationItemBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivEnd,
      @NonNull AircraftSwitchButton swNotify, @NonNull AppCompatTextView tvEndDesc,
      @NonNull AppCompatTextView tvEndTag, @NonNull AppCompatTextView tvStartDesc,
      @NonNull AppCompatTextView tvStartTitle, @NonNull View vEndDescDivider,
      @NonNull View vRedDot) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEnd = ivEnd;
    this.swNotify = swNotify;
    this.tvEndDesc = tvEndDesc;
    this.tvEndTag = tvEndTag;
    this.tvStartDesc = tvStartDesc;
    this.tvStartTitle = tvStartTitle;
    this.vEndDescDivider = vEndDescDivider;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is tested at run time even though it is annotated @NonNull. A null parent produces a
    // report with the message parent and a null result.
    if (parent != null) {
      // With a non-null root, this inflate attaches the views to parent and returns parent, so its
      // return value is dropped.
      inflater.inflate(R.layout.view_information_item, parent);
      // bind searches the parent, so getRoot returns the caller's container rather than a view of
      // this layout.
      return bind(parent);
    }
    ErrorReporter.report("parent");
    return null;
  }

  @NonNull
  public static ViewInformationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A null result breaks out of this block with id naming the
    // missing view, so only the first gap in lookup order is reported.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_end;
      AppCompatImageView ivEnd = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.sw_notify;
      // The view under sw_notify must be an AircraftSwitchButton, or this cast throws
      // ClassCastException.
      AircraftSwitchButton swNotify = (AircraftSwitchButton) CommonUtils.findChildViewById(id, rootView);
      if (swNotify == null) {
        break missingId;
      }

      id = R.id.tv_end_desc;
      AppCompatTextView tvEndDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEndDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_tag;
      AppCompatTextView tvEndTag = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEndTag == null) {
        break missingId;
      }

      id = R.id.tv_start_desc;
      AppCompatTextView tvStartDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStartDesc == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      AppCompatTextView tvStartTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.v_end_desc_divider;
      // v_end_desc_divider and v_red_dot are kept as plain View with no cast, so any view class
      // under these ids is accepted.
      View vEndDescDivider = CommonUtils.findChildViewById(id, rootView);
      if (vEndDescDivider == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = CommonUtils.findChildViewById(id, rootView);
      if (vRedDot == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ViewInformationItemBinding(rootView, ivAvatar, ivEnd, swNotify, tvEndDesc, tvEndTag,
          tvStartDesc, tvStartTitle, vEndDescDivider, vRedDot);
    }
    // getResourceName gives the package:id/entry name, such as one ending in :id/v_red_dot when
    // that lookup failed, which is appended to the report message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // After reporting, null is returned in place of a binding.
    return null;
  }
}
