/*
 * Binds the base forward message row: a ConstraintLayout root, also exposed as baseRoot, holding
 * an avatar, a username, a time label and two LongClickableFrameLayout containers for the message
 * and its background. Either inflate overload inflates the row layout and calls bind, which looks
 * up the five children in order and only then builds the binding. The avatar and frame types come
 * from the kit's common widgets package.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatBaseForwardViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseRoot;

  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final LongClickableFrameLayout msgBgLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ContactAvatarView userAvatar;

  @NonNull
  public final TextView username;

  private ChatBaseForwardViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRoot, @NonNull LongClickableFrameLayout messageContainer,
      @NonNull LongClickableFrameLayout msgBgLayout, @NonNull TextView tvTime,
      @NonNull ContactAvatarView userAvatar, @NonNull TextView username) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.messageContainer = messageContainer;
    this.msgBgLayout = msgBgLayout;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBaseForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBaseForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_base_forward_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBaseForwardViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // baseRoot needs no lookup because the root carries this ID; it is assigned before id is
      // set, so it can never lead to the missing-ID path.
      ConstraintLayout baseRoot = (ConstraintLayout) rootView;

      id = R.id.messageContainer;
      // Both frames are cast to LongClickableFrameLayout; a plain FrameLayout under either ID
      // throws ClassCastException instead of being named as missing.
      LongClickableFrameLayout messageContainer =
          (LongClickableFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.msgBgLayout;
      LongClickableFrameLayout msgBgLayout =
          (LongClickableFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (msgBgLayout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ContactAvatarView userAvatar = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (username == null) {
        break missingId;
      }

      // baseRoot and the root are the same object, so the binding holds two references to one
      // view.
      return new ChatBaseForwardViewHolderBinding((ConstraintLayout) rootView, baseRoot,
          messageContainer, msgBgLayout, tvTime, userAvatar, username);
    }
    // Example: with msgBgLayout absent, messageContainer passes, id becomes R.id.msgBgLayout, the
    // break lands here, and tvTime, userAvatar and username are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
