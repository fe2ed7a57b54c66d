/*
 * Binds R.layout.activity_interest: a RecyclerView for tags, a TopBar and a tip text view. inflate
 * hands the inflated root to bind, which checks the three children in order, casts the root to
 * ConstraintLayout and constructs the binding. A null lookup ends the checks, reports the missing
 * ID's resource name and makes bind return null.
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

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Takes the views as bind found them and keeps them in final fields with no further checks.
   */
  private ActivityInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTags, @NonNull TopBar toolbar, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, as bind requires. parent only
    // supplies LayoutParams unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing, keeping its ID for the report.
    int id;
    // The order is rv_tags, toolbar, tv_tip. With toolbar and tv_tip both missing, toolbar is
    // named in the report.
    missingId: {
      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityInterestBinding((ConstraintLayout) rootView, rvTags, toolbar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
