/*
 * Wraps the activity_scoring_tag_item layout's views in one holder. inflate builds the view tree
 * and hands its root to bind, which looks up the ivDelete image and the tvCountBadge and tvTag
 * text views by ID before building the holder. A caller that already has the inflated root can
 * call bind directly and gets the same ID checks.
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

public final class ActivityScoringTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvCountBadge;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Private, so bind is the only way to build a holder, and it does so only after all three child
   * lookups have succeeded.
   */
  private ActivityScoringTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvCountBadge,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCountBadge = tvCountBadge;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoringTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoringTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params from it; the root is
    // attached by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scoring_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoringTagItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed;
    // e.g. if tv_count_badge and tv_tag are both absent, tv_tag is never looked up and only
    // tv_count_badge is reported.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_count_badge;
      AppCompatTextView tvCountBadge = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCountBadge == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTag == null) {
        break missingId;
      }

      return new ActivityScoringTagItemBinding((ConstraintLayout) rootView, ivDelete, tvCountBadge,
          tvTag);
    }
    // getResourceName turns the int ID into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
