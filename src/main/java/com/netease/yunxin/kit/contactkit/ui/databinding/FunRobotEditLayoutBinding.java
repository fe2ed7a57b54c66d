/*
 * Binds an edit screen with a title bar, an avatar inside the RelativeLayout rlyAvatar, a name
 * text view inside rlyName, and a save text view, all under a LinearLayout root. inflate creates
 * fun_robot_edit_layout and hands it to bind. bind resolves six children in a fixed order and
 * builds an immutable binding only when every lookup succeeds. Otherwise the first missing
 * resource name is sent to ErrorReporter.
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

public final class FunRobotEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final RelativeLayout rlyAvatar;

  @NonNull
  public final RelativeLayout rlyName;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  private FunRobotEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull RelativeLayout rlyAvatar,
      @NonNull RelativeLayout rlyName, @NonNull BackTitleBar title, @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.rlyAvatar = rlyAvatar;
    this.rlyName = rlyName;
    this.title = title;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunRobotEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the screen root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunRobotEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the screen root is returned; parent.addView below performs the
    // attach only when requested.
    View root = inflater.inflate(R.layout.fun_robot_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunRobotEditLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The order is avatar_view, rly_avatar, rly_name, title, tv_name, tv_save. If only tv_save is
    // absent, five checks pass and id ends at R.id.tv_save.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.rly_avatar;
      RelativeLayout rlyAvatar = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (rlyAvatar == null) {
        break missingId;
      }

      id = R.id.rly_name;
      RelativeLayout rlyName = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (rlyName == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a lookup; a different root type throws
      // ClassCastException.
      return new FunRobotEditLayoutBinding((LinearLayout) rootView, avatarView, rlyAvatar, rlyName,
          title, tvName, tvSave);
    }
    // The resource name of the failed ID becomes part of the reported message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
