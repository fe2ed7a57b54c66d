/*
 * Binds the views of the activity_desire_page layout, whose root is a ConstraintLayout, to typed
 * final fields. Both inflate overloads inflate that layout and pass the new root to bind. bind
 * looks up nine child views in a fixed order, casts each to its field type and hands them to the
 * private constructor. When any lookup yields null, bind stops at that view, reports its resource
 * name through ErrorReporter and returns null instead of a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.layout.TopCornerFrameLayout;
import com.teltezo.aircraft.common.views.pag.PagAnimationView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityDesirePageBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCornerFrameLayout flGift;

  @NonNull
  public final FrameLayout flGiftIcon;

  @NonNull
  public final PagAnimationView pagLayout;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final AppCompatTextView tvGiftContent;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final View vBottomMask;

  private ActivityDesirePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCornerFrameLayout flGift, @NonNull FrameLayout flGiftIcon,
      @NonNull PagAnimationView pagLayout, @NonNull RecyclerView rvGift,
      @NonNull AppCompatTextView tvGiftContent, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTopTitle,
      @NonNull View vBottomMask) {
    this.rootView = rootView;
    this.flGift = flGift;
    this.flGiftIcon = flGiftIcon;
    this.pagLayout = pagLayout;
    this.rvGift = rvGift;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftName = tvGiftName;
    this.tvTip = tvTip;
    this.tvTopTitle = tvTopTitle;
    this.vBottomMask = vBottomMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesirePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesirePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which bind needs. Attaching is done afterwards by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_desire_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesirePageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break out of this labeled block leaves id naming
    // the view that was not found. The checks run in field order, so when several views are
    // missing only the earliest is reported.
    missingId: {
      id = R.id.fl_gift;
      TopCornerFrameLayout flGift = (TopCornerFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.fl_gift_icon;
      FrameLayout flGiftIcon = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flGiftIcon == null) {
        break missingId;
      }

      id = R.id.pag_layout;
      PagAnimationView pagLayout = (PagAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (pagLayout == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      AppCompatTextView tvGiftContent = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_mask;
      // There is no cast here, so a view of any type with this ID satisfies the field.
      View vBottomMask = CommonUtils.findChildViewById(id, rootView);
      if (vBottomMask == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityDesirePageBinding((ConstraintLayout) rootView, flGift, flGiftIcon,
          pagLayout, rvGift, tvGiftContent, tvGiftName, tvTip, tvTopTitle, vBottomMask);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // the caller then receives null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
