/*
 * Binds the item_ball_selected_gift layout: a ConstraintLayout root with a card container, a gift
 * icon, a name text, a fee text and a delete icon. bind checks the five children in the order
 * cl_card, iv_delete_gift, iv_gift_icon, tv_gift_fee, tv_gift_name and stops at the first one
 * missing. A binding is built only when all five are found, with the root cast to
 * ConstraintLayout.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ItemBallSelectedGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivDeleteGift;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final AppCompatTextView tvGiftFee;

  @NonNull
  public final AppCompatTextView tvGiftName;

  private ItemBallSelectedGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ImageView ivDeleteGift,
      @NonNull ImageView ivGiftIcon, @NonNull AppCompatTextView tvGiftFee,
      @NonNull AppCompatTextView tvGiftName) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivDeleteGift = ivDeleteGift;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftFee = tvGiftFee;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBallSelectedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBallSelectedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here; the flag only decides the later addView, so
    // bind always sees the layout's own root view.
    View root = inflater.inflate(R.layout.item_ball_selected_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBallSelectedGiftBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still naming the view just searched
    // for. For example, a missing tv_gift_fee skips the tv_gift_name check, and the report names
    // tv_gift_fee.
    missingId: {
      id = R.id.cl_card;
      ConstraintLayout clCard = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_delete_gift;
      ImageView ivDeleteGift = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivDeleteGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_fee;
      AppCompatTextView tvGiftFee = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftFee == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftName == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ItemBallSelectedGiftBinding((ConstraintLayout) rootView, clCard, ivDeleteGift,
          ivGiftIcon, tvGiftFee, tvGiftName);
    }
    // Only reached after a break; the message is built from the resource name of the missing id,
    // and null is then returned instead of a binding.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
