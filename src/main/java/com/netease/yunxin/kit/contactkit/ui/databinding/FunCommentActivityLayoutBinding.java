/*
 * Binds fun_comment_activity_layout, a LinearLayout root with a CleanableEditText and a
 * BackTitleBar child. inflate creates the tree and passes it to bind. bind requires edt_comment
 * and then title; if either is missing it reports that id and returns null, and otherwise it wraps
 * both views with the root.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.CleanableEditText;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunCommentActivityLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CleanableEditText edtComment;

  @NonNull public final BackTitleBar title;

  private FunCommentActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText edtComment, @NonNull BackTitleBar title) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunCommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunCommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view as the layout root
    // while still giving it parent-derived LayoutParams.
    View root = inflater.inflate(R.layout.fun_comment_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunCommentActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break leaves this block with id naming that view. If edt_comment
    // is absent, title is never looked up.
    missingId: {
      id = R.id.edt_comment;
      CleanableEditText edtComment = (CleanableEditText) CommonUtils.findChildViewById(id, rootView);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout; this happens
      // only after both lookups have passed.
      return new FunCommentActivityLayoutBinding((LinearLayout) rootView, edtComment, title);
    }
    // Resolves the failed id to its resource name for the report, then returns null to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
