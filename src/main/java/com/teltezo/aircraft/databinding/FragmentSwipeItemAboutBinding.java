/*
 * Binds the fragment_swipe_item_about layout to three typed views. inflate builds it from
 * R.layout.fragment_swipe_item_about and passes the root to bind, which looks up each child by id
 * in order and builds the binding only if all three are found. A missing id is reported by
 * resource name through ErrorReporter, and bind then returns null.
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
import com.teltezo.aircraft.common.views.tag.TagView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentSwipeItemAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final TagView rvTags;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private FragmentSwipeItemAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGender, @NonNull TagView rvTags,
      @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.rvTags = rvTags;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind requires;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_swipe_item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemAboutBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the block with id still set to the failed lookup, e.g. R.id.rv_tags when the
    // tag view is missing, so the report names it and tv_item_title is never looked up.
    missingId: {
      id = R.id.iv_gender;
      AppCompatImageView ivGender = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      TagView rvTags = (TagView) CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other class throws ClassCastException
      // here.
      return new FragmentSwipeItemAboutBinding((ConstraintLayout) rootView, ivGender, rvTags,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
