/*
 * Wraps the views of the fun_chat_search_image_list_activity layout, whose root is a LinearLayout,
 * in typed final fields, so callers do not look views up by hand. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up six child views by id in a fixed order and
 * builds the binding only when every one of them is found. When one is missing, bind reports that
 * id's resource name through ErrorReporter and then throws a NullPointerException that carries the
 * same message.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatSearchImageListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields, like rootView, are final and set once by the private constructor, so a
   * binding keeps pointing at the views it was bound with for its whole life.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView searchEmptyTips;

  @NonNull
  public final LinearLayout searchEmptyView;

  @NonNull
  public final BackTitleBar searchTitleBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FunChatSearchImageListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView rvImages,
      @NonNull TextView searchEmptyTips, @NonNull LinearLayout searchEmptyView,
      @NonNull BackTitleBar searchTitleBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvImages = rvImages;
    this.searchEmptyTips = searchEmptyTips;
    this.searchEmptyView = searchEmptyView;
    this.searchTitleBar = searchTitleBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatSearchImageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is attached nowhere and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSearchImageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params suited to it;
    // attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_search_image_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatSearchImageListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first view that is missing.
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found. For example, if rv_images and swipe_refresh are both absent, the block stops at
      // rv_images and only that name is reported.
      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.search_empty_tips;
      TextView searchEmptyTips = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (searchEmptyTips == null) {
        break missingId;
      }

      id = R.id.search_empty_view;
      LinearLayout searchEmptyView = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = R.id.searchTitleBar;
      BackTitleBar searchTitleBar = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (searchTitleBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh =
          (SwipeRefreshLayout) CommonUtils.findChildViewById(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type ends in ClassCastException
      // even when all six children are present.
      return new FunChatSearchImageListActivityBinding((LinearLayout) rootView, loadingView,
          rvImages, searchEmptyTips, searchEmptyView, searchTitleBar, swipeRefresh);
    }
    // getResourceName turns the numeric id into its full package:type/name form; it throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
