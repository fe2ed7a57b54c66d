/*
 * Binds the views of the activity_desire_page_item layout, rooted at a FrameLayout, to typed final
 * fields. The inflate overloads inflate that layout and hand the root to bind. bind looks up eight
 * child views in a fixed order, casts each to its declared type and passes them to the private
 * constructor. A null lookup ends bind at that view, which is reported by resource name through
 * ErrorReporter, and null is returned in place of a binding.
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

import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityDesirePageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final AppCompatImageView ivBadgeLight;

  @NonNull
  public final AppCompatImageView ivBadgeLike;

  @NonNull
  public final AppCompatImageView ivBadgeLock;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatTextView tvGiftMoney;

  @NonNull
  public final AppCompatTextView tvGiftName;

  private ActivityDesirePageItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnSend, @NonNull ConstraintLayout clRootItem,
      @NonNull AppCompatImageView ivBadgeLight, @NonNull AppCompatImageView ivBadgeLike,
      @NonNull AppCompatImageView ivBadgeLock, @NonNull AppCompatImageView ivGift,
      @NonNull AppCompatTextView tvGiftMoney, @NonNull AppCompatTextView tvGiftName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clRootItem = clRootItem;
    this.ivBadgeLight = ivBadgeLight;
    this.ivBadgeLike = ivBadgeLike;
    this.ivBadgeLock = ivBadgeLock;
    this.ivGift = ivGift;
    this.tvGiftMoney = tvGiftMoney;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesirePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesirePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs. Because
    // attaching is done afterwards via addView, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_desire_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesirePageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. The first
    // absent view in this order is the one reported.
    missingId: {
      id = R.id.btn_send;
      AppCompatTextView btnSend = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_root_item;
      // clRootItem is looked up as a child view, separate from the FrameLayout root that getRoot
      // returns.
      ConstraintLayout clRootItem = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clRootItem == null) {
        break missingId;
      }

      id = R.id.iv_badge_light;
      AppCompatImageView ivBadgeLight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBadgeLight == null) {
        break missingId;
      }

      id = R.id.iv_badge_like;
      AppCompatImageView ivBadgeLike = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBadgeLike == null) {
        break missingId;
      }

      id = R.id.iv_badge_lock;
      AppCompatImageView ivBadgeLock = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBadgeLock == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_money;
      AppCompatTextView tvGiftMoney = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftMoney == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftName == null) {
        break missingId;
      }

      // Reached only when all eight views were found. Casting the root throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new ActivityDesirePageItemBinding((FrameLayout) rootView, btnSend, clRootItem,
          ivBadgeLight, ivBadgeLike, ivBadgeLock, ivGift, tvGiftMoney, tvGiftName);
    }
    // The numeric ID is resolved to its resource name for the message. The caller then receives
    // null and must handle that result.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
