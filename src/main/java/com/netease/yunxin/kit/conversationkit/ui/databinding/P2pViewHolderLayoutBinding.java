/*
 * Wraps the views of the p2p_view_holder_layout resource in one object, so callers reach each
 * child through a typed final field instead of looking it up again. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by ID in a fixed
 * order and constructs the binding only when every lookup succeeds. At the first absent child,
 * bind reports that ID and throws a NullPointerException, so it never returns a partly filled
 * binding.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class P2pViewHolderLayoutBinding implements ViewBinding {
  /**
   * This is the same FrameLayout as the public rootView field, because bind passes one cast root
   * for both constructor arguments; getRoot returns this private reference.
   */
  @NonNull private final FrameLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final FrameLayout conversationAvatarFl;

  @NonNull public final TextView conversationMessageTv;

  @NonNull public final ImageView conversationMuteIv;

  @NonNull public final TextView conversationNameTv;

  @NonNull public final TextView conversationTime;

  @NonNull public final FrameLayout conversationTimeFl;

  @NonNull public final TextView conversationUnreadTv;

  /**
   * Public field holding the very same object as rootView_, so the layout root is reachable both
   * through getRoot and directly.
   */
  @NonNull public final FrameLayout rootView;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view, so each
   * field really is non-null, as the annotations state.
   */
  private P2pViewHolderLayoutBinding(
      @NonNull FrameLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull FrameLayout conversationAvatarFl,
      @NonNull TextView conversationMessageTv,
      @NonNull ImageView conversationMuteIv,
      @NonNull TextView conversationNameTv,
      @NonNull TextView conversationTime,
      @NonNull FrameLayout conversationTimeFl,
      @NonNull TextView conversationUnreadTv,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.conversationAvatarFl = conversationAvatarFl;
    this.conversationMessageTv = conversationMessageTv;
    this.conversationMuteIv = conversationMuteIv;
    this.conversationNameTv = conversationNameTv;
    this.conversationTime = conversationTime;
    this.conversationTimeFl = conversationTimeFl;
    this.conversationUnreadTv = conversationUnreadTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static P2pViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pViewHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, and the parent only supplies layout params; attaching is done explicitly below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.p2p_view_holder_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pViewHolderLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives a break
    // and names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null result; for example, if both
      // conversation_mute_iv and conversation_time were absent, only conversation_mute_iv would be
      // reported.
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_avatar_fl;
      FrameLayout conversationAvatarFl = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (conversationAvatarFl == null) {
        break missingId;
      }

      id = R.id.conversation_message_tv;
      TextView conversationMessageTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationMessageTv == null) {
        break missingId;
      }

      id = R.id.conversation_mute_iv;
      ImageView conversationMuteIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (conversationMuteIv == null) {
        break missingId;
      }

      id = R.id.conversation_name_tv;
      TextView conversationNameTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationNameTv == null) {
        break missingId;
      }

      id = R.id.conversation_time;
      TextView conversationTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationTime == null) {
        break missingId;
      }

      id = R.id.conversation_time_fl;
      FrameLayout conversationTimeFl = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (conversationTimeFl == null) {
        break missingId;
      }

      id = R.id.conversation_unread_tv;
      TextView conversationUnreadTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (conversationUnreadTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException instead of taking the missing-view path.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new P2pViewHolderLayoutBinding(rootView_,
          avatarView,
          conversationAvatarFl,
          conversationMessageTv,
          conversationMuteIv,
          conversationNameTv,
          conversationTime,
          conversationTimeFl,
          conversationUnreadTv,
          rootView_);
    }
    // Reached only through a break. The report names the missing ID, and the method then throws
    // instead of returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form of the ID, so the reported and
    // thrown messages both carry the qualified name.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
