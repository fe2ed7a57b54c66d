/*
 * Binds the comment_activity_layout layout, exposing its CleanableEditText and BackTitleBar
 * through typed fields beside the LinearLayout root. inflate creates the view tree and delegates
 * to bind, which looks up edt_comment first and then title. The first id not found is named via
 * getResourceName and reported through ErrorReporter, and bind then returns null instead of a
 * binding.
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

public final class CommentActivityLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CleanableEditText edtComment;

  @NonNull public final BackTitleBar title;

  private CommentActivityLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. The addView below
    // attaches when asked and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.comment_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentActivityLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the block can name whichever view was
    // missing, e.g. R.id.title when edt_comment was found but title was not.
    int id;
    missingId: {
      id = R.id.edt_comment;
      CleanableEditText edtComment = CommonUtils.findChildViewById(id, rootView);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new CommentActivityLayoutBinding((LinearLayout) rootView, edtComment, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
