/*
 * Binds the like animation layout by inflating it into a required parent and finding its single
 * Lottie animation view by ID under that parent. The parent becomes the binding's root. A null
 * parent or a missing animation view is reported through ErrorReporter and gives a null result.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewLikeImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView ivLikeAnimation;

  private ViewLikeImageBinding(@NonNull View rootView,
      @NonNull LottieAnimationView ivLikeAnimation) {
    this.rootView = rootView;
    this.ivLikeAnimation = ivLikeAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @Nullable
  public static ViewLikeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent the content cannot be inflated into anything, so the method reports the
    // literal name "parent" and returns null.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // Inflating with a non-null parent attaches the content, so bind looks for the animation view
    // under parent itself.
    inflater.inflate(R.layout.view_like_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLikeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_like_animation;
      LottieAnimationView ivLikeAnimation = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (ivLikeAnimation == null) {
        break missingId;
      }

      return new ViewLikeImageBinding(rootView, ivLikeAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
