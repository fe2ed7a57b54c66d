/*
 * Holds typed references to the views of the pin-list item layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind resolves seven children by resource ID in a fixed order and constructs the holder only
 * after every lookup returns non-null. The root view fills both the private rootView and the
 * public fileBaseRoot. When a child is absent, bind stops at that ID, turns it into a resource
 * name and passes a message to ErrorReporter.report.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatBasePinViewHolderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind stores the same object in fileBaseRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View dividerLine;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull public final ConstraintLayout fileBaseRoot;

  @NonNull public final ImageView ivMoreAction;

  @NonNull public final ContactAvatarView messageAvatar;

  @NonNull public final LinearLayout messageBody;

  @NonNull public final LongClickableFrameLayout messageContainer;

  @NonNull public final TextView otherUsername;

  @NonNull public final TextView tvTime;

  private ChatBasePinViewHolderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View dividerLine,
      @NonNull ConstraintLayout fileBaseRoot,
      @NonNull ImageView ivMoreAction,
      @NonNull ContactAvatarView messageAvatar,
      @NonNull LinearLayout messageBody,
      @NonNull LongClickableFrameLayout messageContainer,
      @NonNull TextView otherUsername,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.fileBaseRoot = fileBaseRoot;
    this.ivMoreAction = ivMoreAction;
    this.messageAvatar = messageAvatar;
    this.messageBody = messageBody;
    this.messageContainer = messageContainer;
    this.otherUsername = otherUsername;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBasePinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBasePinViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from
    // parent without adding the view. Attaching happens explicitly below, so bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.chat_base_pin_view_holder, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBasePinViewHolderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, which skips the constructor. For example, if both iv_more_action and tvTime are absent,
    // only iv_more_action is reported because it is checked first.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = CommonUtils.findChildViewById(id, rootView);
      if (dividerLine == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before any of the remaining
      // children are looked up.
      ConstraintLayout fileBaseRoot = (ConstraintLayout) rootView;

      id = R.id.iv_more_action;
      ImageView ivMoreAction = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.message_avatar;
      ContactAvatarView messageAvatar = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.messageBody;
      LinearLayout messageBody = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LongClickableFrameLayout messageContainer =
          (LongClickableFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.otherUsername;
      TextView otherUsername = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (otherUsername == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as fileBaseRoot.
      return new ChatBasePinViewHolderBinding(fileBaseRoot, dividerLine, fileBaseRoot, ivMoreAction,
          messageAvatar, messageBody, messageContainer, otherUsername, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
