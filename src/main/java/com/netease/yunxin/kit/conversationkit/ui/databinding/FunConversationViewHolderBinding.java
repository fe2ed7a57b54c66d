/*
 * Binds one row of the conversation list: avatar in its own container, name, message, time, unread
 * count, mute icon, an online marker and an aitTv text view, all inside a FrameLayout root. Both
 * inflate overloads inflate the row layout and pass its root to bind. bind looks up ten children
 * by ID in a fixed order and builds the binding only when every one is found. An eleventh field,
 * rootLayout, is not looked up but taken from the root itself.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunConversationViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Kept as a plain View, so bind assigns the lookup result without a cast and any view type is
   * accepted.
   */
  @NonNull
  public final View onlineView;

  /**
   * Holds the root cast to FrameLayout rather than a separate child, so changes to its padding or
   * background affect the whole row.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unreadTv;

  private FunConversationViewHolderBinding(@NonNull FrameLayout rootView, @NonNull TextView aitTv,
      @NonNull FrameLayout avatarLayout, @NonNull ContactAvatarView avatarView,
      @NonNull FrameLayout contentLayout, @NonNull TextView messageTv, @NonNull ImageView muteIv,
      @NonNull TextView nameTv, @NonNull View onlineView, @NonNull FrameLayout rootLayout,
      @NonNull TextView timeTv, @NonNull TextView unreadTv) {
    this.rootView = rootView;
    this.aitTv = aitTv;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.onlineView = onlineView;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent provides layout params; parent.addView below attaches the row
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_conversation_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunConversationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its ID in id before the null check, so a break reports the first missing
    // child; with nameTv absent, id is R.id.nameTv and onlineView, timeTv and unreadTv are never
    // looked up.
    missingId: {
      id = R.id.aitTv;
      TextView aitTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (aitTv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.muteIv;
      ImageView muteIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.onlineView;
      View onlineView = CommonUtils.findChildViewById(id, rootView);
      if (onlineView == null) {
        break missingId;
      }

      // The root view itself serves as rootLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (unreadTv == null) {
        break missingId;
      }

      // The first and tenth constructor arguments are the same root, so rootView and rootLayout
      // refer to one object.
      return new FunConversationViewHolderBinding((FrameLayout) rootView, aitTv, avatarLayout, avatarView, contentLayout, messageTv, muteIv, nameTv, onlineView, rootLayout, timeTv, unreadTv);
    }
    // Builds the report from the missing ID's resource name; bind then returns null instead of a
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
