/*
 * Holds typed references to the children of the fragment_like_item layout so callers can reach
 * each view without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind resolves every required child by ID in a fixed order and builds the immutable
 * holder through the private constructor. If any child is absent, bind reports the ID of the first
 * one missing and returns null instead of a holder. The root ConstraintLayout is stored twice, as
 * the private root and as the public clItem.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentLikeItemBinding implements ViewBinding {
  /**
   * Same object as clItem: both come from the view passed to bind, and getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final Barrier barrierTopInfo;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarVerify;

  @NonNull
  public final AppCompatImageView ivDistanceIcon;

  /**
   * Typed as AppCompatTextView, so the view with ID iv_high_cert in the layout must be a text
   * view, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivHighCert;

  @NonNull
  public final AppCompatImageView ivWink;

  @NonNull
  public final LinearLayoutCompat llDistance;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTags;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnlock;

  /**
   * Typed as AppCompatImageView, so the view with ID tv_vip_badge must be an image view, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvVipBadge;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the fields are final and set once here.
   */
  private FragmentLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRight, @NonNull Barrier barrierTopInfo,
      @NonNull ConstraintLayout clItem, @NonNull MaterialDivider divider,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivAvatarVerify,
      @NonNull AppCompatImageView ivDistanceIcon, @NonNull AppCompatTextView ivHighCert,
      @NonNull AppCompatImageView ivWink, @NonNull LinearLayoutCompat llDistance,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTags, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUnlock, @NonNull AppCompatImageView tvVipBadge) {
    this.rootView = rootView;
    this.barrierRight = barrierRight;
    this.barrierTopInfo = barrierTopInfo;
    this.clItem = clItem;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVerify = ivAvatarVerify;
    this.ivDistanceIcon = ivDistanceIcon;
    this.ivHighCert = ivHighCert;
    this.ivWink = ivWink;
    this.llDistance = llDistance;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
    this.tvUnlock = tvUnlock;
    this.tvVipBadge = tvVipBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the attach to the step below; when attachToParent is true, parent is
    // dereferenced, so it must be non-null.
    View root = inflater.inflate(R.layout.fragment_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a root added to parent stays added even if bind then
    // finds a child missing.
    return bind(root);
  }

  @NonNull
  public static FragmentLikeItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported and null is returned.
    int id;
    // id is reassigned before each lookup, so when a break leaves this labeled block it still
    // holds the ID that failed; only a run where every lookup succeeds reaches the return inside
    // the block.
    missingId: {
      id = R.id.barrier_right;
      Barrier barrierRight = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.barrier_top_info;
      Barrier barrierTopInfo = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (barrierTopInfo == null) {
        break missingId;
      }

      // No lookup for this one: the root itself is cast to ConstraintLayout, so the layout root
      // must be that type or this line throws ClassCastException, after the two barrier lookups
      // have already run.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) CommonUtils.findChildViewById(id, rootView);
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

      id = R.id.iv_distance_icon;
      AppCompatImageView ivDistanceIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivDistanceIcon == null) {
        break missingId;
      }

      id = R.id.iv_high_cert;
      AppCompatTextView ivHighCert = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (ivHighCert == null) {
        break missingId;
      }

      id = R.id.iv_wink;
      AppCompatImageView ivWink = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivWink == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayoutCompat llDistance = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      AppCompatTextView tvTags = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      AppCompatTextView tvUnlock = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_vip_badge;
      AppCompatImageView tvVipBadge = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (tvVipBadge == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; clItem fills the first slot as
      // the root and the fourth as the clItem field.
      return new FragmentLikeItemBinding(clItem, barrierRight, barrierTopInfo,
          clItem, divider, ivAvatar, ivAvatarVerify, ivDistanceIcon, ivHighCert, ivWink, llDistance,
          tvDistance, tvName, tvTags, tvTime, tvUnlock, tvVipBadge);
    }
    // getResourceName gives the full package:type/entry name; for example, if tv_name is absent,
    // id still equals R.id.tv_name, the report names that entry, and later IDs such as tv_tags are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
