/*
 * Binds the robot_bind_item_layout row, giving typed access to its avatar, arrow icon, name and
 * subtitle. The inflate overloads inflate the row and pass its root to bind. bind resolves the
 * four ids in order and builds the binding only if every one is found. The first id that returns
 * null is reported by its resource name.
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

/**
 * Immutable: the RelativeLayout root and four children are fixed at construction, so a recycled
 * row keeps the same binding.
 */
public final class RobotBindItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Only bind calls this, after each of the four lookups has returned a non-null view.
   */
  private RobotBindItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull ImageView ivArrow, @NonNull TextView tvName,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parent-less form: the row gets no layout params from a container and is not attached; list
   * rows usually need the three-argument overload.
   */
  @NonNull
  public static RobotBindItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotBindItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only shapes the row's layout params, and any
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.robot_bind_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotBindItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null lookup skips construction and keeps the failing id in id; e.g. a
    // missing tv_name stops the search before tv_subtitle.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element has another class throws
      // ClassCastException here.
      return new RobotBindItemLayoutBinding((RelativeLayout) rootView, avatarView, ivArrow, tvName,
          tvSubtitle);
    }
    // Reports the failing id by its full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
