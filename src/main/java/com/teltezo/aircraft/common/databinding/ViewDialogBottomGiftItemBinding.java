/*
 * Binds the children of view_dialog_bottom_gift_item, a layout with a FrameLayout root, to typed
 * fields for each inflated item. The inflate methods inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up nine children in a fixed order and builds the
 * binding only when all are found. A missing child makes bind report its resource name through
 * ErrorReporter and throw NullPointerException.
 */
package com.teltezo.aircraft.common.databinding;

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

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.pag.PagAnimationView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomGiftItemBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, and clRootItem is a separate child found by id rather than the
   * root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PagAnimationView aniGift;

  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final FrameLayout flGiftContainer;

  @NonNull
  public final AppCompatTextView ivBadgeLight;

  @NonNull
  public final AppCompatImageView ivBadgeLike;

  @NonNull
  public final AppCompatImageView ivBadgeLock;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvSmallTip;

  private ViewDialogBottomGiftItemBinding(@NonNull FrameLayout rootView,
      @NonNull PagAnimationView aniGift, @NonNull ConstraintLayout clRootItem,
      @NonNull FrameLayout flGiftContainer, @NonNull AppCompatTextView ivBadgeLight,
      @NonNull AppCompatImageView ivBadgeLike, @NonNull AppCompatImageView ivBadgeLock,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvSmallTip) {
    this.rootView = rootView;
    this.aniGift = aniGift;
    this.clRootItem = clRootItem;
    this.flGiftContainer = flGiftContainer;
    this.ivBadgeLight = ivBadgeLight;
    this.ivBadgeLike = ivBadgeLike;
    this.ivBadgeLock = ivBadgeLock;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvSmallTip = tvSmallTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. A true attachToParent
    // needs a non-null parent for the addView below, or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.view_dialog_bottom_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomGiftItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // break missingId skips the return and keeps id at the failed lookup. For example, if iv_gift
    // is missing, aniGift through ivBadgeLock were found and id equals R.id.iv_gift.
    missingId: {
      id = R.id.ani_gift;
      PagAnimationView aniGift = (PagAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (aniGift == null) {
        break missingId;
      }

      id = R.id.cl_root_item;
      ConstraintLayout clRootItem = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clRootItem == null) {
        break missingId;
      }

      id = R.id.fl_gift_container;
      FrameLayout flGiftContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flGiftContainer == null) {
        break missingId;
      }

      id = R.id.iv_badge_light;
      // Cast to AppCompatTextView, so the view under this id must be a text view; any other class
      // throws ClassCastException instead of taking the missing-view report path.
      AppCompatTextView ivBadgeLight = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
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

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_small_tip;
      AppCompatTextView tvSmallTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSmallTip == null) {
        break missingId;
      }

      return new ViewDialogBottomGiftItemBinding((FrameLayout) rootView, aniGift, clRootItem,
          flGiftContainer, ivBadgeLight, ivBadgeLike, ivBadgeLock, ivGift, tvGiftName, tvSmallTip);
    }
    // Reports the resource name of the missing id and then throws NullPointerException.
    String missingName = rootView.getResources().getResourceName(id);
    // The name is computed once into missingName and shared by both the report and the exception
    // message.
    ErrorReporter.report("Missing required view with ID: ".concat(missingName));
    // Thrown after reporting, so the report is made even when a caller catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
