/*
 * Binds the normal_chat_fragment layout, a FrameLayout root, to four children: an invalid-chat tip
 * container, the ChatView, a message tips layout and its text. inflate builds the tree and passes
 * the root to bind. bind looks up the four children by id in order, constructing the binding only
 * when all are present. Otherwise it reports the resource name of the first missing id through
 * ErrorReporter.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class NormalChatFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatInvalidTipLayout;

  /**
   * Typed as ChatView, the kit's own view class, so the layout element with id chatView must be
   * that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ChatView chatView;

  @NonNull
  public final LinearLayout messageTipsLayout;

  @NonNull
  public final TextView messageTipsTv;

  private NormalChatFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatInvalidTipLayout, @NonNull ChatView chatView,
      @NonNull LinearLayout messageTipsLayout, @NonNull TextView messageTipsTv) {
    this.rootView = rootView;
    this.chatInvalidTipLayout = chatInvalidTipLayout;
    this.chatView = chatView;
    this.messageTipsLayout = messageTipsLayout;
    this.messageTipsTv = messageTipsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params, but attachment is deferred to
    // the optional addView below.
    View root = inflater.inflate(R.layout.normal_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves the failing id in place. For
    // example, if messageTipsLayout is missing, chatInvalidTipLayout and chatView pass and the
    // report names messageTipsLayout.
    missingId: {
      id = R.id.chatInvalidTipLayout;
      FrameLayout chatInvalidTipLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatInvalidTipLayout == null) {
        break missingId;
      }

      id = R.id.chatView;
      ChatView chatView = (ChatView) CommonUtils.findChildViewById(id, rootView);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.messageTipsLayout;
      LinearLayout messageTipsLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageTipsLayout == null) {
        break missingId;
      }

      id = R.id.messageTipsTv;
      TextView messageTipsTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageTipsTv == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; another root type throws ClassCastException here,
      // after all four lookups have succeeded.
      return new NormalChatFragmentBinding((FrameLayout) rootView, chatInvalidTipLayout, chatView,
          messageTipsLayout, messageTipsTv);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
