/*
 * Binds the views of the list_alert_dialog_item layout into one immutable holder. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each required child by
 * ID in a fixed order. The root must be a RelativeLayout, and it is exposed twice: through getRoot
 * and as listDialogItemRl. If a required child is absent, bind reports that child's resource name
 * and returns null instead of a binding.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ListAlertDialogItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View lineBottom;

  public final TextView listDialogContentTv;

  public final RelativeLayout listDialogItemRl;

  private ListAlertDialogItemBinding(RelativeLayout rootView,
      View lineBottom, TextView listDialogContentTv,
      RelativeLayout listDialogItemRl) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.listDialogContentTv = listDialogContentTv;
    this.listDialogItemRl = listDialogItemRl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout parameters are not resolved against any container.
   */
  public static ListAlertDialogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListAlertDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root rather than the parent, and
    // bind needs the root. Attaching is then done by hand; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_alert_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListAlertDialogItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = CommonUtils.findChildViewById(id, rootView);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.list_dialog_content_tv;
      TextView listDialogContentTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (listDialogContentTv == null) {
        break missingId;
      }

      // No lookup is done because the item container is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout listDialogItemRl = (RelativeLayout) rootView;

      return new ListAlertDialogItemBinding((RelativeLayout) rootView, lineBottom,
          listDialogContentTv, listDialogItemRl);
    }
    // id still holds the ID whose lookup failed, because each lookup sets it first. A missing
    // list_dialog_content_tv is therefore reported under its own name, not line_bottom's.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
