/*
 * Binds the normal_chat_fragment layout, whose FrameLayout root holds a ChatView, a FrameLayout
 * for the invalid-chat tip and a LinearLayout with a tips TextView. Callers either inflate the
 * layout, optionally attaching it to a parent, or bind a root they already have; both paths end in
 * bind. bind checks the four children in a fixed order and stops at the first absent one. It then
 * reports that child's resource name and returns null, so every caller has to handle a null
 * binding.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout chatInvalidTipLayout;

  public final ChatView chatView;

  public final LinearLayout messageTipsLayout;

  public final TextView messageTipsTv;

  private NormalChatFragmentBinding(FrameLayout rootView,
      FrameLayout chatInvalidTipLayout, ChatView chatView,
      LinearLayout messageTipsLayout, TextView messageTipsTv) {
    this.rootView = rootView;
    this.chatInvalidTipLayout = chatInvalidTipLayout;
    this.chatView = chatView;
    this.messageTipsLayout = messageTipsLayout;
    this.messageTipsTv = messageTipsTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that have no container yet; this is the same as inflate(inflater, null, false).
   */
  public static NormalChatFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NormalChatFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_chat_fragment, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chatInvalidTipLayout;
      // Lookups run in field order: chatInvalidTipLayout, chatView, messageTipsLayout,
      // messageTipsTv. If chatInvalidTipLayout is absent, none of the later IDs are looked up.
      FrameLayout chatInvalidTipLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatInvalidTipLayout == null) {
        break missingId;
      }

      id = R.id.chatView;
      // The view found must be a ChatView or a subclass of it; otherwise this cast throws rather
      // than being reported.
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

      // The root cast throws ClassCastException if bind is given a view that is not a FrameLayout.
      return new NormalChatFragmentBinding((FrameLayout) rootView, chatInvalidTipLayout, chatView,
          messageTipsLayout, messageTipsTv);
    }
    // id names the failed lookup; for example, a missing messageTipsLayout is reported under that
    // ID, even though chatInvalidTipLayout and chatView were already found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
