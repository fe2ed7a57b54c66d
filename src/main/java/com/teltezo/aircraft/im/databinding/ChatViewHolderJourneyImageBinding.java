/*
 * Binds the chat_view_holder_journey_image layout, which has a ConstraintLayout root, to a
 * ShapeableImageView, an AppCompatImageView and a TextView. inflate builds the tree and passes it
 * to bind, which looks up iv_small, iv_type and tv_more in that order. The binding is constructed
 * only when all three exist; otherwise the first missing one is reported to ErrorReporter by
 * resource name and null is returned.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.im.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatViewHolderJourneyImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSmall;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final TextView tvMore;

  private ChatViewHolderJourneyImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSmall, @NonNull AppCompatImageView ivType,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivSmall = ivSmall;
    this.ivType = ivType;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewHolderJourneyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewHolderJourneyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false leaves adding to the parent to the explicit addView below. That call runs only
    // when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_view_holder_journey_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatViewHolderJourneyImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it on the first missing view.
      id = R.id.iv_small;
      ShapeableImageView ivSmall = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ChatViewHolderJourneyImageBinding((ConstraintLayout) rootView, ivSmall, ivType,
          tvMore);
    }
    // For example, if iv_small and iv_type exist but tv_more does not, id is R.id.tv_more here.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
