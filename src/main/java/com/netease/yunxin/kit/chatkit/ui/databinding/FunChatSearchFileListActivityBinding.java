/*
 * Binds the file search list screen from fun_chat_search_file_list_activity: a BackTitleBar, a
 * RecyclerView of files, a loading ProgressBar and an empty-result LinearLayout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves the four
 * children in a fixed order and returns a binding only when all of them exist; otherwise it
 * reports the first missing ID and throws a NullPointerException. The loading, list and empty
 * views are independent fields, and nothing here switches their visibility.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatSearchFileListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView rvFiles;

  /**
   * Both the root and this field are LinearLayouts. The root is the view returned by getRoot; this
   * field is a child found by R.id.search_empty_view.
   */
  @NonNull
  public final LinearLayout searchEmptyView;

  @NonNull
  public final BackTitleBar searchTitleBar;

  private FunChatSearchFileListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView rvFiles,
      @NonNull LinearLayout searchEmptyView, @NonNull BackTitleBar searchTitleBar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rvFiles = rvFiles;
    this.searchEmptyView = searchEmptyView;
    this.searchTitleBar = searchTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatSearchFileListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSearchFileListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fun_chat_search_file_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatSearchFileListActivityBinding bind(@NonNull View rootView) {
    // Resolve every required child view; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.search_empty_view;
      LinearLayout searchEmptyView = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (searchEmptyView == null) {
        break missingId;
      }

      // searchTitleBar is the last of four lookups, so reaching the return below means all four
      // IDs resolved.
      id = R.id.searchTitleBar;
      BackTitleBar searchTitleBar = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (searchTitleBar == null) {
        break missingId;
      }

      return new FunChatSearchFileListActivityBinding((LinearLayout) rootView, loadingView,
          rvFiles, searchEmptyView, searchTitleBar);
    }
    // For example, if loading_view is found but rv_files is not, id equals R.id.rv_files here, and
    // its resource name goes into both the report and the exception.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
