/*
 * Binds R.layout.fragment_swipe_item_image_grid, whose root is a GridImageView and is also the
 * only bound view, so bind does no ID lookups. inflate delegates to bind in the same way as the
 * other swipe-item bindings.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.image.GridImageView;

import unnamed.ErrorReporter;

public final class FragmentSwipeItemImageGridBinding implements ViewBinding {
  @NonNull
  private final GridImageView rootView;

  @NonNull
  public final GridImageView gridView;

  private FragmentSwipeItemImageGridBinding(@NonNull GridImageView rootView,
      @NonNull GridImageView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_swipe_item_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemImageGridBinding bind(@NonNull View rootView) {
    // A null root is reported with the text rootView, and bind then returns null instead of
    // throwing.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    // gridView is the root itself, so gridView and getRoot() are the same object; a root that is
    // not a GridImageView throws ClassCastException here.
    GridImageView gridView = (GridImageView) rootView;

    return new FragmentSwipeItemImageGridBinding((GridImageView) rootView, gridView);
  }
}
