/*
 * Maps the search-result file row from fun_chat_search_file_item onto eleven typed fields under a
 * LinearLayout root. These cover an avatar and username text, a time text, a file container with
 * type icon, name and size, a progress frame with a circular indicator and inner icon, and a
 * more-action image. inflate builds the row and passes its root to bind. bind checks each ID in
 * field order and only then calls the private constructor, so every binding it returns has all
 * eleven views. The first ID that cannot be found is reported and thrown as a
 * NullPointerException.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatSearchFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView displaySize;

  @NonNull
  public final ConstraintLayout fileContainer;

  @NonNull
  public final FrameLayout fileProgressFl;

  @NonNull
  public final ImageView fileTypeIv;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ContactAvatarView messageAvatar;

  @NonNull
  public final TextView otherUsername;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatImageView progressBarInsideIcon;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. Its argument order follows the field order.
   */
  private FunChatSearchFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView displayName, @NonNull TextView displaySize,
      @NonNull ConstraintLayout fileContainer, @NonNull FrameLayout fileProgressFl,
      @NonNull ImageView fileTypeIv, @NonNull ImageView ivMoreAction,
      @NonNull ContactAvatarView messageAvatar, @NonNull TextView otherUsername,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatImageView progressBarInsideIcon, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displaySize = displaySize;
    this.fileContainer = fileContainer;
    this.fileProgressFl = fileProgressFl;
    this.fileTypeIv = fileTypeIv;
    this.ivMoreAction = ivMoreAction;
    this.messageAvatar = messageAvatar;
    this.otherUsername = otherUsername;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatSearchFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSearchFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root that bind casts to LinearLayout,
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.fun_chat_search_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatSearchFileItemBinding bind(@NonNull View rootView) {
    // Resolve every required child view; on the first missing one, report its ID.
    int id;
    missingId: {
      // IDs here mix snake_case and camelCase (display_name, otherUsername, tvTime), so read each
      // field's ID from its lookup rather than deriving it from the field name.
      id = R.id.display_name;
      TextView displayName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.display_size;
      TextView displaySize = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (displaySize == null) {
        break missingId;
      }

      id = R.id.file_container;
      ConstraintLayout fileContainer = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.file_progress_fl;
      FrameLayout fileProgressFl = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (fileProgressFl == null) {
        break missingId;
      }

      id = R.id.file_type_iv;
      ImageView fileTypeIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      ImageView ivMoreAction = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.message_avatar;
      ContactAvatarView messageAvatar =
          (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.otherUsername;
      TextView otherUsername = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (otherUsername == null) {
        break missingId;
      }

      // progressBar is cast to CircularProgressIndicator, so the layout must use that Material
      // widget here, or the cast throws a ClassCastException.
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      // Declared as AppCompatImageView rather than ImageView, so the view with this ID must be
      // that class or a subclass of it.
      AppCompatImageView progressBarInsideIcon =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      return new FunChatSearchFileItemBinding((LinearLayout) rootView, displayName, displaySize,
          fileContainer, fileProgressFl, fileTypeIv, ivMoreAction, messageAvatar, otherUsername,
          progressBar, progressBarInsideIcon, tvTime);
    }
    // The eleven checks end here on the first failure. For example, if file_container is missing,
    // display_name and display_size were found, the message names R.id.file_container, and later
    // IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
