/*
 * Binds the audio message layout, whose root is a LinearLayout, to typed fields for an icon, a
 * container and three text views. inflate builds the tree from
 * R.layout.fun_chat_message_audio_view_holder and defers to bind. bind finds each child by ID in a
 * fixed order, then either returns the finished binding or reports the first child that is absent
 * and throws.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding implementation for R.layout.fun_chat_message_audio_view_holder.
 */
public final class FunChatMessageAudioViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final RelativeLayout container;

  /**
   * Same object as rootView: bind takes it from the root itself, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout llyContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoice;

  private FunChatMessageAudioViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animation, @NonNull RelativeLayout container,
      @NonNull LinearLayout llyContainer, @NonNull TextView messageText, @NonNull TextView tvTime,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.llyContainer = llyContainer;
    this.messageText = messageText;
    this.tvTime = tvTime;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fun_chat_message_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries id, which is set just before its lookup, down to the error path after the
    // block.
    missingId: {
      id = R.id.animation;
      ImageView animation = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (animation == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      // No lookup and no change to id here, so this step never takes the error path. The root must
      // be a LinearLayout, or this cast throws a ClassCastException.
      LinearLayout llyContainer = (LinearLayout) rootView;

      id = R.id.messageText;
      // Cast before the null check, so a view of another type under this ID throws a
      // ClassCastException instead of reaching the report.
      TextView messageText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVoice == null) {
        break missingId;
      }

      return new FunChatMessageAudioViewHolderBinding((LinearLayout) rootView, animation, container,
          llyContainer, messageText, tvTime, tvVoice);
    }
    // Example: if animation and container are found but messageText is not, id is R.id.messageText
    // and the reported name ends in id/messageText. Later views such as tvTime and tvVoice are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
