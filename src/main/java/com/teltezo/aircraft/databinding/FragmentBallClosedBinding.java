/*
 * Binds the fragment_ball_closed layout, a LinearLayout root with one required TextView,
 * tv_closed_hours. It is used standalone through inflate, or, as FragmentBallBinding does, by
 * calling bind on an already inflated include root.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentBallClosedBinding implements ViewBinding {
 private final LinearLayout rootView;

 public final TextView tvClosedHours;

 private FragmentBallClosedBinding(LinearLayout rootView, TextView tvClosedHours) {
  this.rootView = rootView;
  this.tvClosedHours = tvClosedHours;
 }

 @Override
 public LinearLayout getRoot() {
  return rootView;
 }

 public static FragmentBallClosedBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 /**
  * parent is given only for layout params; the root is added to it by hand, so it must be non-null
  * when attachToParent is true.
  */
 public static FragmentBallClosedBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_ball_closed, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 public static FragmentBallClosedBinding bind(View rootView) {
  int id;
  missingId: {
   id = R.id.tv_closed_hours;
   TextView tvClosedHours = (TextView) CommonUtils.findChildViewById(id, rootView);
   if (tvClosedHours == null) {
    break missingId;
   }

   // The root must be a LinearLayout; any other root type throws ClassCastException here, even
   // though the text view was found.
   return new FragmentBallClosedBinding((LinearLayout) rootView, tvClosedHours);
  }
  // With a single lookup, id here is always R.id.tv_closed_hours; the report names that id and the
  // caller gets null.
  String missingId = rootView.getResources().getResourceName(id);
  ErrorReporter.report("Missing required view with ID: ".concat(missingId));
  return null;
 }
}
