/*
 * Binds the robot info layout, a LinearLayout root holding nine required children. inflate reads
 * R.layout.robot_info_layout, adds the root to the given parent if asked, and then calls bind, so
 * both entry points end in the same lookup. bind resolves each child by id through
 * CommonUtils.findChildViewById in declaration order, and constructs the binding only when every
 * lookup returns non-null. On the first null lookup, control jumps out of the labeled block with
 * id naming that child. The resource name is handed to ErrorReporter.report and bind returns null.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class RobotInfoLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ContactAvatarView avatarView;

  /**
   * Typed LinearLayout even though its name starts like the RelativeLayout fields. bind casts the
   * found view to LinearLayout, so the view under this id must be one.
   */
  @NonNull public final LinearLayout rlyAvatarName;

  @NonNull public final RelativeLayout rlyEdit;

  @NonNull public final RelativeLayout rlyRefreshToken;

  @NonNull public final RelativeLayout rlyViewConfig;

  @NonNull public final BackTitleBar title;

  @NonNull public final TextView tvChat;

  @NonNull public final TextView tvDelete;

  @NonNull public final TextView tvRobotName;

  private RobotInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull LinearLayout rlyAvatarName,
      @NonNull RelativeLayout rlyEdit, @NonNull RelativeLayout rlyRefreshToken,
      @NonNull RelativeLayout rlyViewConfig, @NonNull BackTitleBar title, @NonNull TextView tvChat,
      @NonNull TextView tvDelete, @NonNull TextView tvRobotName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.rlyAvatarName = rlyAvatarName;
    this.rlyEdit = rlyEdit;
    this.rlyRefreshToken = rlyRefreshToken;
    this.rlyViewConfig = rlyViewConfig;
    this.title = title;
    this.tvChat = tvChat;
    this.tvDelete = tvDelete;
    this.tvRobotName = tvRobotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Attaching happens
    // through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.robot_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order and id is set just before each, so when several children are
    // absent only the first in this order is reported. For example, with both rly_edit and tv_chat
    // absent, the report names rly_edit.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.rly_avatar_name;
      // The cast must match the view's type. A view under this id that is not a LinearLayout
      // throws ClassCastException rather than being reported.
      LinearLayout rlyAvatarName = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (rlyAvatarName == null) {
        break missingId;
      }

      id = R.id.rly_edit;
      RelativeLayout rlyEdit = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (rlyEdit == null) {
        break missingId;
      }

      id = R.id.rly_refresh_token;
      RelativeLayout rlyRefreshToken = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (rlyRefreshToken == null) {
        break missingId;
      }

      id = R.id.rly_view_config;
      RelativeLayout rlyViewConfig = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (rlyViewConfig == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_robot_name;
      TextView tvRobotName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRobotName == null) {
        break missingId;
      }

      // All nine lookups succeeded; casting the root to LinearLayout is the last check before
      // construction.
      return new RobotInfoLayoutBinding((LinearLayout) rootView, avatarView, rlyAvatarName, rlyEdit,
          rlyRefreshToken, rlyViewConfig, title, tvChat, tvDelete, tvRobotName);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
