/*
 * Wraps the activity_wallet_review layout in typed view references. inflate builds the tree with
 * the root unattached, optionally adds it to a parent, and passes it to bind. bind looks up four
 * views in order and either returns a complete binding or reports the first missing id and returns
 * null, so callers see all four views or none.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityWalletReviewBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 public final AppCompatImageView ivCode;

 public final TopBar toolbar;

 public final AppCompatTextView tvTip;

 public final AppCompatTextView tvTipDesc;

 private ActivityWalletReviewBinding(ConstraintLayout rootView, AppCompatImageView ivCode,
     TopBar toolbar, AppCompatTextView tvTip, AppCompatTextView tvTipDesc) {
  this.rootView = rootView;
  this.ivCode = ivCode;
  this.toolbar = toolbar;
  this.tvTip = tvTip;
  this.tvTipDesc = tvTipDesc;
 }

 @Override
 public ConstraintLayout getRoot() {
  return rootView;
 }

 public static ActivityWalletReviewBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 /**
  * When attachToParent is true, parent must be non-null, because the root is added to it by hand
  * after inflating.
  */
 public static ActivityWalletReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_wallet_review, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 public static ActivityWalletReviewBinding bind(View rootView) {
  int id;
  // Lookups run in declaration order and stop at the first null. id is set before each lookup, so
  // the report below names exactly the view that was not found.
  missingId: {
   id = R.id.iv_code;
   AppCompatImageView ivCode = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
   if (ivCode == null) {
    break missingId;
   }

   id = R.id.toolbar;
   TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
   if (toolbar == null) {
    break missingId;
   }

   id = R.id.tv_tip;
   AppCompatTextView tvTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
   if (tvTip == null) {
    break missingId;
   }

   id = R.id.tv_tip_desc;
   AppCompatTextView tvTipDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
   if (tvTipDesc == null) {
    break missingId;
   }

   // The root cast happens only after all four children are found, so a wrong root type surfaces
   // as ClassCastException rather than as a report.
   return new ActivityWalletReviewBinding((ConstraintLayout) rootView, ivCode, toolbar, tvTip,
       tvTipDesc);
  }
  // Reached only by a break; the report carries the resource name, such as the one for tv_tip, not
  // the bare integer.
  String missingId = rootView.getResources().getResourceName(id);
  ErrorReporter.report("Missing required view with ID: ".concat(missingId));
  return null;
 }
}
