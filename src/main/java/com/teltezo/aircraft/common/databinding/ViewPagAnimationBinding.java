/*
 * Binds the single LoadingImageView of the animation layout into a public field. inflate adds the
 * layout's views to a required parent and binds against that parent. bind builds the binding only
 * when pag_loading is found; otherwise it reports the missing ID through ErrorReporter.report and
 * returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.image.LoadingImageView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding class for {@code R.layout.view_pag_animation}.
 */
public final class ViewPagAnimationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingImageView pagLoading;

  private ViewPagAnimationBinding(@NonNull View rootView, @NonNull LoadingImageView pagLoading) {
    this.rootView = rootView;
    this.pagLoading = pagLoading;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported as "parent" and gives null, so inflate returns no binding in that
    // case.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    inflater.inflate(R.layout.view_pag_animation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPagAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pag_loading;
      // The cast throws ClassCastException if the view with this ID is not a LoadingImageView.
      LoadingImageView pagLoading = (LoadingImageView) CommonUtils.findChildViewById(id, rootView);
      if (pagLoading == null) {
        break missingId;
      }

      return new ViewPagAnimationBinding(rootView, pagLoading);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
