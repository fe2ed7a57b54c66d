/*
 * Binds the view_tag_item layout, whose top view is a ConstraintLayout, into a holder for that
 * root, a delete icon and a text view. Both inflate overloads inflate without attaching,
 * optionally add the result to parent, and then pass the new view to bind. bind treats the root
 * itself as clTagItem and looks up the two remaining children by id. If either is absent, bind
 * reports the missing resource name through ErrorReporter and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holder for the layout `view_tag_item.xml` with views `cl_tag_item`,
 * `iv_delete` and `tv_tag_item`.
 */
public final class ViewTagItemBinding implements ViewBinding {
  /**
   * Same object as clTagItem; bind stores the root in both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTagItem;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvTagItem;

  private ViewTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTagItem, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvTagItem) {
    this.rootView = rootView;
    this.clTagItem = clTagItem;
    this.ivDelete = ivDelete;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets a non-null parent supply layout
    // parameters while leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.view_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout; it doubles as clTagItem rather than being looked up
      // by id, so a root of another type fails this cast with a ClassCastException.
      ConstraintLayout clTagItem = (ConstraintLayout) rootView;

      // Only iv_delete and tv_tag_item are searched; the first one missing leaves its id in id for
      // the report below.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_tag_item;
      AppCompatTextView tvTagItem = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagItem == null) {
        break missingId;
      }

      return new ViewTagItemBinding((ConstraintLayout) rootView, clTagItem, ivDelete, tvTagItem);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));return null;
  }
}
