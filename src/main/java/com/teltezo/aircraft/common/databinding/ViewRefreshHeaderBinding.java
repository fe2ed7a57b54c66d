/*
 * Binds view_refresh_header.xml, whose ConstraintLayout root holds one PAGView. inflate creates
 * the hierarchy, optionally adds it to a parent and delegates to bind, which resolves that view or
 * reports its id and returns null.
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

import org.libpag.PAGView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * View binding for view_refresh_header.xml
 */
public final class ViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView lavRefresh;

  private ViewRefreshHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView lavRefresh) {
    this.rootView = rootView;
    this.lavRefresh = lavRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached while still giving it layout
    // parameters from parent when one is passed.
    View root = inflater.inflate(R.layout.view_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lav_refresh;
      PAGView lavRefresh = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (lavRefresh == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than through the missing-view report.
      return new ViewRefreshHeaderBinding((ConstraintLayout) rootView, lavRefresh);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
