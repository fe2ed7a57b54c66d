/*
 * Binds the views of the fragment_complete_interest_item layout. inflate creates the layout and
 * passes its root to bind, which finds the tag list and the title view by ID and wraps them
 * together with the root. The root is stored twice, as rootView and as tagView, because tagView is
 * taken straight from the root rather than looked up. Any missing ID makes bind report that ID's
 * resource name and return null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentCompleteInterestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ConstraintLayout tagView;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  private FragmentCompleteInterestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTags, @NonNull ConstraintLayout tagView,
      @NonNull AppCompatTextView tvTagTitle) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.tagView = tagView;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complete_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteInterestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
        break missingId;
      }

      // tagView is the root cast to ConstraintLayout, so it needs no null check; a root of another
      // type throws ClassCastException here.
      ConstraintLayout tagView = (ConstraintLayout) rootView;

      id = R.id.tv_tag_title;
      AppCompatTextView tvTagTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagTitle == null) {
        break missingId;
      }

      return new FragmentCompleteInterestItemBinding((ConstraintLayout) rootView, rvTags, tagView,
          tvTagTitle);
    }
    // id still holds the ID that failed, since each lookup assigns it just before searching. If
    // rv_tags is missing, rv_tags is the name reported and tv_tag_title is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
