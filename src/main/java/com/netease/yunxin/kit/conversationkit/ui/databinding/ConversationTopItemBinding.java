/*
 * Binds the conversation_top_item layout, a ConstraintLayout with an avatar view and a name text
 * view. bind looks up the avatar first, then the name, and builds the binding only when both are
 * found. Otherwise it reports the missing id and returns null.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ConversationTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final TextView nameView;

  private ConversationTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConversationTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null. The inflater itself never attaches,
   * so addView runs exactly once.
   */
  public static ConversationTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationTopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatarView;
      // The cast throws ClassCastException if the view under avatarView has another type. Only a
      // null result leads to the report.
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (nameView == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root comes last, so a wrong root type is seen only after
      // both children resolve.
      return new ConversationTopItemBinding((ConstraintLayout) rootView, avatarView, nameView);
    }
    // id is the id of whichever lookup returned null, avatarView or nameView, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
