/*
 * Binds a section header row for search results: a title text and a divider view inside a
 * ConstraintLayout root. Inflation through fun_search_title_view_holder leads to bind. bind checks
 * the divider first, then the title, and builds the binding only if both exist.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunSearchTitleViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View titleDivide;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that both child views are known non-null before a binding exists.
   */
  private FunSearchTitleViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View titleDivide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleDivide = titleDivide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunSearchTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunSearchTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in the inflater call so the returned view is the row root that
    // bind searches.
    View root = inflater.inflate(R.layout.fun_search_title_view_holder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunSearchTitleViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If titleDivide is present but tv_title is not, id is R.id.tv_title when the block exits, and
    // that id is reported.
    missingId: {
      id = R.id.titleDivide;
      View titleDivide = CommonUtils.findChildViewById(id, rootView);
      if (titleDivide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FunSearchTitleViewHolderBinding((ConstraintLayout) rootView, titleDivide, tvTitle);
    }
    // Turns the failing id into its resource name for the error report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
