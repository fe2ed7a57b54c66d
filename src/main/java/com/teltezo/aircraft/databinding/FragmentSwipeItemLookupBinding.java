/*
 * Binds the fragment_swipe_item_lookup layout, holding its ConstraintLayout root, a TagView and a
 * title text view. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up rv_tags and then tv_item_title, stops at the first one not found, and reports its
 * resource name.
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

public final class FragmentSwipeItemLookupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagView rvTags;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private FragmentSwipeItemLookupBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSwipeItemLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe_item_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemLookupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tags;
      // The result is cast to the project's TagView, so the view under this ID in the layout must
      // be of that type.
      TagView rvTags = (TagView) CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Casting the root means the layout's top element has to be a ConstraintLayout.
      return new FragmentSwipeItemLookupBinding((ConstraintLayout) rootView, rvTags, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If ErrorReporter.report returns, this null is what bind and both inflate overloads hand
    // back.
    return null;
  }
}
