/*
 * Binds the activity_user_back layout, whose root is a NestedScrollView. bind looks up two image
 * views, in order, and exposes the root a second time as nsvScroll. When a child is missing, bind
 * reports that child's resource name and throws a NullPointerException, so it never returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityUserBackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivEnter;

  @NonNull
  public final NestedScrollView nsvScroll;

  /**
   * Private: only bind, after both lookups succeed, creates instances.
   */
  private ActivityUserBackBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivEnter,
      @NonNull NestedScrollView nsvScroll) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivEnter = ivEnter;
    this.nsvScroll = nsvScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bg is checked first, so if both images are absent, iv_bg is the one named in the
      // exception.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      AppCompatImageView ivEnter = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEnter == null) {
        break missingId;
      }

      // No lookup is made here: nsvScroll is the root itself, so nsvScroll and getRoot() return
      // the same object. A root of any other type fails this cast with ClassCastException.
      NestedScrollView nsvScroll = (NestedScrollView) rootView;

      return new ActivityUserBackBinding((NestedScrollView) rootView, ivBg, ivEnter, nsvScroll);
    }
    // Names the ID that failed, then throws instead of returning a binding.
    String missingMessage = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
    ErrorReporter.report(missingMessage);
    // The exception carries the same text that was reported, so callers of bind and of both
    // inflate overloads get either a complete binding or this exception.
    throw new NullPointerException(missingMessage);
  }
}
