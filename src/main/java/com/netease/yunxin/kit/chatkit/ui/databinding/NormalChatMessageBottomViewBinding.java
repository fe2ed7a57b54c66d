/*
 * Binds the chat input panel layout, a ConstraintLayout root holding the text and rich-text
 * inputs, reply bar, voice record view, emoji picker, action list and pager, and AI helper view,
 * to typed public fields. Both inflate overloads inflate the layout and hand the root to bind.
 * bind runs twenty id lookups in a fixed order, stopping at the first null, and adds the root as a
 * twenty-first field. Only a fully resolved set produces a binding; otherwise the first missing id
 * is reported by name. The fields are final and set once, so a binding always reflects the single
 * view tree it was built from.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.RecordView;
import com.netease.yunxin.kit.chatkit.ui.view.ai.AIHelperView;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatMessageBottomViewBinding implements ViewBinding {
  /**
   * Same object as chatMessageInputRoot; returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView chatMessageActionContainer;

  public final ViewPager2 chatMessageActionsPanel;

  public final AIHelperView chatMessageAiHelperView;

  /**
   * A ConstraintLayout Group is a helper rather than a container, yet it has its own id and is
   * looked up like any other child.
   */
  public final Group chatMessageEditInput;

  public final EmojiPickerView chatMessageEmojiView;

  public final LinearLayout chatMessageInputBarLayout;

  public final FrameLayout chatMessageInputContainer;

  public final EditText chatMessageInputEt;

  public final LinearLayout chatMessageInputLayout;

  public final FrameLayout chatMessageInputLeftContainer;

  public final FrameLayout chatMessageInputRightContainer;

  /**
   * Not looked up: bind fills it with the root itself, so it and getRoot always refer to the same
   * view.
   */
  public final ConstraintLayout chatMessageInputRoot;

  public final RecordView chatMessageRecordView;

  public final TextView chatMessageVoiceInTip;

  public final RadioButton chatMsgInputAIHelper;

  public final ImageView chatMsgInputSwitch;

  public final LinearLayout chatMsgInputSwitchLayout;

  public final EditText chatRichEt;

  public final ImageView ivReplyClose;

  public final LinearLayout llyReply;

  public final TextView tvReplyContent;

  /**
   * Private and called only from bind after every lookup succeeded, so all twenty-one fields are
   * non-null in any instance.
   */
  private NormalChatMessageBottomViewBinding(ConstraintLayout rootView,
      RecyclerView chatMessageActionContainer, ViewPager2 chatMessageActionsPanel,
      AIHelperView chatMessageAiHelperView, Group chatMessageEditInput,
      EmojiPickerView chatMessageEmojiView,
      LinearLayout chatMessageInputBarLayout,
      FrameLayout chatMessageInputContainer, EditText chatMessageInputEt,
      LinearLayout chatMessageInputLayout,
      FrameLayout chatMessageInputLeftContainer,
      FrameLayout chatMessageInputRightContainer,
      ConstraintLayout chatMessageInputRoot, RecordView chatMessageRecordView,
      TextView chatMessageVoiceInTip, RadioButton chatMsgInputAIHelper,
      ImageView chatMsgInputSwitch, LinearLayout chatMsgInputSwitchLayout,
      EditText chatRichEt, ImageView ivReplyClose,
      LinearLayout llyReply, TextView tvReplyContent) {
    this.rootView = rootView;
    this.chatMessageActionContainer = chatMessageActionContainer;
    this.chatMessageActionsPanel = chatMessageActionsPanel;
    this.chatMessageAiHelperView = chatMessageAiHelperView;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageEmojiView = chatMessageEmojiView;
    this.chatMessageInputBarLayout = chatMessageInputBarLayout;
    this.chatMessageInputContainer = chatMessageInputContainer;
    this.chatMessageInputEt = chatMessageInputEt;
    this.chatMessageInputLayout = chatMessageInputLayout;
    this.chatMessageInputLeftContainer = chatMessageInputLeftContainer;
    this.chatMessageInputRightContainer = chatMessageInputRightContainer;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.chatMessageRecordView = chatMessageRecordView;
    this.chatMessageVoiceInTip = chatMessageVoiceInTip;
    this.chatMsgInputAIHelper = chatMsgInputAIHelper;
    this.chatMsgInputSwitch = chatMsgInputSwitch;
    this.chatMsgInputSwitchLayout = chatMsgInputSwitchLayout;
    this.chatRichEt = chatRichEt;
    this.ivReplyClose = ivReplyClose;
    this.llyReply = llyReply;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NormalChatMessageBottomViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach as false so that bind sees the inflated root rather than
   * parent; when attachToParent is true, parent must be non-null, because it is added through
   * parent.addView.
   */
  public static NormalChatMessageBottomViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_chat_message_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageBottomViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for reporting: if two views are missing, the message names the one
    // checked first, e.g. chat_message_actions_panel before chat_message_emoji_view.
    missingId: {
      id = R.id.chat_message_action_container;
      RecyclerView chatMessageActionContainer =
          (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageActionContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_actions_panel;
      ViewPager2 chatMessageActionsPanel = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageActionsPanel == null) {
        break missingId;
      }

      id = R.id.chat_message_ai_helper_view;
      AIHelperView chatMessageAiHelperView =
          (AIHelperView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageAiHelperView == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      Group chatMessageEditInput = (Group) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageEditInput == null) {
        break missingId;
      }

      id = R.id.chat_message_emoji_view;
      EmojiPickerView chatMessageEmojiView =
          (EmojiPickerView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageEmojiView == null) {
        break missingId;
      }

      id = R.id.chat_message_input_bar_layout;
      LinearLayout chatMessageInputBarLayout =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputBarLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_input_container;
      FrameLayout chatMessageInputContainer =
          (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_input_et;
      EditText chatMessageInputEt = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputEt == null) {
        break missingId;
      }

      id = R.id.chat_message_input_layout;
      LinearLayout chatMessageInputLayout =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_input_left_container;
      FrameLayout chatMessageInputLeftContainer =
          (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputLeftContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_input_right_container;
      FrameLayout chatMessageInputRightContainer =
          (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputRightContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than reporting if the layout root is not a
      // ConstraintLayout; no id is assigned because nothing is looked up.
      ConstraintLayout chatMessageInputRoot = (ConstraintLayout) rootView;

      id = R.id.chat_message_record_view;
      RecordView chatMessageRecordView = (RecordView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageRecordView == null) {
        break missingId;
      }

      id = R.id.chat_message_voice_in_tip;
      TextView chatMessageVoiceInTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageVoiceInTip == null) {
        break missingId;
      }

      // From here the ids switch from snake_case to camelCase; each R.id name must match the
      // layout exactly, or compilation fails.
      id = R.id.chatMsgInputAIHelper;
      RadioButton chatMsgInputAIHelper = (RadioButton) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgInputAIHelper == null) {
        break missingId;
      }

      id = R.id.chatMsgInputSwitch;
      ImageView chatMsgInputSwitch = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgInputSwitch == null) {
        break missingId;
      }

      id = R.id.chatMsgInputSwitchLayout;
      LinearLayout chatMsgInputSwitchLayout =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgInputSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichEt;
      EditText chatRichEt = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (chatRichEt == null) {
        break missingId;
      }

      id = R.id.iv_reply_close;
      ImageView ivReplyClose = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.llyReply;
      LinearLayout llyReply = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llyReply == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReplyContent == null) {
        break missingId;
      }

      // All views are passed by position and several share a type (three FrameLayouts, two
      // EditTexts, four LinearLayouts), so a swapped argument still compiles but binds the wrong
      // view. The order must follow the constructor's parameter list.
      return new NormalChatMessageBottomViewBinding(chatMessageInputRoot,
          chatMessageActionContainer, chatMessageActionsPanel, chatMessageAiHelperView,
          chatMessageEditInput, chatMessageEmojiView, chatMessageInputBarLayout,
          chatMessageInputContainer, chatMessageInputEt, chatMessageInputLayout,
          chatMessageInputLeftContainer, chatMessageInputRightContainer, chatMessageInputRoot,
          chatMessageRecordView, chatMessageVoiceInTip, chatMsgInputAIHelper, chatMsgInputSwitch,
          chatMsgInputSwitchLayout, chatRichEt, ivReplyClose, llyReply, tvReplyContent);
    }
    // id holds whichever lookup broke the block; e.g. with only llyReply absent, the report names
    // the llyReply resource.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // When report returns, both inflate overloads pass this null on to their callers.
    return null;
  }
}
