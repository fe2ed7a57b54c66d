/*
 * Wraps the fun_chat_search_view_holder layout, a ConstraintLayout row holding an avatar and three
 * text views. inflate creates the row and bind resolves its four children in a fixed order,
 * returning a binding only when all four are present. When one is absent, its resource name goes
 * to ErrorReporter and bind returns null instead of a binding.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatSearchViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order matters because tvMessage, tvNickName and tvTime share the TextView type, so a
   * swap would compile but bind the wrong views.
   */
  private FunChatSearchViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull TextView tvMessage,
      @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row layout params, while attaching is left to addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_search_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatSearchViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first view that is missing.
    missingId: {
      // id always names the lookup in progress. If tv_nick_name and tv_time are both missing, only
      // tv_nick_name is reported.
      id = R.id.avatarView;
      ContactAvatarView avatarView =
          (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new FunChatSearchViewHolderBinding((ConstraintLayout) rootView, avatarView, tvMessage,
          tvNickName, tvTime);
    }
    // The id is resolved to its package:type/name text for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
