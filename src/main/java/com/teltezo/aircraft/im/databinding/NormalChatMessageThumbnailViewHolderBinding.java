/*
 * Binds the thumbnail row. Its root is a ThumbMaxHeightConstraintLayout holding the thumbnail and
 * sensitive images, a burn mask, a photo flag, a play icon with a duration label, and a circular
 * progress indicator with an icon inside it. inflate builds the layout detached, attaches it if
 * asked, and sends it to bind. bind looks up the eight children by id in a fixed order. It reports
 * the first missing one through ErrorReporter by resource name and returns null; otherwise all
 * eight views and the root go into a new binding.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.text.PhotoFlagView;
import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.views.layout.ThumbMaxHeightConstraintLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file "normal_chat_message_thumbnail_view_holder.xml".
 */
public final class NormalChatMessageThumbnailViewHolderBinding implements ViewBinding {
  /**
   * Typed as the custom root so getRoot returns it without a cast at the caller.
   */
  private final ThumbMaxHeightConstraintLayout rootView;

  public final BurnMaskView burnMask;

  public final TextView duration;

  public final PhotoFlagView ivPhotoFlag;

  public final AppCompatImageView playIcon;

  public final CircularProgressIndicator progressBar;

  public final AppCompatImageView progressBarInsideIcon;

  public final ShapeableImageView sensitive;

  public final ShapeableImageView thumbnail;

  private NormalChatMessageThumbnailViewHolderBinding(
      ThumbMaxHeightConstraintLayout rootView, BurnMaskView burnMask,
      TextView duration, PhotoFlagView ivPhotoFlag,
      AppCompatImageView playIcon, CircularProgressIndicator progressBar,
      AppCompatImageView progressBarInsideIcon, ShapeableImageView sensitive,
      ShapeableImageView thumbnail) {
    this.rootView = rootView;
    this.burnMask = burnMask;
    this.duration = duration;
    this.ivPhotoFlag = ivPhotoFlag;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
    this.sensitive = sensitive;
    this.thumbnail = thumbnail;
  }

  @Override
  public ThumbMaxHeightConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the view is not attached and gets no container layout params.
   */
  public static NormalChatMessageThumbnailViewHolderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NormalChatMessageThumbnailViewHolderBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned. When attachToParent is true, the root
    // is added to parent here, which then must be non-null.
    View root = inflater.inflate(R.layout.normal_chat_message_thumbnail_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageThumbnailViewHolderBinding bind(View rootView) {
    int id;
    // The order of lookups decides which missing view is named. If both burn_mask and thumbnail
    // were absent, the break after burn_mask fires first and only burn_mask is reported.
    missingId: {
      id = R.id.burn_mask;
      BurnMaskView burnMask = (BurnMaskView) CommonUtils.findChildViewById(id, rootView);
      if (burnMask == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.iv_photo_flag;
      PhotoFlagView ivPhotoFlag = (PhotoFlagView) CommonUtils.findChildViewById(id, rootView);
      if (ivPhotoFlag == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      id = R.id.sensitive;
      ShapeableImageView sensitive = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (sensitive == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ShapeableImageView thumbnail = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (thumbnail == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed. It throws ClassCastException if
      // the inflated root is another type.
      return new NormalChatMessageThumbnailViewHolderBinding(
          (ThumbMaxHeightConstraintLayout) rootView, burnMask, duration, ivPhotoFlag, playIcon,
          progressBar, progressBarInsideIcon, sensitive, thumbnail);
    }
    // id holds the resource id whose lookup returned null. getResourceName gives its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
