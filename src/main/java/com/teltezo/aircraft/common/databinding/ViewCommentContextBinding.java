/*
 * Wraps the view_comment_context layout in a binding that holds its root and four text views as
 * typed fields. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * tv_copy, tv_delete, tv_reply and tv_report in that order and constructs the binding only when
 * all four are found. Otherwise it reports the first missing ID and returns null, so callers must
 * check for null before using a field.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewCommentContextBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayoutCompat, so a root of any other
   * type fails with ClassCastException.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvCopy;

  public final AppCompatTextView tvDelete;

  public final AppCompatTextView tvReply;

  public final AppCompatTextView tvReport;

  private ViewCommentContextBinding(LinearLayoutCompat rootView,
      AppCompatTextView tvCopy, AppCompatTextView tvDelete,
      AppCompatTextView tvReply, AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ViewCommentContextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCommentContextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters but returns the
    // layout's own root, which bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.view_comment_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCommentContextBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_copy;
      AppCompatTextView tvCopy = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReport == null) {
        break missingId;
      }

      return new ViewCommentContextBinding((LinearLayoutCompat) rootView, tvCopy, tvDelete, tvReply,
          tvReport);
    }
    // When tv_copy is found but tv_delete is not, the block is left with id still set to
    // R.id.tv_delete, so the report names that view.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
