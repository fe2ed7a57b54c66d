/*
 * Wraps the single-TextView tip layout for a chat message holder. inflate builds the view from
 * fun_chat_message_tip_view_holder, and bind wraps an existing view, so the root and the only
 * field refer to one TextView.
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

public final class FunChatMessageTipViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView messageTipText;

  private FunChatMessageTipViewHolderBinding(@NonNull TextView rootView,
      @NonNull TextView messageTipText) {
    this.rootView = rootView;
    this.messageTipText = messageTipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fun_chat_message_tip_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageTipViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    // The root view itself is the tip text view.
    TextView messageTipText = (TextView) rootView;

    // The same TextView fills both fields, so getRoot() and messageTipText return one object.
    return new FunChatMessageTipViewHolderBinding(messageTipText, messageTipText);
  }
}
