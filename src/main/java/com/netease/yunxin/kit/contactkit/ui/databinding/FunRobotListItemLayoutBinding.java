/*
 * Binds one row of the robot list: an avatar, a name text and an arrow image inside a
 * RelativeLayout root. Inflation goes through fun_robot_list_item_layout and then bind. bind
 * checks the three children in order and builds the binding only when all are found.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunRobotListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private FunRobotListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull ImageView ivArrow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunRobotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's layout_ attributes have no container to resolve against and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunRobotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the row's layout params against it without attaching, and
    // keeps root as the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.fun_robot_list_item_layout, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunRobotListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each sets id first, so a failure reports the first absent
    // child. If iv_arrow is missing, avatar_view has already been found and id is R.id.iv_arrow.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = CommonUtils.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The cast ties getRoot's RelativeLayout return type to the layout's top element; any other
      // root type throws ClassCastException here.
      return new FunRobotListItemLayoutBinding((RelativeLayout) rootView, avatarView, ivArrow,
          tvName);
    }
    // Converts the failing id into its resource name for the error report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
