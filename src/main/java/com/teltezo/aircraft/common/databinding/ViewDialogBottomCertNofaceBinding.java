/*
 * Wraps the view_dialog_bottom_cert_noface layout, exposing cancel and submit text views and a
 * RecyclerView list. Both inflate overloads build the layout detached, optionally add it to
 * parent, and pass its root to bind. bind checks btn_cancel, btn_submit and rv_items in that order
 * and returns null after reporting the first one it cannot find.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomCertNofaceBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Both buttons are cast only to TextView, so any TextView subclass declared in the layout is
   * accepted.
   */
  public final TextView btnCancel;

  public final TextView btnSubmit;

  public final RecyclerView rvItems;

  private ViewDialogBottomCertNofaceBinding(LinearLayoutCompat rootView,
      TextView btnCancel, TextView btnSubmit, RecyclerView rvItems) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvItems = rvItems;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ViewDialogBottomCertNofaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogBottomCertNofaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's own root, which bind casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.view_dialog_bottom_cert_noface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogBottomCertNofaceBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_items;
      // rv_items is looked up last, so it is named in an error only when both buttons were found.
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      return new ViewDialogBottomCertNofaceBinding((LinearLayoutCompat) rootView, btnCancel, btnSubmit,
          rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
