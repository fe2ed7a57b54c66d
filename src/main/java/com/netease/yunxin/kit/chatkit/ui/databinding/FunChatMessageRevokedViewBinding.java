/*
 * Binds the revoked-message layout: a LinearLayout root with a message text and an action text.
 * inflate builds the tree and hands the root to bind. bind looks up messageText and then
 * tv_action, and if either is absent it reports the full resource name of the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunChatMessageRevokedViewBinding implements ViewBinding {
  @UiThread
  @NonNull
  public static FunChatMessageRevokedViewBinding bind(@UiThread @NonNull View view) {
    int id;
    // A break jumps past the return to the reporting code, with id holding the id of the view that
    // was not found.
    missingId: {
      id = R.id.messageText;
      TextView messageText = (TextView) CommonUtils.findChildViewById(id, view);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) CommonUtils.findChildViewById(id, view);
      if (tvAction == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the root must be a LinearLayout for the cast.
      return new FunChatMessageRevokedViewBinding((LinearLayout) view, messageText, tvAction);
    }
    // For example, when only tv_action is missing, messageText is found, id is R.id.tv_action
    // here, and its name is reported.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FunChatMessageRevokedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageRevokedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is always the layout root; the addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_message_revoked_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tvAction;

  private FunChatMessageRevokedViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
