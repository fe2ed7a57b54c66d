/*
 * Binds the three images of view_dialog_swipe_mask (start, scroll and end) together with its
 * ConstraintLayout root. Both inflate methods funnel into bind. bind looks the images up in the
 * order end, scroll, start and builds the binding only when all three are present. When one is
 * missing, it reports it and returns null instead of throwing.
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

public final class ViewDialogSwipeMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSwipeEnd;

  @NonNull
  public final AppCompatImageView ivSwipeScroll;

  @NonNull
  public final AppCompatImageView ivSwipeStart;

  private ViewDialogSwipeMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSwipeEnd, @NonNull AppCompatImageView ivSwipeScroll,
      @NonNull AppCompatImageView ivSwipeStart) {
    this.rootView = rootView;
    this.ivSwipeEnd = ivSwipeEnd;
    this.ivSwipeScroll = ivSwipeScroll;
    this.ivSwipeStart = ivSwipeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSwipeMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSwipeMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent. Attaching, when
    // requested, is a separate addView call on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.view_dialog_swipe_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSwipeMaskBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so after a break it names the first missing image. For
    // example, with iv_swipe_end and iv_swipe_scroll found but iv_swipe_start absent, the report
    // names iv_swipe_start.
    int id;
    missingId: {
      id = R.id.iv_swipe_end;
      AppCompatImageView ivSwipeEnd = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSwipeEnd == null) {
        break missingId;
      }

      id = R.id.iv_swipe_scroll;
      AppCompatImageView ivSwipeScroll = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSwipeScroll == null) {
        break missingId;
      }

      id = R.id.iv_swipe_start;
      AppCompatImageView ivSwipeStart = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSwipeStart == null) {
        break missingId;
      }

      return new ViewDialogSwipeMaskBinding((ConstraintLayout) rootView, ivSwipeEnd, ivSwipeScroll,
          ivSwipeStart);
    }
    // Failure path: the missing ID's resource name is passed to ErrorReporter.report, and null
    // comes back to callers of bind and of both inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
