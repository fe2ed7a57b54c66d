/*
 * Binds the view_top_bar layout, rooted at a ConstraintLayout, into a holder of a back icon and
 * three text views. The inflate overloads inflate without attaching, call addView only when
 * attachToParent is true, and pass the new view to bind. bind looks up iv_back, tv_action,
 * tv_nav_text and tv_toolbar_title in that order and builds the holder once all four exist. A
 * missing view is reported through ErrorReporter by resource name and then thrown as a
 * NullPointerException, so bind never returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holder for the layout `view_top_bar.xml` with views `iv_back`,
 * `tv_action`, `tv_nav_text` and `tv_toolbar_title`.
 */
public final class ViewTopBarBinding implements ViewBinding {
  /**
   * The inflated layout's top view, cast from the View given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvNavText;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private ViewTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvNavText,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAction = tvAction;
    this.tvNavText = tvNavText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the explicit addView below, while a non-null parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.view_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first; if tv_nav_text is missing, the block breaks with id equal
    // to R.id.tv_nav_text, and tv_toolbar_title is never searched.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_nav_text;
      AppCompatTextView tvNavText = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvNavText == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four children are found.
      return new ViewTopBarBinding((ConstraintLayout) rootView, ivBack, tvAction, tvNavText,
          tvToolbarTitle);
    }
    String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
    ErrorReporter.report(message);
    // Throwing after the report means a layout without one of these ids fails at once instead of
    // handing back a partial holder.
    throw new NullPointerException(message);
  }
}
