/*
 * Gives typed access to the ten child views of the fragment_profile_album layout, among them a
 * PhotoFlagView and a plain View. Both inflate overloads inflate the layout and delegate to bind.
 * bind checks every child ID in declaration order and builds the immutable holder only when all
 * ten are found. When a child is absent, bind reports the name of the first missing ID and returns
 * null. The root is cast to ConstraintLayout only once every lookup has succeeded.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.text.PhotoFlagView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentProfileAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivAlbumItem;

  @NonNull
  public final AppCompatImageView ivBurn;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final PhotoFlagView ivPhotoFlag;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Declared as plain View, so the view at v_mask may be of any view type without a cast failing
   * in bind.
   */
  @NonNull
  public final View vMask;

  private FragmentProfileAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMore, @NonNull AppCompatImageView ivAdd,
      @NonNull ShapeableImageView ivAlbumItem, @NonNull AppCompatImageView ivBurn,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivGift,
      @NonNull PhotoFlagView ivPhotoFlag, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatTextView tvMore, @NonNull View vMask) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivAdd = ivAdd;
    this.ivAlbumItem = ivAlbumItem;
    this.ivBurn = ivBurn;
    this.ivDelete = ivDelete;
    this.ivGift = ivGift;
    this.ivPhotoFlag = ivPhotoFlag;
    this.ivPlay = ivPlay;
    this.tvMore = tvMore;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAlbumBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported and null is returned.
    int id;
    // Lookups run in this order. For example, if fl_more and iv_add exist but iv_album_item does
    // not, the break leaves id equal to R.id.iv_album_item, and no later ID is checked.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flMore == null) {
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

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_photo_flag;
      // PhotoFlagView is an app class; the view at iv_photo_flag must be that type, or this cast
      // throws ClassCastException.
      PhotoFlagView ivPhotoFlag = (PhotoFlagView) CommonUtils.findChildViewById(id, rootView);
      if (ivPhotoFlag == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v_mask;
      // No cast is needed because the field's declared type is View.
      View vMask = CommonUtils.findChildViewById(id, rootView);
      if (vMask == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the AppCompatImageView ones, would still compile but put the wrong views in the fields.
      return new FragmentProfileAlbumBinding((ConstraintLayout) rootView, flMore, ivAdd,
          ivAlbumItem, ivBurn, ivDelete, ivGift, ivPhotoFlag, ivPlay, tvMore, vMask);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
