/*
 * Binds the activity_mbti layout, with its answer button, next and refill controls, image, banner,
 * toolbar and item list. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up twelve required children in declaration order and stops at the first one it cannot
 * find. If all are present it returns a binding with each view cast to its declared type.
 * Otherwise it reports the missing view's resource name and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityMbtiBinding implements ViewBinding {
  /**
   * The view bind receives, cast to ConstraintLayout. Returned by getRoot as the view to install.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftButton btnAnswer;

  /**
   * btnNext, btnRefillNext and btnRefillSubmit are typed as AppCompatTextView, not AircraftButton.
   * The layout must declare them with a compatible type, or their casts in bind fail.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnRefillNext;

  @NonNull
  public final AppCompatTextView btnRefillSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llRefill;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final TextView tvBanner;

  private ActivityMbtiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftButton btnAnswer, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView btnRefillNext, @NonNull AppCompatTextView btnRefillSubmit,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayoutCompat llBtn, @NonNull LinearLayoutCompat llRefill,
      @NonNull LinearLayoutCompat llTip, @NonNull RecyclerView rvItems, @NonNull TopBar toolbar,
      @NonNull TextView tvBanner) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnNext = btnNext;
    this.btnRefillNext = btnRefillNext;
    this.btnRefillSubmit = btnRefillSubmit;
    this.clContent = clContent;
    this.ivImage = ivImage;
    this.llBtn = llBtn;
    this.llRefill = llRefill;
    this.llTip = llTip;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvBanner = tvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_mbti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbtiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break carries the first missing ID out of the
    // block. For example, if btn_answer through cl_content are found but iv_image is missing, id
    // is R.id.iv_image and the ll_btn through tv_banner lookups are skipped.
    missingId: {
      id = R.id.btn_answer;
      AircraftButton btnAnswer = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_refill_next;
      AppCompatTextView btnRefillNext = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnRefillNext == null) {
        break missingId;
      }

      id = R.id.btn_refill_submit;
      AppCompatTextView btnRefillSubmit = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnRefillSubmit == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_refill;
      LinearLayoutCompat llRefill = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llRefill == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayoutCompat llTip = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rv_items;
      // The RecyclerView is bound as found. No adapter or layout manager is set here.
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBanner == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The argument order must match the
      // constructor, where three adjacent AppCompatTextView and three LinearLayoutCompat
      // parameters could be swapped silently.
      return new ActivityMbtiBinding((ConstraintLayout) rootView, btnAnswer, btnNext, btnRefillNext,
          btnRefillSubmit, clContent, ivImage, llBtn, llRefill, llTip, rvItems, toolbar, tvBanner);
    }
    // Runs only after a break. The numeric ID is turned into its resource name so the report says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
