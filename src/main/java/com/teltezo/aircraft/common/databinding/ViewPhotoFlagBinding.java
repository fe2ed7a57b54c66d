/*
 * Binds the flag image and flag text of the photo flag layout into public final fields. inflate
 * puts the layout's views into a required parent and passes that parent to bind, so getRoot
 * returns the caller's parent. bind looks up iv_flag and then tv_flag. At the first one missing,
 * it reports that view's resource name and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding class for {@code R.layout.view_photo_flag}.
 */
public final class ViewPhotoFlagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final TextView tvFlag;

  private ViewPhotoFlagBinding(@NonNull View rootView, @NonNull AppCompatImageView ivFlag,
      @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvFlag = tvFlag;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument inflate attaches the views to the non-null parent, which is why bind is
    // called on parent.
    inflater.inflate(R.layout.view_photo_flag, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPhotoFlagBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break reports exactly the missing view: with iv_flag
    // present and tv_flag absent, the message names tv_flag.
    missingId: {
      id = R.id.iv_flag;
      AppCompatImageView ivFlag = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvFlag == null) {
        break missingId;
      }

      return new ViewPhotoFlagBinding(rootView, ivFlag, tvFlag);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
