/*
 * Binds a ConstraintLayout root and fourteen children: eight AppCompatTextViews, two
 * ConstraintLayout sections, a RecyclerView, a TopBar and two plain Views. inflate builds
 * R.layout.activity_wallet and passes its root to bind. bind fetches each child by id in the order
 * the fields are declared. If one is missing, its name goes to ErrorReporter and bind returns null
 * rather than throwing, so inflate can return null too.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the incoming root to ConstraintLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnWalletIn;

  @NonNull
  public final AppCompatTextView btnWalletOut;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clRecharge;

  /**
   * Only the view reference is held here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvCashValue;

  @NonNull
  public final AppCompatTextView tvFrozen;

  @NonNull
  public final AppCompatTextView tvFrozenValue;

  @NonNull
  public final AppCompatTextView tvRechargeValue;

  @NonNull
  public final AppCompatTextView tvWalletTip;

  /**
   * vDivider and vTopMask are plain Views fetched without a cast, so any view class with their ids
   * is accepted.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTopMask;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnWalletIn, @NonNull AppCompatTextView btnWalletOut,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clRecharge,
      @NonNull RecyclerView rvItems, @NonNull TopBar toolbar, @NonNull AppCompatTextView tvCash,
      @NonNull AppCompatTextView tvCashValue, @NonNull AppCompatTextView tvFrozen,
      @NonNull AppCompatTextView tvFrozenValue, @NonNull AppCompatTextView tvRechargeValue,
      @NonNull AppCompatTextView tvWalletTip, @NonNull View vDivider, @NonNull View vTopMask) {
    this.rootView = rootView;
    this.btnWalletIn = btnWalletIn;
    this.btnWalletOut = btnWalletOut;
    this.clInfo = clInfo;
    this.clRecharge = clRecharge;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvCash = tvCash;
    this.tvCashValue = tvCashValue;
    this.tvFrozen = tvFrozen;
    this.tvFrozenValue = tvFrozenValue;
    this.tvRechargeValue = tvRechargeValue;
    this.tvWalletTip = tvWalletTip;
    this.vDivider = vDivider;
    this.vTopMask = vTopMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the wallet root rather than the parent;
    // the add below then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of these ids but with a class other than its field type throws
   * ClassCastException instead of taking the missing-view path. Example: if tv_frozen is missing,
   * the first eight lookups succeed, the ninth check breaks out, and tv_frozen is the id reported.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_wallet_in;
      AppCompatTextView btnWalletIn = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnWalletIn == null) {
        break missingId;
      }

      id = R.id.btn_wallet_out;
      AppCompatTextView btnWalletOut = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnWalletOut == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_recharge;
      ConstraintLayout clRecharge = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clRecharge == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      AppCompatTextView tvCash = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_value;
      AppCompatTextView tvCashValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCashValue == null) {
        break missingId;
      }

      id = R.id.tv_frozen;
      AppCompatTextView tvFrozen = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_frozen_value;
      AppCompatTextView tvFrozenValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvFrozenValue == null) {
        break missingId;
      }

      id = R.id.tv_recharge_value;
      AppCompatTextView tvRechargeValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRechargeValue == null) {
        break missingId;
      }

      id = R.id.tv_wallet_tip;
      AppCompatTextView tvWalletTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvWalletTip == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast here, so any view class with id v_divider is accepted.
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_top_mask;
      View vTopMask = CommonUtils.findChildViewById(id, rootView);
      if (vTopMask == null) {
        break missingId;
      }

      // Reached only once all fourteen checks pass.
      return new ActivityWalletBinding((ConstraintLayout) rootView, btnWalletIn, btnWalletOut,
          clInfo, clRecharge, rvItems, toolbar, tvCash, tvCashValue, tvFrozen, tvFrozenValue,
          tvRechargeValue, tvWalletTip, vDivider, vTopMask);
    }
    // No exception follows: the report is the only trace of the missing view, and the null result
    // flows back through inflate.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
