/*
 * Binds the robot_bind_layout screen, exposing an empty-state group, a create row, the robot
 * RecyclerView and a title bar as typed fields. Both inflate overloads inflate the layout and
 * forward its root to bind. bind resolves the four ids in a fixed order and builds the binding
 * only when all four are found. On the first miss it reports that id's resource name.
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

/**
 * All references are final and come from a single bind call, so the binding and its tree share one
 * lifetime.
 */
public final class RobotBindLayoutBinding implements ViewBinding {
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

  /**
   * Private, so every instance has passed bind's null checks for all four children.
   */
  private RobotBindLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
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

  /**
   * Convenience form for a root with no container: no layout params are taken from a parent and
   * nothing is attached.
   */
  @NonNull
  public static RobotBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attachToParent alone decides
    // whether addView attaches the root.
    View root = inflater.inflate(R.layout.robot_bind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotBindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. Example: with ll_empty and rly_create present but
    // rv_robot_list absent, id is R.id.rv_robot_list on exit and title is never looked up.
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

      // Requires the top element to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new RobotBindLayoutBinding((LinearLayout) rootView, llEmpty, rlyCreate, rvRobotList,
          title);
    }
    // Maps the failing id to its readable resource name for the report text.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
