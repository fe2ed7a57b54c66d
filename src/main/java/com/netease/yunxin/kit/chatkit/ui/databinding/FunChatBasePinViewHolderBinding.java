/*
 * Holds typed references to the views of the fun_chat_base_pin_view_holder layout so callers need
 * not look them up again. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child, casts it, and builds the holder through the private
 * constructor. bind can also be called directly on a root inflated elsewhere. If a required child
 * cannot be found, bind reports that ID's resource name and returns null, so callers of inflate
 * and bind must handle null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatBasePinViewHolderBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object that bind also passes as fileBaseRoot.
   */
  private final ConstraintLayout rootView;

  public final View dividerLine;

  /**
   * This is not a looked-up child: bind passes the root itself here, so this field and getRoot
   * return the same view.
   */
  public final ConstraintLayout fileBaseRoot;

  public final ImageView ivMoreAction;

  public final ContactAvatarView messageAvatar;

  public final LinearLayout messageBody;

  public final LongClickableFrameLayout messageContainer;

  public final TextView otherUsername;

  public final TextView tvTime;

  private FunChatBasePinViewHolderBinding(ConstraintLayout rootView,
      View dividerLine, ConstraintLayout fileBaseRoot,
      ImageView ivMoreAction, ContactAvatarView messageAvatar,
      LinearLayout messageBody, LongClickableFrameLayout messageContainer,
      TextView otherUsername, TextView tvTime) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FunChatBasePinViewHolderBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static FunChatBasePinViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it. Attaching happens separately below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_chat_base_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunChatBasePinViewHolderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = CommonUtils.findChildViewById(id, rootView);
      if (dividerLine == null) {
        break missingId;
      }

      // The root itself serves as fileBaseRoot, so this entry needs no lookup and no null check.
      ConstraintLayout fileBaseRoot = (ConstraintLayout) rootView;

      id = R.id.iv_more_action;
      // Each cast throws ClassCastException if the layout declares a view of another type under
      // this ID, rather than reaching the missing-ID report.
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

      return new FunChatBasePinViewHolderBinding((ConstraintLayout) rootView, dividerLine,
          fileBaseRoot, ivMoreAction, messageAvatar, messageBody, messageContainer, otherUsername,
          tvTime);
    }
    // id still holds the last ID tried, which is the missing one. For example, if message_avatar
    // is absent, the block breaks right after id was set to R.id.message_avatar, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers get null rather than an exception when a required view is missing.
    return null;
  }
}
