/*
 * Binds the views of the fun_chat_view layout to typed final fields, so callers get the title
 * area, message list, input area, rich-text editor and multi-select action row without repeated
 * lookups. Both inflate overloads inflate the layout and pass the resulting root to bind. bind
 * looks up each of the twenty-six required children by id in a fixed order and hands them all to
 * the private constructor. A binding therefore exists only when every child was found; otherwise
 * bind reports the first missing id and throws, and no partial object escapes.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.ai.AiTranslateView;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunChatViewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the root to LinearLayout, so the
   * layout's top element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind builds a binding only
   * after every lookup returned non-null, so no field is ever null.
   */
  @NonNull
  public final FrameLayout bodyBottomLayout;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyTopLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Custom view types are cast directly in bind, so the layout element with this id must be this
   * class or a subclass, or the cast throws ClassCastException.
   */
  @NonNull
  public final AiTranslateView chatAITranslateView;

  @NonNull
  public final MessageBottomLayout chatBottomInputLayout;

  @NonNull
  public final ImageView chatMsgMultiDeleteIv;

  @NonNull
  public final LinearLayout chatMsgMultiDeleteLayout;

  @NonNull
  public final ImageView chatMsgMultiForwardIv;

  @NonNull
  public final LinearLayout chatMsgMultiForwardLayout;

  @NonNull
  public final LinearLayout chatMsgMultiSelectLayout;

  @NonNull
  public final ImageView chatMsgSingleForwardIv;

  @NonNull
  public final LinearLayout chatMsgSingleForwardLayout;

  @NonNull
  public final EditText chatRichContentEt;

  @NonNull
  public final FrameLayout chatRichLayout;

  @NonNull
  public final ImageView chatRichSend;

  @NonNull
  public final FrameLayout chatRichSendLayout;

  @NonNull
  public final ImageView chatRichSwitch;

  @NonNull
  public final FrameLayout chatRichSwitchLayout;

  @NonNull
  public final EditText chatRichTitleEt;

  @NonNull
  public final LinearLayout chatTopContainer;

  @NonNull
  public final TextView inputTip;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final BackTitleBar titleBar;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given with
   * no checks, relying on bind to have rejected nulls already.
   */
  private FunChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bodyBottomLayout, @NonNull FrameLayout bodyLayout,
      @NonNull FrameLayout bodyTopLayout, @NonNull FrameLayout bottomLayout,
      @NonNull AiTranslateView chatAITranslateView,
      @NonNull MessageBottomLayout chatBottomInputLayout, @NonNull ImageView chatMsgMultiDeleteIv,
      @NonNull LinearLayout chatMsgMultiDeleteLayout, @NonNull ImageView chatMsgMultiForwardIv,
      @NonNull LinearLayout chatMsgMultiForwardLayout,
      @NonNull LinearLayout chatMsgMultiSelectLayout, @NonNull ImageView chatMsgSingleForwardIv,
      @NonNull LinearLayout chatMsgSingleForwardLayout, @NonNull EditText chatRichContentEt,
      @NonNull FrameLayout chatRichLayout, @NonNull ImageView chatRichSend,
      @NonNull FrameLayout chatRichSendLayout, @NonNull ImageView chatRichSwitch,
      @NonNull FrameLayout chatRichSwitchLayout, @NonNull EditText chatRichTitleEt,
      @NonNull LinearLayout chatTopContainer, @NonNull TextView inputTip,
      @NonNull ChatMessageListView messageView, @NonNull TextView notificationTextView,
      @NonNull BackTitleBar titleBar, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.bodyBottomLayout = bodyBottomLayout;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.chatAITranslateView = chatAITranslateView;
    this.chatBottomInputLayout = chatBottomInputLayout;
    this.chatMsgMultiDeleteIv = chatMsgMultiDeleteIv;
    this.chatMsgMultiDeleteLayout = chatMsgMultiDeleteLayout;
    this.chatMsgMultiForwardIv = chatMsgMultiForwardIv;
    this.chatMsgMultiForwardLayout = chatMsgMultiForwardLayout;
    this.chatMsgMultiSelectLayout = chatMsgMultiSelectLayout;
    this.chatMsgSingleForwardIv = chatMsgSingleForwardIv;
    this.chatMsgSingleForwardLayout = chatMsgSingleForwardLayout;
    this.chatRichContentEt = chatRichContentEt;
    this.chatRichLayout = chatRichLayout;
    this.chatRichSend = chatRichSend;
    this.chatRichSendLayout = chatRichSendLayout;
    this.chatRichSwitch = chatRichSwitch;
    this.chatRichSwitchLayout = chatRichSwitchLayout;
    this.chatRichTitleEt = chatRichTitleEt;
    this.chatTopContainer = chatTopContainer;
    this.inputTip = inputTip;
    this.messageView = messageView;
    this.notificationTextView = notificationTextView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static FunChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FunChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent only supplies layout params, then
    // attaches by hand below; the inflater then returns the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fun_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root carries these ids; it is also the final step of
   * both inflate overloads.
   */
  @NonNull
  public static FunChatViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Every break jumps past the return to the error path below; the block itself can only be left
    // through a break or the return.
    missingId: {
      id = R.id.bodyBottomLayout;
      // The lookup is searched under rootView only; a found view of the wrong class throws
      // ClassCastException here instead of reaching the missing-id path.
      FrameLayout bodyBottomLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (bodyBottomLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      FrameLayout bodyLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyTopLayout;
      FrameLayout bodyTopLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (bodyTopLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chatAITranslateView;
      AiTranslateView chatAITranslateView =
          (AiTranslateView) CommonUtils.findChildViewById(id, rootView);
      if (chatAITranslateView == null) {
        break missingId;
      }

      id = R.id.chatBottomInputLayout;
      MessageBottomLayout chatBottomInputLayout =
          (MessageBottomLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatBottomInputLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteIv;
      ImageView chatMsgMultiDeleteIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgMultiDeleteIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteLayout;
      LinearLayout chatMsgMultiDeleteLayout =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgMultiDeleteLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiForwardIv;
      ImageView chatMsgMultiForwardIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgMultiForwardIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiForwardLayout;
      LinearLayout chatMsgMultiForwardLayout =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgMultiForwardLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiSelectLayout;
      LinearLayout chatMsgMultiSelectLayout =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgMultiSelectLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleForwardIv;
      ImageView chatMsgSingleForwardIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgSingleForwardIv == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleForwardLayout;
      LinearLayout chatMsgSingleForwardLayout =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgSingleForwardLayout == null) {
        break missingId;
      }

      id = R.id.chatRichContentEt;
      EditText chatRichContentEt = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (chatRichContentEt == null) {
        break missingId;
      }

      id = R.id.chatRichLayout;
      FrameLayout chatRichLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatRichLayout == null) {
        break missingId;
      }

      id = R.id.chatRichSend;
      ImageView chatRichSend = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatRichSend == null) {
        break missingId;
      }

      id = R.id.chatRichSendLayout;
      FrameLayout chatRichSendLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatRichSendLayout == null) {
        break missingId;
      }

      id = R.id.chatRichSwitch;
      ImageView chatRichSwitch = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatRichSwitch == null) {
        break missingId;
      }

      id = R.id.chatRichSwitchLayout;
      FrameLayout chatRichSwitchLayout =
          (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatRichSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichTitleEt;
      EditText chatRichTitleEt = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (chatRichTitleEt == null) {
        break missingId;
      }

      id = R.id.chatTopContainer;
      LinearLayout chatTopContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatTopContainer == null) {
        break missingId;
      }

      id = R.id.inputTip;
      TextView inputTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (inputTip == null) {
        break missingId;
      }

      // The message list is looked up like any other child; a missing one stops binding just like
      // a missing layout container.
      id = R.id.messageView;
      ChatMessageListView messageView =
          (ChatMessageListView) CommonUtils.findChildViewById(id, rootView);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      TextView notificationTextView = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; rootView is cast here, after the
      // children, so a wrongly typed root surfaces only once every id was found.
      return new FunChatViewBinding((LinearLayout) rootView, bodyBottomLayout, bodyLayout,
          bodyTopLayout, bottomLayout, chatAITranslateView, chatBottomInputLayout,
          chatMsgMultiDeleteIv, chatMsgMultiDeleteLayout, chatMsgMultiForwardIv,
          chatMsgMultiForwardLayout, chatMsgMultiSelectLayout, chatMsgSingleForwardIv,
          chatMsgSingleForwardLayout, chatRichContentEt, chatRichLayout, chatRichSend,
          chatRichSendLayout, chatRichSwitch, chatRichSwitchLayout, chatRichTitleEt,
          chatTopContainer, inputTip, messageView, notificationTextView, titleBar, titleLayout);
    }
    // Example: if chatRichSend is absent, id is still R.id.chatRichSend when the break fires,
    // every later lookup is skipped, and getResourceName yields the full package:id/chatRichSend
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The same text goes first to ErrorReporter.report and then into the exception, so both carry
    // identical wording.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Thrown rather than returning null, so bind's NonNull result holds; callers see the missing
    // view as an exception at bind time instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
