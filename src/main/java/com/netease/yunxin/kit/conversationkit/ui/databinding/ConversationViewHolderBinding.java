/*
 * Binds the conversation_view_holder layout, a FrameLayout root with ten named child views. bind
 * resolves the children in a fixed order and exits at the first absent one, reporting its resource
 * name and returning null. The root appears twice in the result. getRoot returns the private
 * rootView_, and the public rootView field holds the very same FrameLayout. Both references are
 * therefore one view: changing one changes what the other shows.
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

public final class ConversationViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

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

  @NonNull
  public final View onlineView;

  /**
   * This is not a separate child. bind passes the cast root here, so it equals getRoot(), and no
   * lookup is made for an id of this name.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unreadTv;

  /**
   * Parameters follow field order. rootView_ and rootView receive the same argument from bind.
   */
  private ConversationViewHolderBinding(@NonNull FrameLayout rootView_, @NonNull TextView aitTv,
      @NonNull FrameLayout avatarLayout, @NonNull ContactAvatarView avatarView,
      @NonNull FrameLayout contentLayout, @NonNull TextView messageTv, @NonNull ImageView muteIv,
      @NonNull TextView nameTv, @NonNull View onlineView, @NonNull FrameLayout rootView,
      @NonNull TextView timeTv, @NonNull TextView unreadTv) {
    this.rootView_ = rootView_;
    this.aitTv = aitTv;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.onlineView = onlineView;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  public static ConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null for addView. Either way, the binding
   * wraps the inflated root, not the parent.
   */
  public static ConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if muteIv is absent, aitTv through messageTv resolve and the block breaks at
    // muteIv. The report names muteIv, and nameTv and the later views are never looked up.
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
      // onlineView stays an untyped View, so no cast can fail at this step.
      View onlineView = CommonUtils.findChildViewById(id, rootView);
      if (onlineView == null) {
        break missingId;
      }

      // This cast sits between lookups and has no null check. A root that is not a FrameLayout
      // throws ClassCastException here, after the first eight lookups succeed and before timeTv is
      // tried.
      FrameLayout rootView_ = (FrameLayout) rootView;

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

      // rootView_ is passed twice: once as the binding root and once for the public rootView
      // field.
      return new ConversationViewHolderBinding(rootView_, aitTv, avatarLayout,
          avatarView, contentLayout, messageTv, muteIv, nameTv, onlineView, rootView_, timeTv,
          unreadTv);
    }
    // Only a break reaches this line, so id holds the failed lookup's id. getResourceName gives
    // its package:type/entry form for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
