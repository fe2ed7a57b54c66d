/*
 * Holds typed references to the views of the activity_journey_like_item layout so callers reach
 * them without repeated lookups. Both inflate overloads create the view tree and hand it to bind,
 * which finds each required child by id in a fixed order. The binding is built only when all are
 * found. The root ConstraintLayout is both what getRoot returns and the clItem field, so those are
 * one object.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityJourneyLikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarVerify;

  @NonNull
  public final AppCompatTextView ivSelf;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityJourneyLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull View divider,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivAvatarVerify,
      @NonNull AppCompatTextView ivSelf, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVerify = ivAvatarVerify;
    this.ivSelf = ivSelf;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so attaching happens explicitly below, only when asked.
    View root = inflater.inflate(R.layout.activity_journey_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyLikeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup, so
    // the error path names the first view missing in this order; e.g. if divider is found but
    // iv_avatar is not, id is R.id.iv_avatar and the report names it.
    missingId: {
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = CommonUtils.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_verify;
      AppCompatImageView ivAvatarVerify = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatarVerify == null) {
        break missingId;
      }

      id = R.id.iv_self;
      AppCompatTextView ivSelf = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityJourneyLikeItemBinding((ConstraintLayout) rootView, clItem, divider,
          ivAvatar, ivAvatarVerify, ivSelf, tvInfo, tvName);
    }
    // getResourceName yields the package:type/entry form, ending in id/iv_avatar for the example
    // above, so the message carries a readable name and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if report returns normally; the caller then gets null.
    return null;
  }
}
