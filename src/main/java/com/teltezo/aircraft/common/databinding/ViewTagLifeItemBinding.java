/*
 * Binds the view_tag_life_item layout, rooted at a ConstraintLayout, into a holder for that root,
 * an image and a value text view. Both inflate overloads inflate detached, attach only when asked,
 * and then pass the new view to bind. bind casts the root to ConstraintLayout and uses it as
 * clEmotion, then looks up iv_image and tv_value by id. If either lookup is null, bind reports the
 * missing resource name through ErrorReporter and returns null.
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
 * Holder for the layout `view_tag_life_item.xml` with views `cl_emotion`,
 * `iv_image` and `tv_value`.
 */
public final class ViewTagLifeItemBinding implements ViewBinding {
  /**
   * Refers to the same view as clEmotion.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmotion;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvValue;

  private ViewTagLifeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmotion, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.clEmotion = clEmotion;
    this.ivImage = ivImage;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagLifeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagLifeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_tag_life_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagLifeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as clEmotion by cast, not by id lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clEmotion = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both fields end up pointing at the same
      // object.
      return new ViewTagLifeItemBinding((ConstraintLayout) rootView, clEmotion, ivImage, tvValue);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));return null;
  }
}
