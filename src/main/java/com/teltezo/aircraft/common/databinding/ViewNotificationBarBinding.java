/*
 * Collects the notification bar layout's container, avatar image and message text into public
 * final fields. inflate places the layout into a required parent and binds against that parent, so
 * clRoot is a child found by ID while getRoot returns the parent. bind checks cl_root, iv_avatar
 * and tv_message in that order. At the first one absent, it reports that view's resource name and
 * returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding class for {@code R.layout.view_notification_bar}.
 */
public final class ViewNotificationBarBinding implements ViewBinding {
  /**
   * For bindings made by inflate this is the parent argument, distinct from clRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ViewNotificationBarBinding(@NonNull View rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    inflater.inflate(R.layout.view_notification_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNotificationBarBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is cast to its field type, so a view with the right ID but another class
    // throws ClassCastException instead of being reported.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      return new ViewNotificationBarBinding(rootView, clRoot, ivAvatar, tvMessage);
    }
    // id still holds the ID whose lookup failed; getResourceName expands it to the
    // package:type/entry form for the report.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
