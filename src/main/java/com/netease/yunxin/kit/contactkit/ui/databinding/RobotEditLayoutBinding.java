/*
 * Binds the robot edit layout. inflate builds the view tree from R.layout.robot_edit_layout, adds
 * it to a parent if asked, and hands the root to bind. bind resolves six child views by id through
 * CommonUtils.findChildViewById, in a fixed order. Only when every lookup returns non-null does it
 * build the binding that exposes them as final fields. When a lookup returns null, control leaves
 * the labeled block with id still holding that child's id, the resource name is passed to
 * ErrorReporter.report, and bind returns null instead of a binding.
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

public final class RobotEditLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts the view it receives to that
   * type; getRoot returns this same reference.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final RelativeLayout rlyAvatar;

  @NonNull public final RelativeLayout rlyName;

  @NonNull public final BackTitleBar title;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvSave;

  private RobotEditLayoutBinding(@NonNull LinearLayout rootView,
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
  public static RobotEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // a separate step below, and with attachToParent true the parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.robot_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotEditLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is set before each lookup so that on any break it names the child that was not found. For
    // example, if avatar_view is found but rly_avatar is not, the report names rly_avatar.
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

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new RobotEditLayoutBinding((LinearLayout) rootView, avatarView, rlyAvatar, rlyName,
          title, tvName, tvSave);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
