/*
 * Binds the chat_collection_activity layout to nine typed fields under a LinearLayout root. They
 * are the title bar, top and body layouts, a split line, the RecyclerView, a network-error
 * TextView, and an empty-state layout with its icon and text. inflate builds the tree and passes
 * it to bind, which looks every child up by id. Unlike the calendar bindings, a missing child ends
 * in a thrown NullPointerException after the id is reported. A missing child therefore never
 * yields a null binding here.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatCollectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionBodyLayout;

  @NonNull
  public final LinearLayout collectionEmptyView;

  @NonNull
  public final TextView collectionNetworkErrorTv;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final View collectionSplitLine;

  @NonNull
  public final BackTitleBar collectionTitleBar;

  @NonNull
  public final LinearLayout collectionTopLayout;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  private ChatCollectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectionBodyLayout, @NonNull LinearLayout collectionEmptyView,
      @NonNull TextView collectionNetworkErrorTv, @NonNull RecyclerView collectionRecyclerView,
      @NonNull View collectionSplitLine, @NonNull BackTitleBar collectionTitleBar,
      @NonNull LinearLayout collectionTopLayout, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.collectionBodyLayout = collectionBodyLayout;
    this.collectionEmptyView = collectionEmptyView;
    this.collectionNetworkErrorTv = collectionNetworkErrorTv;
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionSplitLine = collectionSplitLine;
    this.collectionTitleBar = collectionTitleBar;
    this.collectionTopLayout = collectionTopLayout;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the inflated root while attachment is deferred to addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCollectionActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it identifies the view whose lookup
    // returned null.
    int id;
    missingId: {
      // Resource ids here use snake_case names, such as collection_body_layout, while the fields
      // use camelCase; the two must be kept in step when the layout changes.
      id = R.id.collection_body_layout;
      LinearLayout collectionBodyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (collectionBodyLayout == null) {
        break missingId;
      }

      id = R.id.collection_empty_view;
      LinearLayout collectionEmptyView = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (collectionEmptyView == null) {
        break missingId;
      }

      id = R.id.collection_network_error_tv;
      TextView collectionNetworkErrorTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (collectionNetworkErrorTv == null) {
        break missingId;
      }

      id = R.id.collection_recycler_view;
      // A RecyclerView is expected under this id; another view class there throws
      // ClassCastException during the cast.
      RecyclerView collectionRecyclerView =
          (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.collection_split_line;
      // The split line is taken as a plain View, with no cast.
      View collectionSplitLine = CommonUtils.findChildViewById(id, rootView);
      if (collectionSplitLine == null) {
        break missingId;
      }

      id = R.id.collection_title_bar;
      BackTitleBar collectionTitleBar = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (collectionTitleBar == null) {
        break missingId;
      }

      id = R.id.collection_top_layout;
      LinearLayout collectionTopLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (collectionTopLayout == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the nine found views are passed in constructor
      // order.
      return new ChatCollectionActivityBinding((LinearLayout) rootView, collectionBodyLayout,
          collectionEmptyView, collectionNetworkErrorTv, collectionRecyclerView,
          collectionSplitLine, collectionTitleBar, collectionTopLayout, emptyIv, emptyTv);
    }
    // Reached only through a break, with id holding the identifier that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The same message is reported and then thrown, so the caller never receives a null binding
    // from this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
