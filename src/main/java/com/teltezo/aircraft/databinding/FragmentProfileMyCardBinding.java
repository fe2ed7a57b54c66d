/*
 * Binds the five required children of the fragment_profile_my_card layout to final fields,
 * following the same flow as the profile binding. Callers go through inflate or bind, lookups by
 * id run in a fixed order, and the binding is built only when every view is present. Otherwise the
 * first missing view's id is reported by resource name through ErrorReporter, and no binding is
 * built.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.card.flash.FlashLayout;
import com.teltezo.aircraft.ui.home_tab.swipe.page.SwipeUserView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentProfileMyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final FlashLayout clFlash;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final AppCompatImageView ivScrollUpTip;

  @NonNull
  public final SwipeUserView rvCard;

  private FragmentProfileMyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardContent, @NonNull FlashLayout clFlash,
      @NonNull AppCompatImageView ivDismiss, @NonNull AppCompatImageView ivScrollUpTip,
      @NonNull SwipeUserView rvCard) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.clFlash = clFlash;
    this.ivDismiss = ivDismiss;
    this.ivScrollUpTip = ivScrollUpTip;
    this.rvCard = rvCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The root is added to parent only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. With card_content found and cl_flash missing,
    // id ends as R.id.cl_flash and the three later lookups never run.
    missingId: {
      id = R.id.card_content;
      MaterialCardView cardContent = CommonUtils.findChildViewById(id, rootView);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cl_flash;
      FlashLayout clFlash = CommonUtils.findChildViewById(id, rootView);
      if (clFlash == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = CommonUtils.findChildViewById(id, rootView);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_scroll_up_tip;
      AppCompatImageView ivScrollUpTip = CommonUtils.findChildViewById(id, rootView);
      if (ivScrollUpTip == null) {
        break missingId;
      }

      id = R.id.rv_card;
      SwipeUserView rvCard = CommonUtils.findChildViewById(id, rootView);
      if (rvCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a root of
      // another class fails here.
      return new FragmentProfileMyCardBinding((ConstraintLayout) rootView, cardContent, clFlash,
          ivDismiss, ivScrollUpTip, rvCard);
    }
    // The resource name replaces the bare integer in the report, and null is then returned to the
    // caller, including the inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
