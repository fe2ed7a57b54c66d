/*
 * Binds the locked mask layout, which is inflated directly into a required parent and exposes a
 * lock-state icon, a thumbnail, a like count, and state and tip labels. bind checks the five
 * children by ID in declaration order and stops at the first one missing, reporting its resource
 * name through ErrorReporter and returning null. The parent given to inflate becomes the binding's
 * root, so getRoot() returns the caller's own container rather than a view created here.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewLockedMaskBinding implements ViewBinding {
  /**
   * Kept as View because it is either the caller's container or any view given to bind, with no
   * cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivLockedState;

  @NonNull
  public final ShapeableImageView ivLockedThumb;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvLockedState;

  @NonNull
  public final AppCompatTextView tvLockedTip;

  private ViewLockedMaskBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivLockedState, @NonNull ShapeableImageView ivLockedThumb,
      @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvLockedState,
      @NonNull AppCompatTextView tvLockedTip) {
    this.rootView = rootView;
    this.ivLockedState = ivLockedState;
    this.ivLockedThumb = ivLockedThumb;
    this.tvLikeCount = tvLikeCount;
    this.tvLockedState = tvLockedState;
    this.tvLockedTip = tvLockedTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @Nullable
  public static ViewLockedMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported with the literal text "parent" and returns null, so nothing is
    // inflated.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // With a non-null parent this inflate call attaches the content, so the five children are then
    // found under parent.
    inflater.inflate(R.layout.view_locked_mask, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLockedMaskBinding bind(@NonNull View rootView) {
    // id is set before each search, so the break below leaves it at the ID that failed.
    int id;
    missingId: {
      id = R.id.iv_locked_state;
      AppCompatImageView ivLockedState = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLockedState == null) {
        break missingId;
      }

      id = R.id.iv_locked_thumb;
      ShapeableImageView ivLockedThumb = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLockedThumb == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView tvLikeCount = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_locked_state;
      AppCompatTextView tvLockedState = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLockedState == null) {
        break missingId;
      }

      id = R.id.tv_locked_tip;
      AppCompatTextView tvLockedTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLockedTip == null) {
        break missingId;
      }

      return new ViewLockedMaskBinding(rootView, ivLockedState, ivLockedThumb, tvLikeCount,
          tvLockedState, tvLockedTip);
    }
    // For example, if tv_like_count is missing, id is R.id.tv_like_count here and the report names
    // that resource. The tv_locked_state and tv_locked_tip lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
