/*
 * Binds the item_system_avatar layout, which holds a MaterialCardView and a ShapeableImageView
 * under a ConstraintLayout root. bind looks up card_avatar, then iv_avatar, and reports the first
 * one missing. The root is exposed both through getRoot and as clItem.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ItemSystemAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardAvatar;

  /**
   * Same object as rootView: bind assigns the cast root to this field instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ShapeableImageView ivAvatar;

  private ItemSystemAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardAvatar, @NonNull ConstraintLayout clItem,
      @NonNull ShapeableImageView ivAvatar) {
    this.rootView = rootView;
    this.cardAvatar = cardAvatar;
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_avatar;
      MaterialCardView cardAvatar = (MaterialCardView) CommonUtils.findChildViewById(id, rootView);
      if (cardAvatar == null) {
        break missingId;
      }
      // No lookup is needed because clItem is the root itself, so id still holds card_avatar here
      // and this step cannot cause a missing-view report.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      return new ItemSystemAvatarBinding((ConstraintLayout) rootView, cardAvatar, clItem, ivAvatar);
    }
    // id names whichever of card_avatar or iv_avatar was not found; after the report the method
    // returns null.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
