/*
 * Binds the fragment_swipe_item_city layout, a ConstraintLayout root with a TagView and a title
 * text view, to typed fields. inflate builds the tree and passes the root to bind. bind resolves
 * both children and then constructs the binding. If either is absent, the missing id is reported
 * and a NullPointerException is thrown.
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

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentSwipeItemCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagView rvTags;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  /**
   * Reached only from bind once both children were found, so neither field is null.
   */
  private FragmentSwipeItemCityBinding(@NonNull ConstraintLayout rootView, @NonNull TagView rvTags,
      @NonNull AppCompatTextView tvItemTitle) {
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
  public static FragmentSwipeItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the parent, when
    // present, only lends layout params until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_swipe_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemCityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss: if rv_tags is absent, tv_item_title is never checked, and id
    // still holds R.id.rv_tags when the block is left.
    missingId: {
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

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSwipeItemCityBinding((ConstraintLayout) rootView, rvTags, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The same message is sent to ErrorReporter and used for the exception, so both name the one
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
