/*
 * Binds a layout whose root is itself its only view, a TextView. bind casts the root once and
 * stores it both as the root and as tvReply, so no child lookup by id is needed.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;

public final class FunChatMessageReplayViewBinding implements ViewBinding {
  @UiThread
  @NonNull
  public static FunChatMessageReplayViewBinding bind(@UiThread @NonNull View rootView) {
    // A null root is reported under the name rootView rather than an id name, because this layout
    // has no child ids to look up.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    // tvReply and rootView become the same object, so a change made through one field shows
    // through the other.
    TextView tvReply = (TextView) rootView;
    return new FunChatMessageReplayViewBinding((TextView) rootView, tvReply);
  }

  @NonNull
  public static FunChatMessageReplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageReplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the TextView root directly.
    View root = inflater.inflate(R.layout.fun_chat_message_replay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private final TextView rootView;

  @NonNull
  public final TextView tvReply;

  private FunChatMessageReplayViewBinding(@NonNull TextView rootView, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
