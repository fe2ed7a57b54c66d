/*
 * Binds the view_travel_image item layout, whose root is a ConstraintLayout holding a loading
 * background image, a shapeable image, a Media3 PlayerView, a play icon, a photo flag view and two
 * mask views. The inflate overloads create the layout detached, add it to a parent only when asked
 * and pass it to bind. bind looks up each child by ID in a fixed order and exposes the root twice,
 * through getRoot and as itemRoot. If any child is missing it reports the resource name through
 * ErrorReporter and then throws NullPointerException.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.image.LoadingImageView;
import com.teltezo.aircraft.common.views.mask.GiftOnlyMaskView;
import com.teltezo.aircraft.common.views.text.PhotoFlagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewTravelImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BurnMaskView burnMask;

  @NonNull
  public final GiftOnlyMaskView flGiftOnly;

  /**
   * The same object as rootView; it is taken from the cast root in bind, not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LoadingImageView ivAlbumItemBg;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final PhotoFlagView ivPhotoFlag;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Only the view is held here; no player is attached to it, so the code using the binding must
   * supply one.
   */
  @NonNull
  public final PlayerView playerView;

  private ViewTravelImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BurnMaskView burnMask, @NonNull GiftOnlyMaskView flGiftOnly,
      @NonNull ConstraintLayout itemRoot, @NonNull LoadingImageView ivAlbumItemBg,
      @NonNull ShapeableImageView ivImage, @NonNull PhotoFlagView ivPhotoFlag,
      @NonNull AppCompatImageView ivPlay, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.burnMask = burnMask;
    this.flGiftOnly = flGiftOnly;
    this.itemRoot = itemRoot;
    this.ivAlbumItemBg = ivAlbumItemBg;
    this.ivImage = ivImage;
    this.ivPhotoFlag = ivPhotoFlag;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the item layout itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_travel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // As each lookup runs, id is overwritten with that lookup's ID, so after a break it names the
    // view that was not found.
    missingId: {
      id = R.id.burn_mask;
      BurnMaskView burnMask = (BurnMaskView) CommonUtils.findChildViewById(id, rootView);
      if (burnMask == null) {
        break missingId;
      }

      id = R.id.fl_gift_only;
      GiftOnlyMaskView flGiftOnly = (GiftOnlyMaskView) CommonUtils.findChildViewById(id, rootView);
      if (flGiftOnly == null) {
        break missingId;
      }

      // The root cast sits between lookups, so burn_mask and fl_gift_only are checked before it. A
      // root of another class throws ClassCastException here without being reported.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_album_item_bg;
      LoadingImageView ivAlbumItemBg = (LoadingImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAlbumItemBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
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

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) CommonUtils.findChildViewById(id, rootView);
      if (playerView == null) {
        break missingId;
      }

      // rootView is cast a second time, so the same ConstraintLayout fills both rootView and
      // itemRoot.
      return new ViewTravelImageBinding((ConstraintLayout) rootView, burnMask, flGiftOnly, itemRoot,
          ivAlbumItemBg, ivImage, ivPhotoFlag, ivPlay, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Because bind throws after reporting, it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
