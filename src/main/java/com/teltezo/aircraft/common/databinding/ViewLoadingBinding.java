/*
 * Binds the loading layout: a ConstraintLayout root holding a LoadingPagView animation and a tip
 * label. Inflation here always produces a detached root, which is added to parent only on request,
 * and then bind looks up the animation and then the tip by ID. A missing view stops binding, its
 * resource name is reported through ErrorReporter, and null is returned.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingPagView lavLoading;

  @NonNull
  public final AppCompatTextView tvTip;

  private ViewLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingPagView lavLoading, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.lavLoading = lavLoading;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater apply parent's layout params
    // while leaving the add to the step below.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tv_tip, so if both are absent only lav_loading is reported.
      id = R.id.lav_loading;
      LoadingPagView lavLoading = (LoadingPagView) CommonUtils.findChildViewById(id, rootView);
      if (lavLoading == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, and it must be a ConstraintLayout
      // for the binding to be built.
      return new ViewLoadingBinding((ConstraintLayout) rootView, lavLoading, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
