/*
 * Binds the fun_search_history_item layout, a ConstraintLayout root, to its title TextView and a
 * plain View with id vLine. inflate builds the tree and calls bind. bind resolves tvTitle and then
 * vLine, and reports the first one missing through ErrorReporter instead of building the binding.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, with no cast in bind, so its view class in the layout is not
   * constrained.
   */
  @NonNull
  public final View vLine;

  private FunSearchHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params only, then added to the parent here
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunSearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // tvTitle is checked before vLine, so if both are absent the report names tvTitle, because id
    // stops at R.id.tvTitle.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = CommonUtils.findChildViewById(id, rootView);
      if (vLine == null) {
        break missingId;
      }

      return new FunSearchHistoryItemBinding((ConstraintLayout) rootView, tvTitle, vLine);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
