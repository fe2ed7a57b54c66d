/*
 * Binds the activity_like_filter layout: a root ConstraintLayout holding a FrameLayout, an image
 * view and a TopBar. inflate creates and optionally attaches the tree before bind finds fl_root,
 * iv_filter_menu and toolbar in that order. All three must be found for a binding to be built, and
 * the first one that is not is reported by resource name.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityLikeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout child found by fl_root, separate from the ConstraintLayout root despite its
   * name.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivFilterMenu;

  @NonNull
  public final TopBar toolbar;

  private ActivityLikeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull AppCompatImageView ivFilterMenu,
      @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivFilterMenu = ivFilterMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always this layout's root, even
    // when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.activity_like_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_filter_menu;
      AppCompatImageView ivFilterMenu = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFilterMenu == null) {
        break missingId;
      }

      // toolbar is the last lookup, so its id is reported only when fl_root and iv_filter_menu
      // were both found.
      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLikeFilterBinding((ConstraintLayout) rootView, flRoot, ivFilterMenu,
          toolbar);
    }
    // Reached only through a break; if report returns normally, the caller receives null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
