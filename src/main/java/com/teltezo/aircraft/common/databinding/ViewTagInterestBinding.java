/*
 * Binds the view_tag_interest layout into a holder of four typed children: a MaxHeightRecyclerView
 * and three AppCompatTextViews. inflate attaches the layout's views to a required parent and then
 * hands that parent to bind. bind looks up each child by id in a fixed order and builds the holder
 * only once all four are found. When a lookup comes back null, bind reports the missing id's
 * resource name through ErrorReporter and returns null instead of a holder.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.tag.interest.MaxHeightRecyclerView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holder for the layout `view_tag_interest.xml` with views `rv_tags`,
 * `tv_add_tag`, `tv_tag_empty` and `tv_tag_title`.
 */
public final class ViewTagInterestBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view given to bind; every child field was found beneath
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaxHeightRecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvAddTag;

  @NonNull
  public final AppCompatTextView tvTagEmpty;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  private ViewTagInterestBinding(@NonNull View rootView, @NonNull MaxHeightRecyclerView rvTags,
      @NonNull AppCompatTextView tvAddTag, @NonNull AppCompatTextView tvTagEmpty,
      @NonNull AppCompatTextView tvTagTitle) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.tvAddTag = tvAddTag;
    this.tvTagEmpty = tvTagEmpty;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported with the text "parent" and yields null before anything is
    // inflated, since the layout would have nothing to attach to.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent, so
    // parent, not a view created from the layout, is what bind searches and getRoot returns.
    inflater.inflate(R.layout.view_tag_interest, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTagInterestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // report below names the first missing view; for example, a missing tv_add_tag stops the
    // search before tv_tag_empty is tried.
    missingId: {
      id = R.id.rv_tags;
      MaxHeightRecyclerView rvTags = (MaxHeightRecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      AppCompatTextView tvAddTag = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_empty;
      AppCompatTextView tvTagEmpty = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      AppCompatTextView tvTagTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagTitle == null) {
        break missingId;
      }

      return new ViewTagInterestBinding(rootView, rvTags, tvAddTag, tvTagEmpty, tvTagTitle);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));return null;
  }
}
