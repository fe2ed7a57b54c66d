/*
 * Binds the activity_journey_add_item layout, rooted at a ConstraintLayout, to eight typed view
 * fields. inflate creates the tree and forwards its root to bind. bind resolves burn_mask, iv_add,
 * iv_album_item, iv_burn, iv_burn_animation, iv_gift, iv_photo_flag and iv_play in that order, and
 * constructs an instance only if none is null. The first missing id ends the search, is reported
 * by resource name through ErrorReporter, and bind then returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.text.PhotoFlagView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityJourneyAddItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only after all eight children are found, and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BurnMaskView burnMask;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivAlbumItem;

  @NonNull
  public final AppCompatImageView ivBurn;

  /**
   * A Lottie animation view, held like the others. Nothing here loads or starts an animation on
   * it.
   */
  @NonNull
  public final LottieAnimationView ivBurnAnimation;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final PhotoFlagView ivPhotoFlag;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Private, so the only way in is bind, which rejects any null child before calling it.
   */
  private ActivityJourneyAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BurnMaskView burnMask, @NonNull AppCompatImageView ivAdd,
      @NonNull ShapeableImageView ivAlbumItem, @NonNull AppCompatImageView ivBurn,
      @NonNull LottieAnimationView ivBurnAnimation, @NonNull AppCompatImageView ivGift,
      @NonNull PhotoFlagView ivPhotoFlag, @NonNull AppCompatImageView ivPlay) {
    this.rootView = rootView;
    this.burnMask = burnMask;
    this.ivAdd = ivAdd;
    this.ivAlbumItem = ivAlbumItem;
    this.ivBurn = ivBurn;
    this.ivBurnAnimation = ivBurnAnimation;
    this.ivGift = ivGift;
    this.ivPhotoFlag = ivPhotoFlag;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params while attachToRoot is false. It is added to by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_journey_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityJourneyAddItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing id in it. If iv_burn is
    // absent, iv_burn_animation through iv_play are never searched and iv_burn's resource name
    // goes into the report.
    missingId: {
      id = R.id.burn_mask;
      // A view under this id that is not a BurnMaskView throws ClassCastException from the cast
      // instead of being reported.
      BurnMaskView burnMask = (BurnMaskView) CommonUtils.findChildViewById(id, rootView);
      if (burnMask == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_album_item;
      ShapeableImageView ivAlbumItem = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAlbumItem == null) {
        break missingId;
      }

      id = R.id.iv_burn;
      AppCompatImageView ivBurn = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBurn == null) {
        break missingId;
      }

      id = R.id.iv_burn_animation;
      LottieAnimationView ivBurnAnimation = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (ivBurnAnimation == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_photo_flag;
      PhotoFlagView ivPhotoFlag = (PhotoFlagView) CommonUtils.findChildViewById(id, rootView);
      if (ivPhotoFlag == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      // ivAdd, ivBurn, ivGift and ivPlay are all AppCompatImageView, so a misordered argument
      // would compile and silently bind the wrong image to a field.
      return new ActivityJourneyAddItemBinding((ConstraintLayout) rootView, burnMask, ivAdd,
          ivAlbumItem, ivBurn, ivBurnAnimation, ivGift, ivPhotoFlag, ivPlay);
    }
    // Runs only after a break. The id is resolved to its resource name for the message, and null
    // is the result if the report call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
