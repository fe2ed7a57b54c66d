/*
 * Binds the normal_chat_message_bottom_view layout, whose ConstraintLayout root holds the message
 * input bar, send button, emoji picker, action and gift pagers, an AI helper view, a record view
 * and a reply row. Both inflate overloads build the tree without attaching it and pass the root to
 * bind. bind looks up 24 required children by ID in a fixed order and casts each one to its
 * declared class. The root itself is exposed both through getRoot and as chatMessageInputRoot. The
 * first absent child ends the lookups: its resource name is sent to ErrorReporter and bind returns
 * null, so no caller ever receives a partly filled binding.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.yunxin.kit.chatkit.ui.view.ai.AIHelperView;
import com.teltezo.aircraft.common.views.layout.KeepHeightFrameLayout;
import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.chat.WrapRecordView;
import com.teltezo.aircraft.im.views.emoji.ChatMediaEditText;
import com.teltezo.aircraft.im.views.emoji.CustomEmojiPickerView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatMessageBottomViewBinding implements ViewBinding {
  /**
   * This is the same object as chatMessageInputRoot; bind passes the root for both.
   */
  private final ConstraintLayout rootView;

  public final View bgTop;

  public final AppCompatTextView btnSend;

  public final RecyclerView chatMessageActionContainer;

  /**
   * chatMessageActionsPanel and chatMessageGiftPanel are both ViewPager2 and are told apart only
   * by their resource IDs.
   */
  public final ViewPager2 chatMessageActionsPanel;

  public final AIHelperView chatMessageAiHelperView;

  /**
   * This is a ConstraintLayout Group, a helper that is itself a View, so it is found and cast like
   * any child.
   */
  public final Group chatMessageEditInput;

  public final CustomEmojiPickerView chatMessageEmojiView;

  public final ViewPager2 chatMessageGiftPanel;

  public final LinearLayout chatMessageInputBarLayout;

  /**
   * This is an app-specific FrameLayout subclass. The view declared in the layout must be this
   * class or a subclass, or bind throws at the cast.
   */
  public final KeepHeightFrameLayout chatMessageInputContainer;

  /**
   * chatMessageInputEt and chatRichEt are separate edit fields with different declared types, each
   * bound from its own ID.
   */
  public final ChatMediaEditText chatMessageInputEt;

  public final LinearLayout chatMessageInputLayout;

  public final FrameLayout chatMessageInputLeftContainer;

  public final FrameLayout chatMessageInputRightContainer;

  /**
   * This is never looked up; it holds the root view.
   */
  public final ConstraintLayout chatMessageInputRoot;

  public final WrapRecordView chatMessageRecordView;

  public final TextView chatMessageVoiceInTip;

  public final RadioButton chatMsgInputAIHelper;

  public final AppCompatImageView chatMsgInputEmoji;

  public final AppCompatImageView chatMsgInputSwitch;

  public final LinearLayout chatMsgInputSwitchLayout;

  public final AppCompatEditText chatRichEt;

  public final AppCompatImageView ivReplyClose;

  public final LinearLayout llyReply;

  public final TextView tvReplyContent;

  /**
   * Only stores references. bind calls this only after every lookup has succeeded, so no field is
   * null.
   */
  private NormalChatMessageBottomViewBinding(ConstraintLayout rootView,
      View bgTop, AppCompatTextView btnSend,
      RecyclerView chatMessageActionContainer,
      ViewPager2 chatMessageActionsPanel,
      AIHelperView chatMessageAiHelperView, Group chatMessageEditInput,
      CustomEmojiPickerView chatMessageEmojiView,
      ViewPager2 chatMessageGiftPanel, LinearLayout chatMessageInputBarLayout,
      KeepHeightFrameLayout chatMessageInputContainer,
      ChatMediaEditText chatMessageInputEt, LinearLayout chatMessageInputLayout,
      FrameLayout chatMessageInputLeftContainer,
      FrameLayout chatMessageInputRightContainer,
      ConstraintLayout chatMessageInputRoot,
      WrapRecordView chatMessageRecordView, TextView chatMessageVoiceInTip,
      RadioButton chatMsgInputAIHelper, AppCompatImageView chatMsgInputEmoji,
      AppCompatImageView chatMsgInputSwitch,
      LinearLayout chatMsgInputSwitchLayout, AppCompatEditText chatRichEt,
      AppCompatImageView ivReplyClose, LinearLayout llyReply,
      TextView tvReplyContent) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnSend = btnSend;
    this.chatMessageActionContainer = chatMessageActionContainer;
    this.chatMessageActionsPanel = chatMessageActionsPanel;
    this.chatMessageAiHelperView = chatMessageAiHelperView;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageEmojiView = chatMessageEmojiView;
    this.chatMessageGiftPanel = chatMessageGiftPanel;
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
    this.chatMsgInputEmoji = chatMsgInputEmoji;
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

  /**
   * This is the same as inflate(inflater, null, false): nothing is attached, and the root gets no
   * parent-derived layout parameters.
   */
  public static NormalChatMessageBottomViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NormalChatMessageBottomViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.normal_chat_message_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageBottomViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The labeled block lets any failed lookup skip straight to the error path. id is set before
      // each lookup, so that path always knows which ID failed.
      id = R.id.bg_top;
      View bgTop = CommonUtils.findChildViewById(id, rootView);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn_send;
      // A view with this ID that is not an AppCompatTextView throws ClassCastException here; it is
      // not reported as missing.
      AppCompatTextView btnSend = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_message_action_container;
      RecyclerView chatMessageActionContainer = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageActionContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_actions_panel;
      ViewPager2 chatMessageActionsPanel = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageActionsPanel == null) {
        break missingId;
      }

      id = R.id.chat_message_ai_helper_view;
      AIHelperView chatMessageAiHelperView = (AIHelperView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageAiHelperView == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      // A Group is fetched by ID like other views. It must exist in the layout even though it
      // draws nothing itself.
      Group chatMessageEditInput = (Group) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageEditInput == null) {
        break missingId;
      }

      id = R.id.chat_message_emoji_view;
      CustomEmojiPickerView chatMessageEmojiView = (CustomEmojiPickerView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageEmojiView == null) {
        break missingId;
      }

      id = R.id.chat_message_gift_panel;
      ViewPager2 chatMessageGiftPanel = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageGiftPanel == null) {
        break missingId;
      }

      id = R.id.chat_message_input_bar_layout;
      LinearLayout chatMessageInputBarLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputBarLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_input_container;
      // This cast needs the layout to declare the KeepHeightFrameLayout class, or a subclass of
      // it, for this ID.
      KeepHeightFrameLayout chatMessageInputContainer = (KeepHeightFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_input_et;
      ChatMediaEditText chatMessageInputEt = (ChatMediaEditText) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputEt == null) {
        break missingId;
      }

      id = R.id.chat_message_input_layout;
      LinearLayout chatMessageInputLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_input_left_container;
      FrameLayout chatMessageInputLeftContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputLeftContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_input_right_container;
      FrameLayout chatMessageInputRightContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputRightContainer == null) {
        break missingId;
      }

      // The root is aliased without a lookup, so id keeps the previous value. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout chatMessageInputRoot = (ConstraintLayout) rootView;

      id = R.id.chat_message_record_view;
      // The record view must be a WrapRecordView, which is an app type; a plain view with this ID
      // makes the cast throw.
      WrapRecordView chatMessageRecordView = (WrapRecordView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageRecordView == null) {
        break missingId;
      }

      id = R.id.chat_message_voice_in_tip;
      TextView chatMessageVoiceInTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageVoiceInTip == null) {
        break missingId;
      }

      id = R.id.chatMsgInputAIHelper;
      // The view with this ID must be a RadioButton or a subclass of one.
      RadioButton chatMsgInputAIHelper = (RadioButton) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgInputAIHelper == null) {
        break missingId;
      }

      id = R.id.chatMsgInputEmoji;
      AppCompatImageView chatMsgInputEmoji = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgInputEmoji == null) {
        break missingId;
      }

      id = R.id.chatMsgInputSwitch;
      AppCompatImageView chatMsgInputSwitch = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgInputSwitch == null) {
        break missingId;
      }

      id = R.id.chatMsgInputSwitchLayout;
      LinearLayout chatMsgInputSwitchLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgInputSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichEt;
      // This must be an AppCompatEditText or a subclass; a plain EditText with this ID fails the
      // cast.
      AppCompatEditText chatRichEt = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (chatRichEt == null) {
        break missingId;
      }

      id = R.id.iv_reply_close;
      AppCompatImageView ivReplyClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.llyReply;
      LinearLayout llyReply = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llyReply == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      // This is the last lookup. Getting past it means every required child was found.
      TextView tvReplyContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReplyContent == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Many share a type
      // (LinearLayouts, FrameLayouts, two ViewPager2s, several AppCompatImageViews), so a
      // misplaced argument still compiles but wires a field to the wrong view.
      return new NormalChatMessageBottomViewBinding((ConstraintLayout) rootView, bgTop, btnSend,
          chatMessageActionContainer, chatMessageActionsPanel, chatMessageAiHelperView,
          chatMessageEditInput, chatMessageEmojiView, chatMessageGiftPanel,
          chatMessageInputBarLayout, chatMessageInputContainer, chatMessageInputEt,
          chatMessageInputLayout, chatMessageInputLeftContainer, chatMessageInputRightContainer,
          chatMessageInputRoot, chatMessageRecordView, chatMessageVoiceInTip, chatMsgInputAIHelper,
          chatMsgInputEmoji, chatMsgInputSwitch, chatMsgInputSwitchLayout, chatRichEt,
          ivReplyClose, llyReply, tvReplyContent);
    }
    // For example, if chat_message_gift_panel is missing, the seven views found before it are
    // dropped and the report names that ID in package:type/entry form. Later lookups never run, so
    // a second missing child stays unreported until the first one exists.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
