/*
 * Binds the fragment_swipe_item_emotion layout, a ConstraintLayout root with four required
 * children, to typed final fields. inflate builds the tree and hands the root to bind. bind
 * resolves the image, container and two text views in id-name order and then calls the private
 * constructor. A missing child stops the lookups, is reported to ErrorReporter by resource name,
 * and raises NullPointerException.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentSwipeItemEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivEmotion;

  @NonNull
  public final LinearLayoutCompat llEmotion;

  @NonNull
  public final AppCompatTextView tvEmotion;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  /**
   * Called only from bind after all four lookups succeeded, so every field refers to a view inside
   * rootView.
   */
  private FragmentSwipeItemEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivEmotion, @NonNull LinearLayoutCompat llEmotion,
      @NonNull AppCompatTextView tvEmotion, @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.ivEmotion = ivEmotion;
    this.llEmotion = llEmotion;
    this.tvEmotion = tvEmotion;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; with true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_swipe_item_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemEmotionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the view that was not found;
    // with iv_emotion and ll_emotion present but tv_emotion absent, the report names tv_emotion
    // and tv_item_title is never checked.
    missingId: {
      id = R.id.iv_emotion;
      ShapeableImageView ivEmotion = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.ll_emotion;
      LinearLayoutCompat llEmotion = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llEmotion == null) {
        break missingId;
      }

      id = R.id.tv_emotion;
      AppCompatTextView tvEmotion = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSwipeItemEmotionBinding((ConstraintLayout) rootView, ivEmotion, llEmotion,
          tvEmotion, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Thrown after reporting, so callers get either a complete binding or an exception, never a
    // binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
