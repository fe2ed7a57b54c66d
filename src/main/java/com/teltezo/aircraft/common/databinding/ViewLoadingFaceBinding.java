/*
 * Binds the face loading layout: a ConstraintLayout root with one Lottie animation view,
 * lav_loading. The inflate overloads build the root detached, add it to parent only when
 * attachToParent is true, and pass it to bind. bind returns the binding, or, if the animation view
 * is missing, reports its ID name and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewLoadingFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavLoading;

  private ViewLoadingFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavLoading) {
    this.rootView = rootView;
    this.lavLoading = lavLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; callers add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lav_loading;
      LottieAnimationView lavLoading = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (lavLoading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds.
      return new ViewLoadingFaceBinding((ConstraintLayout) rootView, lavLoading);
    }
    // Reached only when lav_loading is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
