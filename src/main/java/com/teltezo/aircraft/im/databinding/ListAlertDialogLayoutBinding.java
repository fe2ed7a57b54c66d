/*
 * Binds the list_alert_dialog_layout views: a RelativeLayout root that holds a LinearLayout
 * content container and a title TextView. Every inflate path ends in bind. bind fetches both
 * children in order and then either builds the holder, or reports the first missing ID and returns
 * null, so callers must expect null.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ListAlertDialogLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout dialogContentLl;

  public final TextView tvDialogTitle;

  private ListAlertDialogLayoutBinding(RelativeLayout rootView,
      LinearLayout dialogContentLl, TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialogContentLl = dialogContentLl;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListAlertDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListAlertDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attach false lets the root's layout parameters come from that
    // parent. The call still returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.list_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListAlertDialogLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_content_ll;
      // If a view with this ID exists but is not a LinearLayout, the cast throws
      // ClassCastException instead of the view being reported as missing.
      LinearLayout dialogContentLl = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (dialogContentLl == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new ListAlertDialogLayoutBinding((RelativeLayout) rootView, dialogContentLl,
          tvDialogTitle);
    }
    // This runs only on failure. getResourceName throws Resources.NotFoundException if rootView's
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
