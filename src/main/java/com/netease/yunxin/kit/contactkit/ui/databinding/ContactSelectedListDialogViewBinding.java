/*
 * Builds a typed holder for the views of the contact_selected_list_dialog_view layout: a
 * selected-items RecyclerView and a BackTitleBar under a LinearLayout root. Both inflate overloads
 * funnel into bind. bind looks up each required child by resource ID and stops at the first one
 * that is absent. It then reports that view's resource name through ErrorReporter and throws a
 * NullPointerException carrying the same message.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ContactSelectedListDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final BackTitleBar title;

  private ContactSelectedListDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelected, @NonNull BackTitleBar title) {
    this.rootView = rootView;
    this.rvSelected = rvSelected;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSelectedListDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from any container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSelectedListDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build the root's layout params.
    // Attaching is done separately below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.contact_selected_list_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSelectedListDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, and a null result breaks out of this block.
    // id therefore names the first missing view: if rvSelected is found but title is not, id
    // equals R.id.title and the message names the title resource.
    missingId: {
      id = R.id.rvSelected;
      RecyclerView rvSelected = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout.
      return new ContactSelectedListDialogViewBinding((LinearLayout) rootView, rvSelected, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the report and
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
