/*
 * Binds R.layout.fragment_swipe_item_interest, a ConstraintLayout root with a TagView and a title
 * text view that are found by ID. inflate delegates to bind, which looks up rv_tags and then
 * tv_item_title. If either is missing, bind reports the ID's resource name and returns null
 * instead of throwing, so callers must allow for a null result.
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
import com.teltezo.aircraft.common.views.tag.TagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentSwipeItemInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagView rvTags;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private FragmentSwipeItemInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagView rvTags, @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a true attachToParent needs a non-null parent for addView, and the
    // view is attached before bind checks it.
    View root = inflater.inflate(R.layout.fragment_swipe_item_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when both children are present; rv_tags is checked first, so when both
   * are missing the report names rv_tags.
   */
  @NonNull
  public static FragmentSwipeItemInterestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one has its ID reported.
    int id;
    missingId: {
      id = R.id.rv_tags;
      TagView rvTags = CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      // Casting a null lookup result yields null without throwing, so the null check below still
      // catches a missing title.
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentSwipeItemInterestBinding((ConstraintLayout) rootView, rvTags, tvItemTitle);
    }
    // Only the report is made; null is returned, and the caller gets no exception.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
