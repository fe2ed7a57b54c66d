/*
 * Binds view_tag_height.xml by inflating it into a required parent, treating that parent as the
 * root, and resolving an image, a RecyclerView and a text view beneath it. getRoot therefore
 * returns the caller's parent, and its type is left as plain View.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * View binding for view_tag_height.xml
 */
public final class ViewTagHeightBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent was passed in, or whatever view was handed to
   * bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivHeight;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvHeight;

  private ViewTagHeightBinding(@NonNull View rootView, @NonNull AppCompatImageView ivHeight,
      @NonNull RecyclerView rvTags, @NonNull AppCompatTextView tvHeight) {
    this.rootView = rootView;
    this.ivHeight = ivHeight;
    this.rvTags = rvTags;
    this.tvHeight = tvHeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagHeightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // Without an attachToRoot argument the inflater attaches to parent because parent is non-null
    // here, so the children end up under parent and bind can search it.
    inflater.inflate(R.layout.view_tag_height, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTagHeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_height;
      AppCompatImageView ivHeight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivHeight == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_height;
      AppCompatTextView tvHeight = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvHeight == null) {
        break missingId;
      }

      // Unlike the bindings with a detached root, rootView is stored without a cast, so any View
      // type is accepted as long as the three children are found.
      return new ViewTagHeightBinding(rootView, ivHeight, rvTags, tvHeight);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
