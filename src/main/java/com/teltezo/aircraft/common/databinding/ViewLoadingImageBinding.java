/*
 * Binds the loading image layout by inflating it into a required parent and finding its single
 * image view, iv_loading, under that parent. That parent then serves as the binding's root. A null
 * parent or a missing image view is reported through ErrorReporter and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewLoadingImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  private ViewLoadingImageBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @Nullable
  public static ViewLoadingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Reports the literal name "parent" and returns null before inflating, since this layout is
    // only ever added under an existing container.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // Inflating with a non-null parent adds the layout's content under it, which is why bind is
    // given parent and not a separately inflated root.
    inflater.inflate(R.layout.view_loading_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loading;
      AppCompatImageView ivLoading = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      return new ViewLoadingImageBinding(rootView, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
