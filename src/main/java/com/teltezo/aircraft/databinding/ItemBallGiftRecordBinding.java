/*
 * Binds the item_ball_gift_record layout: a ConstraintLayout root holding an avatar, a verify
 * badge, a gift image, description, status and time texts, and a divider. Both inflate overloads
 * feed the inflated root into bind, which reuses the root for cardContainer and then looks up the
 * seven children in a fixed order. Each lookup that returns null breaks out of the labeled block,
 * so only the first missing ID is reported by resource name. No binding is built unless all seven
 * are found.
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

public final class ItemBallGiftRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarVerify;

  @NonNull
  public final ShapeableImageView ivGift;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewDivider;

  private ItemBallGiftRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarVerify, @NonNull ShapeableImageView ivGift,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVerify = ivAvatarVerify;
    this.ivGift = ivGift;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself; when
    // attachToParent is true, parent must be non-null for the next step.
    View root = inflater.inflate(R.layout.item_ball_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallGiftRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no id update for this field, so it cannot be the one reported missing.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // ivAvatar and ivGift are cast to Material ShapeableImageView, so those IDs must hold that
      // type or a subclass.
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_verify;
      AppCompatImageView ivAvatarVerify = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatarVerify == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ShapeableImageView ivGift = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Kept as a plain View, so the divider may be any view type.
      View viewDivider = CommonUtils.findChildViewById(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemBallGiftRecordBinding((ConstraintLayout) rootView, cardContainer, ivAvatar,
          ivAvatarVerify, ivGift, tvDesc, tvStatus, tvTime, viewDivider);
    }
    // Example: if iv_avatar through tv_desc are present but tv_status is not, id holds
    // R.id.tv_status and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
