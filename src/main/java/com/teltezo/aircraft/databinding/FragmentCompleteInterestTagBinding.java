/*
 * Binds the views of the fragment_complete_interest_tag layout, an image and a value text inside a
 * ConstraintLayout root. inflate builds the layout and calls bind, which treats the root itself as
 * the clEmotion container and looks up the image and the text by ID. If either is absent, bind
 * reports the resource name of the missing ID and returns null rather than a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentCompleteInterestTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmotion;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvValue;

  private FragmentCompleteInterestTagBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCompleteInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, but the parent is still used for
    // layout parameters. The manual addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complete_interest_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteInterestTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clEmotion is the root view itself, so it is assigned before any ID is set and can never be
      // the one reported missing.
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

      return new FragmentCompleteInterestTagBinding((ConstraintLayout) rootView, clEmotion, ivImage,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
