/*
 * Binds the loading content layout. Its ConstraintLayout root is exposed both as getRoot() and as
 * clLoading, and it has one LoadingPagView child found by ID. The inflate overloads create the
 * root detached, optionally add it to a parent, and pass it to bind; if lav_loading is not found,
 * its resource name is reported and null is returned.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewLoadingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; no separate lookup backs it.
   */
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final LoadingPagView lavLoading;

  private ViewLoadingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull LoadingPagView lavLoading) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.lavLoading = lavLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file are not applied and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is recorded, so a root of another type throws
      // ClassCastException instead of reaching the missing-ID report.
      ConstraintLayout clLoading = (ConstraintLayout) rootView;

      id = R.id.lav_loading;
      LoadingPagView lavLoading = (LoadingPagView) CommonUtils.findChildViewById(id, rootView);
      if (lavLoading == null) {
        break missingId;
      }

      return new ViewLoadingContentBinding((ConstraintLayout) rootView, clLoading, lavLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
