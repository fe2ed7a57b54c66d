/*
 * Gives typed access to the views of the robot info screen: an avatar, a name row, three setting
 * rows (edit, refresh token, view config), a back title bar, and chat and delete text views.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up every
 * required child by id in a fixed order and builds the binding only when all nine are found. Once
 * built, the instance never changes, and getRoot returns the top LinearLayout so a caller can set
 * it as content or add it to a container.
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

public final class FunRobotInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is reached through getRoot, while every child
   * view is a public final field set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final LinearLayout rlyAvatarName;

  @NonNull
  public final RelativeLayout rlyEdit;

  @NonNull
  public final RelativeLayout rlyRefreshToken;

  @NonNull
  public final RelativeLayout rlyViewConfig;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRobotName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FunRobotInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull LinearLayout rlyAvatarName,
      @NonNull RelativeLayout rlyEdit, @NonNull RelativeLayout rlyRefreshToken,
      @NonNull RelativeLayout rlyViewConfig, @NonNull BackTitleBar title,
      @NonNull TextView tvChat, @NonNull TextView tvDelete, @NonNull TextView tvRobotName) {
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
  public static FunRobotInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunRobotInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout_ attributes. Attaching is forced off
    // here because LayoutInflater would otherwise return the parent instead of the inflated root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.fun_robot_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunRobotInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the first id that was not found. For example, if the avatar and name row are found
    // but rly_edit is absent, id equals R.id.rly_edit when the block exits.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.rly_avatar_name;
      LinearLayout rlyAvatarName = CommonUtils.findChildViewById(id, rootView);
      if (rlyAvatarName == null) {
        break missingId;
      }

      id = R.id.rly_edit;
      RelativeLayout rlyEdit = CommonUtils.findChildViewById(id, rootView);
      if (rlyEdit == null) {
        break missingId;
      }

      id = R.id.rly_refresh_token;
      RelativeLayout rlyRefreshToken = CommonUtils.findChildViewById(id, rootView);
      if (rlyRefreshToken == null) {
        break missingId;
      }

      id = R.id.rly_view_config;
      RelativeLayout rlyViewConfig = CommonUtils.findChildViewById(id, rootView);
      if (rlyViewConfig == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = CommonUtils.findChildViewById(id, rootView);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = CommonUtils.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_robot_name;
      TextView tvRobotName = CommonUtils.findChildViewById(id, rootView);
      if (tvRobotName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with a ClassCastException.
      return new FunRobotInfoLayoutBinding((LinearLayout) rootView, avatarView, rlyAvatarName,
          rlyEdit, rlyRefreshToken, rlyViewConfig, title, tvChat, tvDelete, tvRobotName);
    }
    // Reached only after a break. The numeric id is turned into its full resource name, so the
    // report names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
