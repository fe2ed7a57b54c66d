/*
 * Binds the fun_chat_bot_sub_session_chat_fragment layout, whose root is a FrameLayout, to typed
 * fields. The fields cover the botSubSessionGuide views, chatInvalidTipLayout, the FunChatView,
 * and messageTipsLayout with its text. The inflate overloads create the view tree and delegate to
 * bind. bind resolves the seven children in a fixed order and passes them, with the root, to the
 * private constructor. After reporting the first absent ID it returns null, so a partly filled
 * holder is never built.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatBotSubSessionChatFragmentBinding implements ViewBinding {
  /**
   * This view is not looked up by ID. It is the view handed to bind, cast to FrameLayout, and
   * getRoot returns it.
   */
  private final FrameLayout rootView;

  public final ImageView botSubSessionGuideIcon;

  public final LinearLayout botSubSessionGuideLayout;

  public final TextView botSubSessionGuideText;

  public final FrameLayout chatInvalidTipLayout;

  public final FunChatView chatView;

  public final LinearLayout messageTipsLayout;

  public final TextView messageTipsTv;

  private FunChatBotSubSessionChatFragmentBinding(FrameLayout rootView,
      ImageView botSubSessionGuideIcon, LinearLayout botSubSessionGuideLayout,
      TextView botSubSessionGuideText, FrameLayout chatInvalidTipLayout,
      FunChatView chatView, LinearLayout messageTipsLayout,
      TextView messageTipsTv) {
    this.rootView = rootView;
    this.botSubSessionGuideIcon = botSubSessionGuideIcon;
    this.botSubSessionGuideLayout = botSubSessionGuideLayout;
    this.botSubSessionGuideText = botSubSessionGuideText;
    this.chatInvalidTipLayout = chatInvalidTipLayout;
    this.chatView = chatView;
    this.messageTipsLayout = messageTipsLayout;
    this.messageTipsTv = messageTipsTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FunChatBotSubSessionChatFragmentBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  public static FunChatBotSubSessionChatFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params taken from that parent. The
    // addView below performs the attaching.
    View root = inflater.inflate(R.layout.fun_chat_bot_sub_session_chat_fragment, parent, false);
    // When attachToParent is true, the root is added here after inflation, and bind then runs on
    // the already attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunChatBotSubSessionChatFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.botSubSessionGuideIcon;
      // Lookups stop at the first failure. If both botSubSessionGuideIcon and chatView are absent,
      // only botSubSessionGuideIcon is named in the report.
      ImageView botSubSessionGuideIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (botSubSessionGuideIcon == null) {
        break missingId;
      }

      id = R.id.botSubSessionGuideLayout;
      LinearLayout botSubSessionGuideLayout =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (botSubSessionGuideLayout == null) {
        break missingId;
      }

      id = R.id.botSubSessionGuideText;
      TextView botSubSessionGuideText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (botSubSessionGuideText == null) {
        break missingId;
      }

      id = R.id.chatInvalidTipLayout;
      FrameLayout chatInvalidTipLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatInvalidTipLayout == null) {
        break missingId;
      }

      id = R.id.chatView;
      // FunChatView is cast like the platform widgets. A view of another class under R.id.chatView
      // makes the cast throw ClassCastException instead of going to the missing-ID report.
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

      // The root is cast to FrameLayout only here. A root of another type throws
      // ClassCastException at this point, after all child lookups have succeeded.
      return new FunChatBotSubSessionChatFragmentBinding((FrameLayout) rootView,
          botSubSessionGuideIcon, botSubSessionGuideLayout, botSubSessionGuideText,
          chatInvalidTipLayout, chatView, messageTipsLayout, messageTipsTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
