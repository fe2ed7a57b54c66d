/*
 * Gives typed access to the 32 child views of the activity_upgrade layout, together with its
 * ConstraintLayout root. Control runs from inflate to bind, and then to the private constructor.
 * bind looks up each ID in a fixed order, and the first lookup that yields null leaves the labeled
 * block. The ID recorded in id is then turned into a resource name, passed to ErrorReporter, and
 * null is returned. Because every field is final and filled only once in the constructor, a
 * binding always refers to the single tree it was built from. Adapters, listeners and text are not
 * set here and remain the job of whoever holds the binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeTierView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * The constructor is private, so each instance comes from bind after all of its views have been
 * found.
 */
public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDescription;

  @NonNull
  public final AppCompatTextView btnShare;

  /**
   * A project-specific button type: the cast in bind succeeds only if the layout declares this
   * class or a subclass of it for btn_subscribe.
   */
  @NonNull
  public final AircraftButton btnSubscribe;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final LinearLayout comparisonHeader;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTargetIcon;

  @NonNull
  public final AppCompatImageView ivTargetRevoke;

  @NonNull
  public final LinearLayout llSubscribeSale;

  @NonNull
  public final NestedScrollView nscScroll;

  /**
   * bind only fetches this list; any adapter or layout manager must be set on it afterwards.
   */
  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayout targetBenefit;

  @NonNull
  public final LinearLayout tierContainer;

  @NonNull
  public final FrameLayout tierHeader;

  /**
   * Both tier fields use UpgradeTierView, so tier_light and tier_super must each be declared as
   * that view type in the layout.
   */
  @NonNull
  public final UpgradeTierView tierLight;

  @NonNull
  public final UpgradeTierView tierSuper;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvAppleSubscription;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvLight;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPrivilege;

  @NonNull
  public final AppCompatTextView tvSaleBadge;

  @NonNull
  public final AppCompatTextView tvSaleTip;

  @NonNull
  public final AppCompatTextView tvSuper;

  @NonNull
  public final AppCompatTextView tvTargetDescription;

  @NonNull
  public final AppCompatTextView tvTargetTitle;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipTime;

  /**
   * Takes the views in exactly the order bind finds them; swapping two arguments of the same type,
   * such as two text views, would compile but bind fields to the wrong views.
   */
  private ActivityUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDescription, @NonNull AppCompatTextView btnShare,
      @NonNull AircraftButton btnSubscribe, @NonNull LinearLayout clBottom,
      @NonNull LinearLayout comparisonHeader, @NonNull LinearLayout content,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTargetIcon,
      @NonNull AppCompatImageView ivTargetRevoke, @NonNull LinearLayout llSubscribeSale,
      @NonNull NestedScrollView nscScroll, @NonNull RecyclerView rvBenefits,
      @NonNull RecyclerView rvItems, @NonNull LinearLayout targetBenefit,
      @NonNull LinearLayout tierContainer, @NonNull FrameLayout tierHeader,
      @NonNull UpgradeTierView tierLight, @NonNull UpgradeTierView tierSuper,
      @NonNull FrameLayout toolbar, @NonNull AppCompatTextView tvAgreement,
      @NonNull AppCompatTextView tvAppleSubscription, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvLight, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvPrivilege, @NonNull AppCompatTextView tvSaleBadge,
      @NonNull AppCompatTextView tvSaleTip, @NonNull AppCompatTextView tvSuper,
      @NonNull AppCompatTextView tvTargetDescription, @NonNull AppCompatTextView tvTargetTitle,
      @NonNull AppCompatTextView tvVip, @NonNull AppCompatTextView tvVipTime) {
    this.rootView = rootView;
    this.btnDescription = btnDescription;
    this.btnShare = btnShare;
    this.btnSubscribe = btnSubscribe;
    this.clBottom = clBottom;
    this.comparisonHeader = comparisonHeader;
    this.content = content;
    this.ivClose = ivClose;
    this.ivTargetIcon = ivTargetIcon;
    this.ivTargetRevoke = ivTargetRevoke;
    this.llSubscribeSale = llSubscribeSale;
    this.nscScroll = nscScroll;
    this.rvBenefits = rvBenefits;
    this.rvItems = rvItems;
    this.targetBenefit = targetBenefit;
    this.tierContainer = tierContainer;
    this.tierHeader = tierHeader;
    this.tierLight = tierLight;
    this.tierSuper = tierSuper;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvAppleSubscription = tvAppleSubscription;
    this.tvEmpty = tvEmpty;
    this.tvLight = tvLight;
    this.tvPageTitle = tvPageTitle;
    this.tvPrivilege = tvPrivilege;
    this.tvSaleBadge = tvSaleBadge;
    this.tvSaleTip = tvSaleTip;
    this.tvSuper = tvSuper;
    this.tvTargetDescription = tvTargetDescription;
    this.tvTargetTitle = tvTargetTitle;
    this.tvVip = tvVip;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent, when present, still supplies
    // layout params. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks whether the root was attached or not, so a missing view is reported on
    // either path.
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so that after a break it names the view that was
    // missing.
    int id;
    // The lookups follow this fixed order, so only the first absent ID is reported. If btn_share
    // and tv_vip were both missing, btn_share would be named, and tv_vip's lookup would never run.
    missingId: {
      id = R.id.btn_description;
      AppCompatTextView btnDescription = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView btnShare = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      // A lookup whose view has a different type fails at this cast with ClassCastException, not
      // through the missing-ID report. The same holds for every cast in this block.
      id = R.id.btn_subscribe;
      AircraftButton btnSubscribe = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.comparison_header;
      LinearLayout comparisonHeader = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (comparisonHeader == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_target_icon;
      AppCompatImageView ivTargetIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTargetIcon == null) {
        break missingId;
      }

      id = R.id.iv_target_revoke;
      AppCompatImageView ivTargetRevoke = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTargetRevoke == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_sale;
      LinearLayout llSubscribeSale = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llSubscribeSale == null) {
        break missingId;
      }

      // Fetched as a child of the root; the root itself is a ConstraintLayout, not this scroll
      // view.
      id = R.id.nsc_scroll;
      NestedScrollView nscScroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
      if (nscScroll == null) {
        break missingId;
      }

      // rv_benefits and rv_items are two separate lists, and each must exist for bind to succeed.
      id = R.id.rv_benefits;
      RecyclerView rvBenefits = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.target_benefit;
      LinearLayout targetBenefit = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (targetBenefit == null) {
        break missingId;
      }

      id = R.id.tier_container;
      LinearLayout tierContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (tierContainer == null) {
        break missingId;
      }

      id = R.id.tier_header;
      FrameLayout tierHeader = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (tierHeader == null) {
        break missingId;
      }

      // tier_light is looked up before tier_super, so if both are absent tier_light is the one
      // reported.
      id = R.id.tier_light;
      UpgradeTierView tierLight = (UpgradeTierView) CommonUtils.findChildViewById(id, rootView);
      if (tierLight == null) {
        break missingId;
      }

      id = R.id.tier_super;
      UpgradeTierView tierSuper = (UpgradeTierView) CommonUtils.findChildViewById(id, rootView);
      if (tierSuper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_apple_subscription;
      AppCompatTextView tvAppleSubscription = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAppleSubscription == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_light;
      AppCompatTextView tvLight = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      AppCompatTextView tvPrivilege = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_sale_badge;
      AppCompatTextView tvSaleBadge = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSaleBadge == null) {
        break missingId;
      }

      id = R.id.tv_sale_tip;
      AppCompatTextView tvSaleTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSaleTip == null) {
        break missingId;
      }

      id = R.id.tv_super;
      AppCompatTextView tvSuper = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSuper == null) {
        break missingId;
      }

      id = R.id.tv_target_description;
      AppCompatTextView tvTargetDescription = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTargetDescription == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      AppCompatTextView tvTargetTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      AppCompatTextView tvVipTime = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVipTime == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned non-null. The root is cast again here, which
      // succeeds only when the layout's top element is a ConstraintLayout.
      return new ActivityUpgradeBinding((ConstraintLayout) rootView, btnDescription, btnShare,
          btnSubscribe, clBottom, comparisonHeader, content, ivClose, ivTargetIcon,
          ivTargetRevoke, llSubscribeSale, nscScroll, rvBenefits, rvItems, targetBenefit,
          tierContainer, tierHeader, tierLight, tierSuper, toolbar, tvAgreement,
          tvAppleSubscription, tvEmpty, tvLight, tvPageTitle, tvPrivilege, tvSaleBadge, tvSaleTip,
          tvSuper, tvTargetDescription, tvTargetTitle, tvVip, tvVipTime);
    }
    // getResourceName maps the integer ID to its package:type/entry name for the report. The
    // method then returns null instead of a binding.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
