/*
 * Binds a screen layout with a back title bar, a RecyclerView, an empty-state LinearLayout and a
 * RelativeLayout named rlyCreate, all under a LinearLayout root. inflate builds
 * fun_robot_bind_layout and passes the tree to bind. bind checks each of the four children by ID
 * before constructing the binding, and reports the first absent one by resource name through
 * ErrorReporter.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunRobotBindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlyCreate;

  @NonNull
  public final RecyclerView rvRobotList;

  @NonNull
  public final BackTitleBar title;

  private FunRobotBindLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout rlyCreate, @NonNull RecyclerView rvRobotList,
      @NonNull BackTitleBar title) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rlyCreate = rlyCreate;
    this.rvRobotList = rvRobotList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunRobotBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached screen with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunRobotBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root; the parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fun_robot_bind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunRobotBindLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The order is ll_empty, rly_create, rv_robot_list, title. If ll_empty and title are both
    // missing, the first break fires and R.id.ll_empty is reported.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rly_create;
      RelativeLayout rlyCreate = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (rlyCreate == null) {
        break missingId;
      }

      id = R.id.rv_robot_list;
      RecyclerView rvRobotList = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvRobotList == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FunRobotBindLayoutBinding((LinearLayout) rootView, llEmpty, rlyCreate, rvRobotList,
          title);
    }
    // id holds the last ID assigned before the break, so the resource name matches the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
