/*
 * Binds the fun_chat_fragment layout to a holder with its FrameLayout root, the
 * chatInvalidTipLayout container, the FunChatView, and messageTipsLayout with its messageTipsTv
 * text. The inflate overloads create the view tree and call bind, which looks up the four children
 * in order and constructs the holder only if all are present. On the first absent ID, bind reports
 * that ID's resource name and returns null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout chatInvalidTipLayout;

  /**
   * Typed as FunChatView, so bind casts the found view to that class.
   */
  public final FunChatView chatView;

  public final LinearLayout messageTipsLayout;

  public final TextView messageTipsTv;

  private FunChatFragmentBinding(FrameLayout rootView,
      FrameLayout chatInvalidTipLayout, FunChatView chatView,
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

  public static FunChatFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FunChatFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent without adding it.
    View root = inflater.inflate(R.layout.fun_chat_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunChatFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chatInvalidTipLayout;
      FrameLayout chatInvalidTipLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatInvalidTipLayout == null) {
        break missingId;
      }

      id = R.id.chatView;
      FunChatView chatView = (FunChatView) CommonUtils.findChildViewById(id, rootView);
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

      return new FunChatFragmentBinding((FrameLayout) rootView, chatInvalidTipLayout, chatView,
          messageTipsLayout, messageTipsTv);
    }
    // id is the ID whose lookup failed. For example, it is R.id.messageTipsLayout when
    // chatInvalidTipLayout and chatView were found but messageTipsLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers must handle null before using any field.
    return null;
  }
}
