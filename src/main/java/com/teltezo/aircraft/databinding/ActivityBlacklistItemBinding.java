/*
 * Binds the activity_blacklist_item layout. bind finds eleven child views by ID and hands them,
 * together with the ConstraintLayout root, to the private constructor, which stores them as twelve
 * public final fields plus the private root. clItem is not looked up: it is the root itself, so
 * clItem and getRoot() return the same object. inflate creates the view tree and passes it to
 * bind. If an ID cannot be found, bind reports it and returns null.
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

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityBlacklistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  /**
   * Holds the same object as rootView, so changes made through it apply to the item's root view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Typed only as View, so bind accepts any kind of view under divider_job and makes no cast for
   * it.
   */
  @NonNull
  public final View dividerJob;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarVerify;

  @NonNull
  public final AppCompatImageView ivConstellation;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvConstellation;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Like dividerJob, this is a plain View, so bind checks only that it is not null.
   */
  @NonNull
  public final View vDivider;

  /**
   * bind passes the root twice, once as rootView and once as clItem, so both fields point to the
   * same object.
   */
  private ActivityBlacklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull ConstraintLayout clItem,
      @NonNull View dividerJob, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarVerify, @NonNull AppCompatImageView ivConstellation,
      @NonNull AppCompatImageView ivGender, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvConstellation, @NonNull AppCompatTextView tvJob,
      @NonNull AppCompatTextView tvName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clItem = clItem;
    this.dividerJob = dividerJob;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVerify = ivAvatarVerify;
    this.ivConstellation = ivConstellation;
    this.ivGender = ivGender;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the item root itself. Parent, if given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_blacklist_item, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_delete is missing, the block is left before the root is cast to ConstraintLayout
      // for clItem.
      id = R.id.btn_delete;
      AppCompatTextView btnDelete = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      // The root layout itself is the item container
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // By this point rootView has already been cast to ConstraintLayout for clItem, so a root of
      // any other class throws ClassCastException before this lookup.
      id = R.id.divider_job;
      View dividerJob = CommonUtils.findChildViewById(id, rootView);
      if (dividerJob == null) {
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

      id = R.id.iv_constellation;
      AppCompatImageView ivConstellation = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      AppCompatTextView tvConstellation = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_job;
      AppCompatTextView tvJob = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // This is the last lookup, so a missing v_divider is reported only when all ten earlier
      // views were found.
      id = R.id.v_divider;
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Because the earlier cast for clItem
      // succeeded, this cast cannot fail.
      return new ActivityBlacklistItemBinding((ConstraintLayout) rootView, btnDelete, clItem,
          dividerJob, ivAvatar, ivAvatarVerify, ivConstellation, ivGender, tvAge, tvConstellation,
          tvJob, tvName, vDivider);
    }
    // id still holds the ID from the step that broke out, for example R.id.tv_job when every view
    // before it in the list was found.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
