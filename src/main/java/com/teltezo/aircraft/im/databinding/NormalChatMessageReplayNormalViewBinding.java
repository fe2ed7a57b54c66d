/*
 * Wraps a reply layout whose root is itself the only bound view, a ChatReplyTextView, so binding
 * needs no child lookups.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.views.layout.ChatReplyTextView;

import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file "normal_chat_message_replay_normal_view.xml".
 */
public final class NormalChatMessageReplayNormalViewBinding implements ViewBinding {
  private final ChatReplyTextView rootView;

  public final ChatReplyTextView tvReply;

  private NormalChatMessageReplayNormalViewBinding(ChatReplyTextView rootView,
      ChatReplyTextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  public ChatReplyTextView getRoot() {
    return rootView;
  }

  public static NormalChatMessageReplayNormalViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NormalChatMessageReplayNormalViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the reply view itself; it is added to parent by
    // hand only when asked.
    View root = inflater.inflate(R.layout.normal_chat_message_replay_normal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is checked up front here and reported under the name rootView, and the method then
   * returns null.
   */
  public static NormalChatMessageReplayNormalViewBinding bind(View rootView) {
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    // tvReply and the root are the same object. The cast throws ClassCastException when the
    // inflated root is any other type.
    ChatReplyTextView tvReply = (ChatReplyTextView) rootView;

    return new NormalChatMessageReplayNormalViewBinding((ChatReplyTextView) rootView, tvReply);
  }
}
