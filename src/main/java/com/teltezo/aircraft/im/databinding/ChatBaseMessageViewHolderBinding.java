/*
 * Builds and holds the views of R.layout.chat_base_message_view_holder, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind. bind checks
 * twenty-seven children by ID in a fixed order. It stores each one, plus the root, in final public
 * fields. The root is stored twice, once privately for getRoot and once as baseRoot. The first
 * failed lookup is passed to ErrorReporter and ends bind with null, so callers get either every
 * view or no binding at all.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;
import com.netease.yunxin.kit.common.ui.widgets.RoundPoint;
import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.chat.viewholder.MessageReceiptLayout;
import com.teltezo.aircraft.im.views.layout.ChatLongClickableAlphaContainer;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as baseRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root itself and passes it here, so this and the private
   * rootView are one view.
   */
  @NonNull
  public final ConstraintLayout baseRoot;

  @NonNull
  public final FrameLayout chatMsgSelectLayout;

  /**
   * Found under R.id.chatSelectorCb; the cast in bind requires a RadioButton or a subclass.
   */
  @NonNull
  public final RadioButton chatSelectorCb;

  /**
   * A ConstraintLayout helper, but it is still found by ID like a plain view. A missing Layer is
   * reported the same way as a missing view.
   */
  @NonNull
  public final Layer contentWithTopLayer;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final LongClickableFrameLayout messageBottomGroup;

  @NonNull
  public final LongClickableFrameLayout messageContainer;

  /**
   * Found under R.id.messageContentGroup and cast to the app's own
   * ChatLongClickableAlphaContainer. That view must have that exact class or a subclass, or bind
   * throws.
   */
  @NonNull
  public final ChatLongClickableAlphaContainer messageContentGroup;

  @NonNull
  public final ProgressBar messageSending;

  /**
   * Found under R.id.messageStatus and cast to MessageReceiptLayout.
   */
  @NonNull
  public final MessageReceiptLayout messageStatus;

  @NonNull
  public final LongClickableFrameLayout messageTopGroup;

  @NonNull
  public final LinearLayout messageUpdateOperate;

  @NonNull
  public final ImageView messageUpdateRefresh;

  @NonNull
  public final ImageView messageUpdateStop;

  /**
   * One of four fields cast to LongClickableFrameLayout, along with messageBottomGroup,
   * messageContainer and messageTopGroup. Each comes from its own ID lookup, and each can be the
   * ID that is reported.
   */
  @NonNull
  public final LongClickableFrameLayout msgBgLayout;

  @NonNull
  public final ContactAvatarView myAvatar;

  @NonNull
  public final TextView myName;

  /**
   * Another ConstraintLayout helper, found by ID like the rest; the cast requires a Barrier.
   */
  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final ContactAvatarView otherUserAvatar;

  @NonNull
  public final TextView otherUsername;

  /**
   * Found under R.id.read_Process; the field name drops the underscore and the capital P.
   */
  @NonNull
  public final RoundPoint readProcess;

  @NonNull
  public final AppCompatTextView readText;

  @NonNull
  public final AppCompatTextView tvEmoji;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvTime;

  /**
   * Kept as a plain View, so any view type under R.id.v_audio_dot is accepted without a cast.
   */
  @NonNull
  public final View vAudioDot;

  /**
   * Private; bind is the only caller. It passes the root twice: first as rootView, then as
   * baseRoot.
   */
  private ChatBaseMessageViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRoot, @NonNull FrameLayout chatMsgSelectLayout,
      @NonNull RadioButton chatSelectorCb, @NonNull Layer contentWithTopLayer,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayout llSignal,
      @NonNull LongClickableFrameLayout messageBottomGroup,
      @NonNull LongClickableFrameLayout messageContainer,
      @NonNull ChatLongClickableAlphaContainer messageContentGroup,
      @NonNull ProgressBar messageSending, @NonNull MessageReceiptLayout messageStatus,
      @NonNull LongClickableFrameLayout messageTopGroup,
      @NonNull LinearLayout messageUpdateOperate, @NonNull ImageView messageUpdateRefresh,
      @NonNull ImageView messageUpdateStop, @NonNull LongClickableFrameLayout msgBgLayout,
      @NonNull ContactAvatarView myAvatar, @NonNull TextView myName, @NonNull Barrier nameBarrier,
      @NonNull ContactAvatarView otherUserAvatar, @NonNull TextView otherUsername,
      @NonNull RoundPoint readProcess, @NonNull AppCompatTextView readText,
      @NonNull AppCompatTextView tvEmoji, @NonNull TextView tvSignal, @NonNull TextView tvTime,
      @NonNull View vAudioDot) {
    // Each field is set once here and is final, so the binding always points at the views found
    // when it was made.
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.chatMsgSelectLayout = chatMsgSelectLayout;
    this.chatSelectorCb = chatSelectorCb;
    this.contentWithTopLayer = contentWithTopLayer;
    this.ivStatus = ivStatus;
    this.llSignal = llSignal;
    this.messageBottomGroup = messageBottomGroup;
    this.messageContainer = messageContainer;
    this.messageContentGroup = messageContentGroup;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.messageTopGroup = messageTopGroup;
    this.messageUpdateOperate = messageUpdateOperate;
    this.messageUpdateRefresh = messageUpdateRefresh;
    this.messageUpdateStop = messageUpdateStop;
    this.msgBgLayout = msgBgLayout;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.nameBarrier = nameBarrier;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUsername = otherUsername;
    this.readProcess = readProcess;
    this.readText = readText;
    this.tvEmoji = tvEmoji;
    this.tvSignal = tvSignal;
    this.tvTime = tvTime;
    this.vAudioDot = vAudioDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent only supplies layout params. The view is added
    // on the next line only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_base_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // Each break leaves this block with id holding the ID just tried, so the code below names the
    // first failure in check order. For example, if every lookup through msgBgLayout succeeds but
    // myAvatar is absent, R.id.myAvatar is reported and the thirteen later lookups never run.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // at once instead of reaching the report.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.chatMsgSelectLayout;
      FrameLayout chatMsgSelectLayout = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (chatMsgSelectLayout == null) {
        break missingId;
      }

      id = R.id.chatSelectorCb;
      RadioButton chatSelectorCb = (RadioButton) CommonUtils.findChildViewById(id, rootView);
      if (chatSelectorCb == null) {
        break missingId;
      }

      id = R.id.contentWithTopLayer;
      // Layer is a ConstraintLayout helper, yet it is found by ID the same way as the other
      // children.
      Layer contentWithTopLayer = (Layer) CommonUtils.findChildViewById(id, rootView);
      if (contentWithTopLayer == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llSignal;
      LinearLayout llSignal = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.messageBottomGroup;
      // A view with this ID that is not a LongClickableFrameLayout makes the cast throw, which
      // bypasses the report path.
      LongClickableFrameLayout messageBottomGroup = (LongClickableFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageBottomGroup == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LongClickableFrameLayout messageContainer = (LongClickableFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageContentGroup;
      ChatLongClickableAlphaContainer messageContentGroup = (ChatLongClickableAlphaContainer) CommonUtils.findChildViewById(id, rootView);
      if (messageContentGroup == null) {
        break missingId;
      }

      id = R.id.messageSending;
      ProgressBar messageSending = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.messageStatus;
      // A custom view class from the chat viewholder package; the layout must hold that class or a
      // subclass under this ID.
      MessageReceiptLayout messageStatus = (MessageReceiptLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.messageTopGroup;
      LongClickableFrameLayout messageTopGroup = (LongClickableFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageTopGroup == null) {
        break missingId;
      }

      id = R.id.messageUpdateOperate;
      LinearLayout messageUpdateOperate = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (messageUpdateOperate == null) {
        break missingId;
      }

      id = R.id.messageUpdateRefresh;
      ImageView messageUpdateRefresh = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (messageUpdateRefresh == null) {
        break missingId;
      }

      id = R.id.messageUpdateStop;
      ImageView messageUpdateStop = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (messageUpdateStop == null) {
        break missingId;
      }

      id = R.id.msgBgLayout;
      LongClickableFrameLayout msgBgLayout = (LongClickableFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (msgBgLayout == null) {
        break missingId;
      }

      id = R.id.myAvatar;
      ContactAvatarView myAvatar = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (myName == null) {
        break missingId;
      }

      id = R.id.nameBarrier;
      // Barrier, like Layer, is found by ID like any other child; a missing one stops bind the
      // same way.
      Barrier nameBarrier = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.otherUserAvatar;
      ContactAvatarView otherUserAvatar = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (otherUserAvatar == null) {
        break missingId;
      }

      id = R.id.otherUsername;
      TextView otherUsername = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (otherUsername == null) {
        break missingId;
      }

      // The resource name read_Process differs in case and underscore from the readProcess field
      // it fills.
      id = R.id.read_Process;
      RoundPoint readProcess = (RoundPoint) CommonUtils.findChildViewById(id, rootView);
      if (readProcess == null) {
        break missingId;
      }

      id = R.id.read_text;
      AppCompatTextView readText = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (readText == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      AppCompatTextView tvEmoji = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tvSignal;
      TextView tvSignal = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_audio_dot;
      // No cast is needed because the field type is View, so only a missing view can fail here.
      View vAudioDot = CommonUtils.findChildViewById(id, rootView);
      if (vAudioDot == null) {
        break missingId;
      }

      // All twenty-eight views are known to be non-null at this point. The root is passed both as
      // the getRoot value and as baseRoot.
      return new ChatBaseMessageViewHolderBinding((ConstraintLayout) rootView, rootView2,
          chatMsgSelectLayout, chatSelectorCb, contentWithTopLayer, ivStatus, llSignal,
          messageBottomGroup, messageContainer, messageContentGroup, messageSending, messageStatus,
          messageTopGroup, messageUpdateOperate, messageUpdateRefresh, messageUpdateStop,
          msgBgLayout, myAvatar, myName, nameBarrier, otherUserAvatar, otherUsername, readProcess,
          readText, tvEmoji, tvSignal, tvTime, vAudioDot);
    }
    // getResourceName turns the integer in id into its package:type/entry name, which makes the
    // reported text readable.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // This point is reached only through a break. If report returns normally, the caller receives
    // null instead of a binding.
    return null;
  }
}
