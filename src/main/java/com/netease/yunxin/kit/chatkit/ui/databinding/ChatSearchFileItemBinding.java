/*
 * Binds the chat_search_file_item layout, a LinearLayout root, to eleven typed child views. They
 * are name, size and time texts, a file container and type icon, a progress FrameLayout, a
 * CircularProgressIndicator and an AppCompatImageView, a more-action image, a ContactAvatarView
 * and a username text. inflate builds the tree and passes its root to bind, which resolves the
 * children by ID in field order. A binding exists only when all eleven are found. Otherwise bind
 * reports the first missing view's resource name through ErrorReporter.report and returns null, so
 * every caller has to check the result.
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

public final class ChatSearchFileItemBinding implements ViewBinding {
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
   * Private and only called from bind, so every field of a constructed binding refers to a view
   * found in the layout.
   */
  private ChatSearchFileItemBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates without a parent, so nothing is attached and bind's null result passes straight
   * through.
   */
  @Nullable
  public static ChatSearchFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ChatSearchFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control: the root joins the parent
    // through addView only when attachToParent is set, and it does so before bind checks for
    // missing views.
    View root = inflater.inflate(R.layout.chat_search_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ChatSearchFileItemBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups follow in a fixed order, and each null result breaks out immediately with id
    // left at that view's ID.
    missingId: {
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
      // Cast to ContactAvatarView; if the layout declares this ID with another view type, the cast
      // throws instead of reaching the null check.
      ContactAvatarView messageAvatar = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.otherUsername;
      TextView otherUsername = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (otherUsername == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // Only reachable when all eleven lookups returned views; the cast root becomes what getRoot
      // returns.
      return new ChatSearchFileItemBinding((LinearLayout) rootView, displayName, displaySize,
          fileContainer, fileProgressFl, fileTypeIv, ivMoreAction, messageAvatar, otherUsername,
          progressBar, progressBarInsideIcon, tvTime);
    }
    // Resolving the resource name from id turns the numeric ID into a readable name for the
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
