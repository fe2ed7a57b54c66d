/*
 * Binds the AI target tag swipe layout: inflate builds activity_ai_target_tag_swipe and passes its
 * root to bind, which resolves the content frame, gender filter icon, toolbar and footer text by
 * ID. The root, cast to ConstraintLayout, and the four children become final fields, read through
 * getRoot() and the public fields. A missing child makes bind report its resource name and return
 * null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityAiTargetTagSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivFilterGender;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvFooter;

  private ActivityAiTargetTagSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivFilterGender,
      @NonNull TopBar toolbar, @NonNull AppCompatTextView tvFooter) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivFilterGender = ivFilterGender;
    this.toolbar = toolbar;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiTargetTagSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiTargetTagSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent only controls the later
    // addView.
    View root = inflater.inflate(R.layout.activity_ai_target_tag_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiTargetTagSwipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID of each lookup is stored before its null check, and the first failure breaks out with
    // id still holding that view's ID. For example, when only the filter icon is absent, id is
    // R.id.iv_filter_gender and the remaining lookups are skipped.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_filter_gender;
      AppCompatImageView ivFilterGender = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFilterGender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      AppCompatTextView tvFooter = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvFooter == null) {
        break missingId;
      }

      return new ActivityAiTargetTagSwipeBinding((ConstraintLayout) rootView, flContent,
          ivFilterGender, toolbar, tvFooter);
    }
    // The missing view is named in the report, then null is returned instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
