/*
 * Binds the contact_list_view layout: a ConstraintLayout root with the contact RecyclerView, an
 * IndexBar and empty-state views (a FrameLayout, a TextView and an ImageView). inflate builds the
 * tree from the resource and hands the root to bind, which looks up the five children in a fixed
 * order and builds the binding only when every one is found. The first missing id is reported
 * through ErrorReporter and then thrown as a NullPointerException with the same message, so bind
 * either returns a full binding or throws.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.indexbar.IndexBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ContactListViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * These fields are set once in the constructor and are non-null in every instance bind returns.
   */
  @NonNull public final TextView contactEmptyTv;

  @NonNull public final FrameLayout contactEmptyView;

  @NonNull public final RecyclerView contactList;

  @NonNull public final ImageView emptyStateIv;

  @NonNull public final IndexBar indexBar;

  private ContactListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactEmptyTv, @NonNull FrameLayout contactEmptyView,
      @NonNull RecyclerView contactList, @NonNull ImageView emptyStateIv,
      @NonNull IndexBar indexBar) {
    this.rootView = rootView;
    this.contactEmptyTv = contactEmptyTv;
    this.contactEmptyView = contactEmptyView;
    this.contactList = contactList;
    this.emptyStateIv = emptyStateIv;
    this.indexBar = indexBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If contact_empty_tv, contact_empty_view and contactList
    // are found but emptyStateIv is not, the break leaves id at R.id.emptyStateIv and that name is
    // reported.
    int id;
    missingId: {
      id = R.id.contact_empty_tv;
      TextView contactEmptyTv = CommonUtils.findChildViewById(id, rootView);
      if (contactEmptyTv == null) {
        break missingId;
      }

      id = R.id.contact_empty_view;
      FrameLayout contactEmptyView = CommonUtils.findChildViewById(id, rootView);
      if (contactEmptyView == null) {
        break missingId;
      }

      id = R.id.contactList;
      RecyclerView contactList = CommonUtils.findChildViewById(id, rootView);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.emptyStateIv;
      ImageView emptyStateIv = CommonUtils.findChildViewById(id, rootView);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.index_bar;
      IndexBar indexBar = CommonUtils.findChildViewById(id, rootView);
      if (indexBar == null) {
        break missingId;
      }

      return new ContactListViewBinding((ConstraintLayout) rootView, contactEmptyTv,
          contactEmptyView, contactList, emptyStateIv, indexBar);
    }
    // getResourceName turns the id into its package:type/entry name for both the report and the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
