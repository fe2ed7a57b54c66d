/*
 * Binds the normal_chat_message_tip_view_holder layout, a FrameLayout root holding a single tip
 * text. Either inflate overload ends in bind, which needs that one child to be found.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatMessageTipViewHolderBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView messageTipText;

  private NormalChatMessageTipViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageTipText) {
    this.rootView = rootView;
    this.messageTipText = messageTipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageTipViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageTipViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the result; addView attaches it afterwards when
    // requested.
    View root =
        inflater.inflate(R.layout.normal_chat_message_tip_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageTipViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means messageTipText is missing, and the report
    // below names that id.
    missingId: {
      id = R.id.messageTipText;
      TextView messageTipText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageTipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new NormalChatMessageTipViewHolderBinding((FrameLayout) rootView, messageTipText);
    }
    ErrorReporter.report(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Callers get null, not a binding, when the tip text is absent.
    return null;
  }
}
