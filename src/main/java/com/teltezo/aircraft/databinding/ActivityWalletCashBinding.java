/*
 * Holds typed references to the views of the activity_wallet_cash layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up eight child views by id in a fixed order and builds an instance only when
 * every one is found. On the first missing view, bind reports that view's resource name and
 * returns null instead of throwing, so callers must null-check the result. All fields are final
 * and set once in the private constructor.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.card.cash.CashInfoItemView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityWalletCashBinding implements ViewBinding {
 /**
  * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all eight
  * lookups succeed, so a layout with another root type throws ClassCastException at that point.
  */
 private final ConstraintLayout rootView;

 public final AircraftButton btnSubmit;

 public final CashInfoItemView cardMoney;

 public final CashInfoItemView cardName;

 public final CashInfoItemView cardZfb;

 public final AppCompatImageView ivIcon;

 public final LinearLayoutCompat llInfo;

 public final TopBar toolbar;

 public final AppCompatTextView tvTipDesc;

 private ActivityWalletCashBinding(ConstraintLayout rootView, AircraftButton btnSubmit,
     CashInfoItemView cardMoney, CashInfoItemView cardName, CashInfoItemView cardZfb,
     AppCompatImageView ivIcon, LinearLayoutCompat llInfo, TopBar toolbar,
     AppCompatTextView tvTipDesc) {
  this.rootView = rootView;
  this.btnSubmit = btnSubmit;
  this.cardMoney = cardMoney;
  this.cardName = cardName;
  this.cardZfb = cardZfb;
  this.ivIcon = ivIcon;
  this.llInfo = llInfo;
  this.toolbar = toolbar;
  this.tvTipDesc = tvTipDesc;
 }

 @Override
 public ConstraintLayout getRoot() {
  return rootView;
 }

 public static ActivityWalletCashBinding inflate(LayoutInflater inflater) {
  // Parent is null, so the root gets no layout params from a container and is left unattached;
  // attach it yourself or use the three-argument overload.
  return inflate(inflater, null, false);
 }

 public static ActivityWalletCashBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // The inflater always gets false for attaching, and parent is passed only so the root's layout
  // params are built for it. Attaching is done by hand below, so bind receives the inflated root
  // itself rather than the parent, which the inflater returns when it attaches.
  View root = inflater.inflate(R.layout.activity_wallet_cash, parent, false);
  if (attachToParent) {
   // A non-null parent is required whenever attachToParent is true; a null parent here throws
   // NullPointerException.
   parent.addView(root);
  }
  return bind(root);
 }

 public static ActivityWalletCashBinding bind(View rootView) {
  int id;
  // Each lookup stores its id in id before searching, so when a break leaves this block, id names
  // the view that was not found. Example: if card_name is absent, btn_submit and card_money pass,
  // id holds R.id.card_name, the report names it, and later views are never looked up.
  missingId: {
   id = R.id.btn_submit;
   AircraftButton btnSubmit = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
   if (btnSubmit == null) {
    break missingId;
   }

   id = R.id.card_money;
   CashInfoItemView cardMoney = (CashInfoItemView) CommonUtils.findChildViewById(id, rootView);
   if (cardMoney == null) {
    break missingId;
   }

   id = R.id.card_name;
   CashInfoItemView cardName = (CashInfoItemView) CommonUtils.findChildViewById(id, rootView);
   if (cardName == null) {
    break missingId;
   }

   id = R.id.card_zfb;
   CashInfoItemView cardZfb = (CashInfoItemView) CommonUtils.findChildViewById(id, rootView);
   if (cardZfb == null) {
    break missingId;
   }

   id = R.id.iv_icon;
   AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
   if (ivIcon == null) {
    break missingId;
   }

   id = R.id.ll_info;
   LinearLayoutCompat llInfo = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
   if (llInfo == null) {
    break missingId;
   }

   id = R.id.toolbar;
   TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
   if (toolbar == null) {
    break missingId;
   }

   id = R.id.tv_tip_desc;
   AppCompatTextView tvTipDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
   if (tvTipDesc == null) {
    break missingId;
   }

   return new ActivityWalletCashBinding((ConstraintLayout) rootView, btnSubmit, cardMoney,
       cardName, cardZfb, ivIcon, llInfo, toolbar, tvTipDesc);
  }
  // Reached only through a break. getResourceName turns the numeric id into its package:type/name
  // form for the report.
  String missingId = rootView.getResources().getResourceName(id);
  ErrorReporter.report("Missing required view with ID: ".concat(missingId));
  // A layout that lacks any one of the eight views yields no binding at all, only this null.
  return null;
 }
}
