/*
 * Binds the activity_container layout, whose ConstraintLayout root holds only a FrameLayout and a
 * TopBar. inflate creates the layout and forwards the root to bind, which checks the two ids in
 * order, fl_container first, and builds the binding only when both are found. A failed lookup is
 * reported to ErrorReporter under the id's resource name.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TopBar rootToolbar;

  /**
   * Private, so bind is the only caller and passes in both views only after they have been found.
   */
  private ActivityContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TopBar rootToolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rootToolbar = rootToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; parent only supplies layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.root_toolbar;
      // Reached only when fl_container was found; if both ids are missing, only fl_container is
      // reported.
      TopBar rootToolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (rootToolbar == null) {
        break missingId;
      }

      // Requires the passed root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityContainerBinding((ConstraintLayout) rootView, flContainer, rootToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
