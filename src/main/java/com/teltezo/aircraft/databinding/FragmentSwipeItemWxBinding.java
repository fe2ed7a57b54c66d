/*
 * Binds the fragment_swipe_item_wx layout, a ConstraintLayout root with a title and a value text
 * view. The inflate overloads hand the root to bind, which reuses the root for the clWx field. It
 * then looks up tv_item_title and tv_wx_value, reporting the first missing one by resource name.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentSwipeItemWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvWxValue;

  private FragmentSwipeItemWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWx, @NonNull AppCompatTextView tvItemTitle,
      @NonNull AppCompatTextView tvWxValue) {
    this.rootView = rootView;
    this.clWx = clWx;
    this.tvItemTitle = tvItemTitle;
    this.tvWxValue = tvWxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_item_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemWxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this step never breaks out and does not set
      // id.
      ConstraintLayout clWx = (ConstraintLayout) rootView;

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_value;
      AppCompatTextView tvWxValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvWxValue == null) {
        break missingId;
      }

      return new FragmentSwipeItemWxBinding((ConstraintLayout) rootView, clWx, tvItemTitle,
          tvWxValue);
    }
    // Example: if tv_item_title is found but tv_wx_value is not, id still holds R.id.tv_wx_value
    // and its full name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorReporter.report returns; inflate then passes this null on.
    return null;
  }
}
