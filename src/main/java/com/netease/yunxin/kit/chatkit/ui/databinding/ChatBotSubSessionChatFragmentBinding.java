/*
 * Exposes typed references to the views of the bot sub-session chat fragment layout. Its
 * FrameLayout root is kept privately and returned by getRoot. The inflate overloads build the
 * layout and delegate to bind. bind fetches seven children by resource ID in order and creates the
 * holder only once every lookup is non-null. The first missing ID is turned into its resource name
 * and passed in a message to ErrorReporter.report.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatBotSubSessionChatFragmentBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, not by an ID lookup, so the layout's root must be a
   * FrameLayout.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView botSubSessionGuideIcon;

  @NonNull public final LinearLayout botSubSessionGuideLayout;

  @NonNull public final TextView botSubSessionGuideText;

  @NonNull public final FrameLayout chatInvalidTipLayout;

  /**
   * ChatView is a custom view class from the chat UI package, so the layout must declare that
   * exact type, or a subclass, under chatView for bind's cast to hold.
   */
  @NonNull public final ChatView chatView;

  @NonNull public final LinearLayout messageTipsLayout;

  @NonNull public final TextView messageTipsTv;

  private ChatBotSubSessionChatFragmentBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView botSubSessionGuideIcon,
      @NonNull LinearLayout botSubSessionGuideLayout,
      @NonNull TextView botSubSessionGuideText,
      @NonNull FrameLayout chatInvalidTipLayout,
      @NonNull ChatView chatView,
      @NonNull LinearLayout messageTipsLayout,
      @NonNull TextView messageTipsTv) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotSubSessionChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotSubSessionChatFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters here; it is attached afterwards by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bot_sub_session_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotSubSessionChatFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // A null result breaks out of this labeled block with id still naming the missing view. For
    // example, if chatView and messageTipsTv are both absent, id ends at R.id.chatView, because
    // that ID is checked first.
    missingId: {
      id = R.id.botSubSessionGuideIcon;
      ImageView botSubSessionGuideIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (botSubSessionGuideIcon == null) {
        break missingId;
      }

      id = R.id.botSubSessionGuideLayout;
      LinearLayout botSubSessionGuideLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (botSubSessionGuideLayout == null) {
        break missingId;
      }

      id = R.id.botSubSessionGuideText;
      TextView botSubSessionGuideText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (botSubSessionGuideText == null) {
        break missingId;
      }

      id = R.id.chatInvalidTipLayout;
      // This FrameLayout child is found by ID, unlike the FrameLayout root, which bind casts
      // directly.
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

      // Reached only after all seven lookups succeed. The root is cast rather than looked up, so
      // it must be a FrameLayout.
      return new ChatBotSubSessionChatFragmentBinding((FrameLayout) rootView, botSubSessionGuideIcon,
          botSubSessionGuideLayout, botSubSessionGuideText, chatInvalidTipLayout, chatView,
          messageTipsLayout, messageTipsTv);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
