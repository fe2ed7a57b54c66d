/*
 * Gives typed access to the progress bar, toolbar and web view of the activity_web layout. inflate
 * creates the tree detached, attaches it by hand when asked, then delegates to bind, which needs
 * all three views present. On the first absent view, bind reports that id's resource name and
 * returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.common.views.web.UiWebProgressBar;
import com.teltezo.aircraft.common.views.web.UiWebView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityWebBinding implements ViewBinding {
 private final ConstraintLayout rootView;

 public final UiWebProgressBar pbProgress;

 public final TopBar toolbar;

 public final UiWebView webView;

 private ActivityWebBinding(ConstraintLayout rootView, UiWebProgressBar pbProgress, TopBar toolbar,
     UiWebView webView) {
  this.rootView = rootView;
  this.pbProgress = pbProgress;
  this.toolbar = toolbar;
  this.webView = webView;
 }

 @Override
 public ConstraintLayout getRoot() {
  return rootView;
 }

 public static ActivityWebBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
     boolean attachToParent) {
  // Passing parent with false lets its layout params apply to the root without attaching it. With
  // attachToParent true, parent must be non-null or addView throws.
  View root = inflater.inflate(R.layout.activity_web, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 public static ActivityWebBinding bind(View rootView) {
  int id;
  // Example: if web_view is missing, pb_progress and toolbar are found, id is left at
  // R.id.web_view, and control jumps past the return to the report.
  missingId: {
   id = R.id.pb_progress;
   UiWebProgressBar pbProgress = (UiWebProgressBar) CommonUtils.findChildViewById(id, rootView);
   if (pbProgress == null) {
    break missingId;
   }

   id = R.id.toolbar;
   TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
   if (toolbar == null) {
    break missingId;
   }

   id = R.id.web_view;
   UiWebView webView = (UiWebView) CommonUtils.findChildViewById(id, rootView);
   if (webView == null) {
    break missingId;
   }

   // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException only once
   // all three children were found.
   return new ActivityWebBinding((ConstraintLayout) rootView, pbProgress, toolbar, webView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  ErrorReporter.report("Missing required view with ID: ".concat(missingId));
  return null;
 }
}
