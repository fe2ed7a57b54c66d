/*
 * Binds the fragment_ball_empty layout, a LinearLayout root holding one required image view,
 * btn_start_empty. inflate builds it detached and attaches it by hand when asked;
 * FragmentBallBinding instead calls bind directly on its layout_empty include.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentBallEmptyBinding implements ViewBinding {
 private final LinearLayout rootView;

 public final AppCompatImageView btnStartEmpty;

 private FragmentBallEmptyBinding(LinearLayout rootView, AppCompatImageView btnStartEmpty) {
  this.rootView = rootView;
  this.btnStartEmpty = btnStartEmpty;
 }

 @Override
 public LinearLayout getRoot() {
  return rootView;
 }

 public static FragmentBallEmptyBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 public static FragmentBallEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // parent is given only so the root receives layout params for it; with attachToParent true it
  // must be non-null.
  View root = inflater.inflate(R.layout.fragment_ball_empty, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 public static FragmentBallEmptyBinding bind(View rootView) {
  int id;
  missingId: {
   id = R.id.btn_start_empty;
   AppCompatImageView btnStartEmpty = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
   if (btnStartEmpty == null) {
    break missingId;
   }

   // The root is cast to LinearLayout only after the image view is found; any other root type
   // throws ClassCastException here.
   return new FragmentBallEmptyBinding((LinearLayout) rootView, btnStartEmpty);
  }
  // Only btn_start_empty is looked up, so its absence is the sole way to get here; the method then
  // returns null instead of a binding.
  String missingId = rootView.getResources().getResourceName(id);
  ErrorReporter.report("Missing required view with ID: ".concat(missingId));
  return null;
 }
}
