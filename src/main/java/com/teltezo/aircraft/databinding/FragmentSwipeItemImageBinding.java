/*
 * Binds the image page of a swipe item by inflating R.layout.fragment_swipe_item_image and
 * collecting ten child views, found by ID, under a ConstraintLayout root. inflate delegates to
 * bind, which checks each child in a fixed order and constructs the binding only when all ten are
 * present. On the first missing child, bind reports the resource name once and throws, so no
 * instance with a null field is ever returned.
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

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.image.DoubleLikeImageView;
import com.teltezo.aircraft.common.views.image.LoadingImageView;
import com.teltezo.aircraft.common.views.image.LockedMaskView;
import com.teltezo.aircraft.common.views.mask.GiftOnlyMaskView;
import com.teltezo.aircraft.common.views.text.PhotoFlagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentSwipeItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BurnMaskView burnMask;

  @NonNull
  public final GiftOnlyMaskView flGiftOnly;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final LoadingImageView ivItemImageLoading;

  @NonNull
  public final AppCompatImageView ivLivePhoto;

  @NonNull
  public final PhotoFlagView ivPhotoFlag;

  @NonNull
  public final AppCompatImageView ivPicLike;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final DoubleLikeImageView likeImage;

  @NonNull
  public final LockedMaskView lockMask;

  /**
   * Reached only from bind after all ten lookups succeed, so it assigns without checks.
   */
  private FragmentSwipeItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BurnMaskView burnMask, @NonNull GiftOnlyMaskView flGiftOnly,
      @NonNull AppCompatImageView ivItemImage, @NonNull LoadingImageView ivItemImageLoading,
      @NonNull AppCompatImageView ivLivePhoto, @NonNull PhotoFlagView ivPhotoFlag,
      @NonNull AppCompatImageView ivPicLike, @NonNull AppCompatImageView ivPlay,
      @NonNull DoubleLikeImageView likeImage, @NonNull LockedMaskView lockMask) {
    this.rootView = rootView;
    this.burnMask = burnMask;
    this.flGiftOnly = flGiftOnly;
    this.ivItemImage = ivItemImage;
    this.ivItemImageLoading = ivItemImageLoading;
    this.ivLivePhoto = ivLivePhoto;
    this.ivPhotoFlag = ivPhotoFlag;
    this.ivPicLike = ivPicLike;
    this.ivPlay = ivPlay;
    this.likeImage = likeImage;
    this.lockMask = lockMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true, parent must be non-null for addView,
   * and the view is added before bind validates it.
   */
  @NonNull
  public static FragmentSwipeItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the burn mask, gift-only mask, images, flags, like views and lock mask in declaration
   * order, and returns a binding only if none is null.
   */
  @NonNull
  public static FragmentSwipeItemImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one has its ID reported.
    int id;
    // A break skips the return and falls through to the error code, with id left at the ID that
    // returned null; for example, a missing iv_play leaves id equal to R.id.iv_play.
    missingId: {
      id = R.id.burn_mask;
      BurnMaskView burnMask = CommonUtils.findChildViewById(id, rootView);
      if (burnMask == null) {
        break missingId;
      }

      id = R.id.fl_gift_only;
      GiftOnlyMaskView flGiftOnly = CommonUtils.findChildViewById(id, rootView);
      if (flGiftOnly == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      AppCompatImageView ivItemImage = CommonUtils.findChildViewById(id, rootView);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_item_image_loading;
      LoadingImageView ivItemImageLoading = CommonUtils.findChildViewById(id, rootView);
      if (ivItemImageLoading == null) {
        break missingId;
      }

      id = R.id.iv_live_photo;
      AppCompatImageView ivLivePhoto = CommonUtils.findChildViewById(id, rootView);
      if (ivLivePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_flag;
      PhotoFlagView ivPhotoFlag = CommonUtils.findChildViewById(id, rootView);
      if (ivPhotoFlag == null) {
        break missingId;
      }

      id = R.id.iv_pic_like;
      AppCompatImageView ivPicLike = CommonUtils.findChildViewById(id, rootView);
      if (ivPicLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = CommonUtils.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.like_image;
      DoubleLikeImageView likeImage = CommonUtils.findChildViewById(id, rootView);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.lock_mask;
      LockedMaskView lockMask = CommonUtils.findChildViewById(id, rootView);
      if (lockMask == null) {
        break missingId;
      }

      // Unlike the header binding, the root is cast only after all lookups, so a root of the wrong
      // type that still contains every child fails here with a ClassCastException.
      return new FragmentSwipeItemImageBinding((ConstraintLayout) rootView, burnMask, flGiftOnly,
          ivItemImage, ivItemImageLoading, ivLivePhoto, ivPhotoFlag, ivPicLike, ivPlay, likeImage,
          lockMask);
    }
    // The message is built once and used for both the report and the exception, so the two always
    // name the same resource.
    String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
    ErrorReporter.report(message);
    throw new NullPointerException(message);
  }
}
