/*
 * Binds view_dialog_swipe_like_mask, exposing its ConstraintLayout root and the single image
 * iv_swipe_start. Both inflate methods end in bind, which builds the binding only after that image
 * is found.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewDialogSwipeLikeMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSwipeStart;

  private ViewDialogSwipeLikeMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSwipeStart) {
    this.rootView = rootView;
    this.ivSwipeStart = ivSwipeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSwipeLikeMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSwipeLikeMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, the next step adds the root by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_dialog_swipe_like_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSwipeLikeMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_swipe_start;
      AppCompatImageView ivSwipeStart = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSwipeStart == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any root that is not a ConstraintLayout.
      return new ViewDialogSwipeLikeMaskBinding((ConstraintLayout) rootView, ivSwipeStart);
    }
    // Reached only when iv_swipe_start is absent. The report carries that view's resource name,
    // and a NullPointerException is thrown instead of returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
