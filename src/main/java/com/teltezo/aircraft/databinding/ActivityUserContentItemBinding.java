/*
 * Gives typed access to the nine child views of the album item layout. inflate builds
 * R.layout.activity_user_content_item and passes the root to bind. bind fetches each child by id
 * in a fixed order, casting each to its field type. If any child is absent, its resource name goes
 * to ErrorReporter and a NullPointerException ends binding, so the private constructor runs only
 * with every child found.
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
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.image.LoadingImageView;
import com.teltezo.aircraft.common.views.image.LockedMaskView;
import com.teltezo.aircraft.common.views.mask.GiftOnlyMaskView;
import com.teltezo.aircraft.common.views.text.PhotoFlagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityUserContentItemBinding implements ViewBinding {
  /**
   * The item's top-level view, returned by getRoot; bind casts the given root to ConstraintLayout,
   * so the layout root must have that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BurnMaskView burnMask;

  @NonNull
  public final GiftOnlyMaskView flGiftOnly;

  @NonNull
  public final AppCompatImageView ivAlbumItem;

  @NonNull
  public final LoadingImageView ivAlbumItemBg;

  @NonNull
  public final PhotoFlagView ivPhotoFlag;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LockedMaskView lockedMask;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Kept as a plain View because bind takes it with no cast, so any view class with id v_mask
   * fits.
   */
  @NonNull
  public final View vMask;

  /**
   * Private so that the only route to an instance is bind, after all nine checks.
   */
  private ActivityUserContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BurnMaskView burnMask, @NonNull GiftOnlyMaskView flGiftOnly,
      @NonNull AppCompatImageView ivAlbumItem, @NonNull LoadingImageView ivAlbumItemBg,
      @NonNull PhotoFlagView ivPhotoFlag, @NonNull AppCompatImageView ivPlay,
      @NonNull LockedMaskView lockedMask, @NonNull AppCompatTextView tvMore, @NonNull View vMask) {
    this.rootView = rootView;
    this.burnMask = burnMask;
    this.flGiftOnly = flGiftOnly;
    this.ivAlbumItem = ivAlbumItem;
    this.ivAlbumItemBg = ivAlbumItemBg;
    this.ivPhotoFlag = ivPhotoFlag;
    this.ivPlay = ivPlay;
    this.lockedMask = lockedMask;
    this.tvMore = tvMore;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityUserContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is added only after inflation,
   * so bind receives the item root and not the parent.
   */
  @NonNull
  public static ActivityUserContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is cast to the declared type, so a view with the right id but a different class
   * throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public static ActivityUserContentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.iv_album_item;
      AppCompatImageView ivAlbumItem = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAlbumItem == null) {
        break missingId;
      }

      id = R.id.iv_album_item_bg;
      LoadingImageView ivAlbumItemBg = (LoadingImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAlbumItemBg == null) {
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

      id = R.id.locked_mask;
      LockedMaskView lockedMask = (LockedMaskView) CommonUtils.findChildViewById(id, rootView);
      if (lockedMask == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = CommonUtils.findChildViewById(id, rootView);
      if (vMask == null) {
        break missingId;
      }

      // Runs only after all nine checks pass; rootView itself must be a ConstraintLayout.
      return new ActivityUserContentItemBinding((ConstraintLayout) rootView, burnMask, flGiftOnly,
          ivAlbumItem, ivAlbumItemBg, ivPhotoFlag, ivPlay, lockedMask, tvMore, vMask);
    }
    // Only the first missing id in lookup order is named; with both tv_more and v_mask absent,
    // tv_more is reported because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
