/*
 * Holds typed references to the seven child views of the view_grid_image layout, whose root must
 * be a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which looks up each child by
 * id in a fixed order and constructs the binding only when every lookup succeeds. Otherwise the
 * first missing id is reported through ErrorReporter by its resource name, and null is returned
 * instead of a binding.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.image.LoadingImageView;
import com.teltezo.aircraft.common.views.image.LockedMaskView;
import com.teltezo.aircraft.common.views.mask.GiftOnlyMaskView;
import com.teltezo.aircraft.common.views.text.PhotoFlagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * The constructor is private, so bind is the only place an instance is made, and every field holds
 * a view whose lookup came back non-null.
 */
public final class ViewGridImageBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept as a ConstraintLayout so getRoot can return that type
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BurnMaskView burnMask;

  @NonNull
  public final GiftOnlyMaskView flGiftOnly;

  @NonNull
  public final AppCompatImageView ivGridImage;

  @NonNull
  public final LoadingImageView ivGridImageLoading;

  @NonNull
  public final PhotoFlagView ivPhotoFlag;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LockedMaskView lockMask;

  private ViewGridImageBinding(@NonNull ConstraintLayout rootView, @NonNull BurnMaskView burnMask,
      @NonNull GiftOnlyMaskView flGiftOnly, @NonNull AppCompatImageView ivGridImage,
      @NonNull LoadingImageView ivGridImageLoading, @NonNull PhotoFlagView ivPhotoFlag,
      @NonNull AppCompatImageView ivPlay, @NonNull LockedMaskView lockMask) {
    this.rootView = rootView;
    this.burnMask = burnMask;
    this.flGiftOnly = flGiftOnly;
    this.ivGridImage = ivGridImage;
    this.ivGridImageLoading = ivGridImageLoading;
    this.ivPhotoFlag = ivPhotoFlag;
    this.ivPlay = ivPlay;
    this.lockMask = lockMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than the parent, while a
    // non-null parent is still used to build the root's layout params. Attaching is then done by
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridImageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // A null lookup leaves this labeled block early and skips the constructor. Views are checked
    // in the order written, so only the first missing one is reported and later ids are never
    // looked up.
    missingId: {
      id = R.id.burn_mask;
      // The cast requires the view found under burn_mask to be a BurnMaskView; a view of any other
      // class there throws ClassCastException.
      BurnMaskView burnMask = (BurnMaskView) CommonUtils.findChildViewById(id, rootView);
      if (burnMask == null) {
        break missingId;
      }

      id = R.id.fl_gift_only;
      GiftOnlyMaskView flGiftOnly = (GiftOnlyMaskView) CommonUtils.findChildViewById(id, rootView);
      if (flGiftOnly == null) {
        break missingId;
      }

      id = R.id.iv_grid_image;
      AppCompatImageView ivGridImage = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGridImage == null) {
        break missingId;
      }

      id = R.id.iv_grid_image_loading;
      LoadingImageView ivGridImageLoading = (LoadingImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGridImageLoading == null) {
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

      id = R.id.lock_mask;
      LockedMaskView lockMask = (LockedMaskView) CommonUtils.findChildViewById(id, rootView);
      if (lockMask == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewGridImageBinding((ConstraintLayout) rootView, burnMask, flGiftOnly,
          ivGridImage, ivGridImageLoading, ivPhotoFlag, ivPlay, lockMask);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. If the
    // iv_play lookup failed, for example, the message ends in the package name followed by
    // :id/iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // After reporting, null is returned in place of a binding.
    return null;
  }
}
