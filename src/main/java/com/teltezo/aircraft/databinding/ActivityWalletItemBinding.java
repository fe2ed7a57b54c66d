/*
 * Binds the activity_wallet_item layout: either inflate builds the tree and passes its root to
 * bind, which collects four child views by id and returns an instance holding them plus the root.
 * clItem is not looked up; it is the root view itself, so clItem and getRoot refer to the same
 * object. If any of the four lookups returns null, bind reports that id's resource name and
 * returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityWalletItemBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 public final ConstraintLayout clItem;

 public final ShapeableImageView ivAvatar;

 public final AppCompatTextView tvTime;

 public final AppCompatTextView tvTitle;

 public final AppCompatTextView tvValue;

 private ActivityWalletItemBinding(ConstraintLayout rootView, ConstraintLayout clItem,
     ShapeableImageView ivAvatar, AppCompatTextView tvTime, AppCompatTextView tvTitle,
     AppCompatTextView tvValue) {
  this.rootView = rootView;
  this.clItem = clItem;
  this.ivAvatar = ivAvatar;
  this.tvTime = tvTime;
  this.tvTitle = tvTitle;
  this.tvValue = tvValue;
 }

 @Override
 public ConstraintLayout getRoot() {
  return rootView;
 }

 public static ActivityWalletItemBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 public static ActivityWalletItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // Attachment is never left to the inflater, so the returned View is always the item root that
  // bind expects. parent must be non-null when attachToParent is true.
  View root = inflater.inflate(R.layout.activity_wallet_item, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 public static ActivityWalletItemBinding bind(View rootView) {
  int id;
  missingId: {
   // The root is cast without a lookup, so a root that is not a ConstraintLayout throws
   // ClassCastException here, before any child is checked.
   ConstraintLayout clItem = (ConstraintLayout) rootView;

   id = R.id.iv_avatar;
   ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
   if (ivAvatar == null) {
    break missingId;
   }

   id = R.id.tv_time;
   AppCompatTextView tvTime = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
   if (tvTime == null) {
    break missingId;
   }

   id = R.id.tv_title;
   AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
   if (tvTitle == null) {
    break missingId;
   }

   id = R.id.tv_value;
   AppCompatTextView tvValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
   if (tvValue == null) {
    break missingId;
   }

   return new ActivityWalletItemBinding((ConstraintLayout) rootView, clItem, ivAvatar, tvTime,
       tvTitle, tvValue);
  }
  // id still holds the last id tried, which is the first one whose lookup came back null. For
  // example, it is R.id.tv_title when only the avatar and time views exist.
  String missingId = rootView.getResources().getResourceName(id);
  ErrorReporter.report("Missing required view with ID: ".concat(missingId));
  return null;
 }
}
