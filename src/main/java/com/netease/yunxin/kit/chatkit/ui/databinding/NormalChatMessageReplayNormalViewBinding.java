/*
 * Wraps the normal_chat_message_replay_normal_view layout, whose root is itself the reply
 * TextView, so the binding needs no child lookups.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;

public final class NormalChatMessageReplayNormalViewBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  @NonNull public final TextView tvReply;

  private NormalChatMessageReplayNormalViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageReplayNormalViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageReplayNormalViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind receives the inflated TextView itself; the addView below
    // does the optional attach.
    View root =
        inflater.inflate(R.layout.normal_chat_message_replay_normal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageReplayNormalViewBinding bind(@NonNull View rootView) {
    // A null root is reported with the text "rootView" and yields null rather than a binding.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    // The root and tvReply are one object; the cast throws ClassCastException if the inflated root
    // is not a TextView.
    TextView tvReply = (TextView) rootView;

    return new NormalChatMessageReplayNormalViewBinding((TextView) rootView, tvReply);
  }
}
