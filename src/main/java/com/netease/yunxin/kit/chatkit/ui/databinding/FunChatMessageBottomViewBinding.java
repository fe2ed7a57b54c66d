/*
 * Binds the chat input bar layout to one typed object, rooted at a LinearLayout. The object covers
 * its many children: two EditTexts, three RadioButtons, a ViewPager2, a ConstraintLayout Group,
 * rounded frames and the kit's own helper and emoji views. inflate builds the tree from
 * R.layout.fun_chat_message_bottom_view and passes it to bind. bind looks up twenty-two children
 * by ID in a fixed order and takes one more field straight from the root. The first child not
 * found stops the lookups, and its resource name is reported and thrown, so a returned binding
 * never has a null field.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.ai.AIHelperView;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding implementation for R.layout.fun_chat_message_bottom_view.
 */
public final class FunChatMessageBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 actionsPanelVp;

  /**
   * AIHelperView is one of the kit's own view classes. The cast in bind requires the layout to
   * declare this class or a subclass under chat_message_ai_helper_view.
   */
  @NonNull
  public final AIHelperView chatMessageAiHelperView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references instead of holding
   * them as children. bind still looks it up by ID like any other child.
   */
  @NonNull
  public final Group chatMessageEditInput;

  @NonNull
  public final EditText chatMessageInputEt;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout chatMessageInputRoot;

  @NonNull
  public final ImageView chatMsgInputSwitch;

  @NonNull
  public final LinearLayout chatMsgInputSwitchLayout;

  @NonNull
  public final EditText chatRichEt;

  @NonNull
  public final FrameLayout chatinputMuteLayout;

  /**
   * Custom picker view class, so the layout must declare this type or a subclass under
   * emojiPickerView for the cast in bind to pass.
   */
  @NonNull
  public final EmojiPickerView emojiPickerView;

  @NonNull
  public final RadioButton inputAudioRb;

  @NonNull
  public final TextView inputAudioTv;

  @NonNull
  public final LinearLayout inputBarLayout;

  @NonNull
  public final RadioButton inputEmojiRb;

  /**
   * RoundFrameLayout comes from the common widgets package. inputLayout and replyLayout both need
   * this type in the layout.
   */
  @NonNull
  public final RoundFrameLayout inputLayout;

  @NonNull
  public final FrameLayout inputLeftLayout;

  @NonNull
  public final FrameLayout inputMoreLayout;

  @NonNull
  public final RadioButton inputMoreRb;

  @NonNull
  public final TextView inputMuteTv;

  @NonNull
  public final FrameLayout inputRightLayout;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final RoundFrameLayout replyLayout;

  @NonNull
  public final TextView tvReplyContent;

  /**
   * Twenty-four parameters in the order bind passes them. Many share a type, such as the four
   * FrameLayouts and three RadioButtons. Swapping two of the same type would still compile but
   * bind the wrong views, so this order must stay in step with the return in bind.
   */
  private FunChatMessageBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 actionsPanelVp, @NonNull AIHelperView chatMessageAiHelperView,
      @NonNull Group chatMessageEditInput, @NonNull EditText chatMessageInputEt,
      @NonNull LinearLayout chatMessageInputRoot, @NonNull ImageView chatMsgInputSwitch,
      @NonNull LinearLayout chatMsgInputSwitchLayout, @NonNull EditText chatRichEt,
      @NonNull FrameLayout chatinputMuteLayout, @NonNull EmojiPickerView emojiPickerView,
      @NonNull RadioButton inputAudioRb, @NonNull TextView inputAudioTv,
      @NonNull LinearLayout inputBarLayout, @NonNull RadioButton inputEmojiRb,
      @NonNull RoundFrameLayout inputLayout, @NonNull FrameLayout inputLeftLayout,
      @NonNull FrameLayout inputMoreLayout, @NonNull RadioButton inputMoreRb,
      @NonNull TextView inputMuteTv, @NonNull FrameLayout inputRightLayout,
      @NonNull ImageView ivReplyClose, @NonNull RoundFrameLayout replyLayout,
      @NonNull TextView tvReplyContent) {
    this.rootView = rootView;
    this.actionsPanelVp = actionsPanelVp;
    this.chatMessageAiHelperView = chatMessageAiHelperView;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageInputEt = chatMessageInputEt;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.chatMsgInputSwitch = chatMsgInputSwitch;
    this.chatMsgInputSwitchLayout = chatMsgInputSwitchLayout;
    this.chatRichEt = chatRichEt;
    this.chatinputMuteLayout = chatinputMuteLayout;
    this.emojiPickerView = emojiPickerView;
    this.inputAudioRb = inputAudioRb;
    this.inputAudioTv = inputAudioTv;
    this.inputBarLayout = inputBarLayout;
    this.inputEmojiRb = inputEmojiRb;
    this.inputLayout = inputLayout;
    this.inputLeftLayout = inputLeftLayout;
    this.inputMoreLayout = inputMoreLayout;
    this.inputMoreRb = inputMoreRb;
    this.inputMuteTv = inputMuteTv;
    this.inputRightLayout = inputRightLayout;
    this.ivReplyClose = ivReplyClose;
    this.replyLayout = replyLayout;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params built by the parent without
    // adding it. The conditional addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fun_chat_message_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageBottomViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the error path. Only a run
    // where every lookup succeeds constructs the binding.
    missingId: {
      id = R.id.actionsPanelVp;
      // The cast happens before the null check, so a view under this ID of a different type throws
      // a ClassCastException rather than reaching the missing-view report.
      ViewPager2 actionsPanelVp = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (actionsPanelVp == null) {
        break missingId;
      }

      id = R.id.chat_message_ai_helper_view;
      AIHelperView chatMessageAiHelperView = (AIHelperView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageAiHelperView == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      Group chatMessageEditInput = (Group) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageEditInput == null) {
        break missingId;
      }

      id = R.id.chat_message_input_et;
      EditText chatMessageInputEt = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageInputEt == null) {
        break missingId;
      }

      // Cast of the root with no lookup, and id is left unchanged. A failure before this step
      // still names an earlier ID, and one after it names a later one.
      LinearLayout chatMessageInputRoot = (LinearLayout) rootView;

      id = R.id.chatMsgInputSwitch;
      ImageView chatMsgInputSwitch = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgInputSwitch == null) {
        break missingId;
      }

      id = R.id.chatMsgInputSwitchLayout;
      LinearLayout chatMsgInputSwitchLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgInputSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichEt;
      EditText chatRichEt = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (chatRichEt == null) {
        break missingId;
      }

      id = R.id.chatinputMuteLayout;
      FrameLayout chatinputMuteLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatinputMuteLayout == null) {
        break missingId;
      }

      id = R.id.emojiPickerView;
      EmojiPickerView emojiPickerView = (EmojiPickerView) CommonUtils.findChildViewById(id, rootView);
      if (emojiPickerView == null) {
        break missingId;
      }

      id = R.id.inputAudioRb;
      RadioButton inputAudioRb = (RadioButton) CommonUtils.findChildViewById(id, rootView);
      if (inputAudioRb == null) {
        break missingId;
      }

      id = R.id.inputAudioTv;
      TextView inputAudioTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (inputAudioTv == null) {
        break missingId;
      }

      id = R.id.inputBarLayout;
      LinearLayout inputBarLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (inputBarLayout == null) {
        break missingId;
      }

      id = R.id.inputEmojiRb;
      RadioButton inputEmojiRb = (RadioButton) CommonUtils.findChildViewById(id, rootView);
      if (inputEmojiRb == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RoundFrameLayout inputLayout = (RoundFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputLeftLayout;
      FrameLayout inputLeftLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (inputLeftLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreLayout;
      FrameLayout inputMoreLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (inputMoreLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreRb;
      RadioButton inputMoreRb = (RadioButton) CommonUtils.findChildViewById(id, rootView);
      if (inputMoreRb == null) {
        break missingId;
      }

      id = R.id.inputMuteTv;
      TextView inputMuteTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (inputMuteTv == null) {
        break missingId;
      }

      id = R.id.inputRightLayout;
      FrameLayout inputRightLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (inputRightLayout == null) {
        break missingId;
      }

      id = R.id.iv_reply_close;
      ImageView ivReplyClose = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      RoundFrameLayout replyLayout = (RoundFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReplyContent == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups return non-null. The root is cast once more here,
      // and the argument list must keep the constructor's parameter order.
      return new FunChatMessageBottomViewBinding((LinearLayout) rootView, actionsPanelVp,
          chatMessageAiHelperView, chatMessageEditInput, chatMessageInputEt, chatMessageInputRoot,
          chatMsgInputSwitch, chatMsgInputSwitchLayout, chatRichEt, chatinputMuteLayout,
          emojiPickerView, inputAudioRb, inputAudioTv, inputBarLayout, inputEmojiRb, inputLayout,
          inputLeftLayout, inputMoreLayout, inputMoreRb, inputMuteTv, inputRightLayout, ivReplyClose,
          replyLayout, tvReplyContent);
    }
    // Example: if every lookup through chatRichEt succeeds but chatinputMuteLayout is not found,
    // id holds R.id.chatinputMuteLayout and the message ends in id/chatinputMuteLayout. The
    // fourteen lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The message is passed to ErrorReporter.report before the throw. The exception keeps callers
    // from receiving a binding with any null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
