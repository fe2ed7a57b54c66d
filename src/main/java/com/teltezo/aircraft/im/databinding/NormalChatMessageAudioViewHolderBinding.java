/*
 * Binds the normal_chat_message_audio_view_holder layout: a LinearLayout root with an audio
 * animation image, left and right bubble images, a voice-to-text row with its progress bar and
 * text, and time and voice labels. inflate creates the view tree and hands its root to bind. bind
 * requires ten children by ID, checked one after another, and also exposes the root a second time
 * as llCustomRoot. Any missing child stops binding: its resource name goes to ErrorReporter and
 * null is returned. Views found before the failure are dropped, not partly bound.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatMessageAudioViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView animation;

  public final RelativeLayout container;

  public final AppCompatImageView ivBubbleLeft;

  public final AppCompatImageView ivBubbleRight;

  /**
   * This is the same object as rootView; it is never looked up by ID.
   */
  public final LinearLayout llCustomRoot;

  public final LinearLayout llVoiceToText;

  public final LinearLayout llyContainer;

  public final TextView messageText;

  public final ProgressBar pbVoiceToTextLoading;

  public final TextView tvTime;

  public final TextView tvVoice;

  private NormalChatMessageAudioViewHolderBinding(LinearLayout rootView,
      AppCompatImageView animation, RelativeLayout container,
      AppCompatImageView ivBubbleLeft, AppCompatImageView ivBubbleRight,
      LinearLayout llCustomRoot, LinearLayout llVoiceToText,
      LinearLayout llyContainer, TextView messageText,
      ProgressBar pbVoiceToTextLoading, TextView tvTime,
      TextView tvVoice) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.ivBubbleLeft = ivBubbleLeft;
    this.ivBubbleRight = ivBubbleRight;
    this.llCustomRoot = llCustomRoot;
    this.llVoiceToText = llVoiceToText;
    this.llyContainer = llyContainer;
    this.messageText = messageText;
    this.pbVoiceToTextLoading = pbVoiceToTextLoading;
    this.tvTime = tvTime;
    this.tvVoice = tvVoice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NormalChatMessageAudioViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NormalChatMessageAudioViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root that bind expects. Attaching is
    // done afterwards, and only when asked.
    View root = inflater.inflate(R.layout.normal_chat_message_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageAudioViewHolderBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so the failure path always names the child that was
      // not found.
      id = R.id.animation;
      AppCompatImageView animation = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (animation == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_bubble_left;
      // Both bubble images are required; if either one is absent, the whole binding fails.
      AppCompatImageView ivBubbleLeft = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBubbleLeft == null) {
        break missingId;
      }

      id = R.id.iv_bubble_right;
      AppCompatImageView ivBubbleRight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBubbleRight == null) {
        break missingId;
      }

      // The root is aliased, not searched, so id is left unchanged here. A root that is not a
      // LinearLayout throws ClassCastException at this point, before the remaining lookups.
      LinearLayout llCustomRoot = (LinearLayout) rootView;

      id = R.id.llVoiceToText;
      LinearLayout llVoiceToText = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llVoiceToText == null) {
        break missingId;
      }

      id = R.id.llyContainer;
      LinearLayout llyContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llyContainer == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.pbVoiceToTextLoading;
      // The view with this ID must be a ProgressBar or a subclass; any other type throws at the
      // cast.
      ProgressBar pbVoiceToTextLoading = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
      if (pbVoiceToTextLoading == null) {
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

      // rootView is passed twice, as the root and as llCustomRoot. The arguments must follow the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new NormalChatMessageAudioViewHolderBinding((LinearLayout) rootView, animation,
          container, ivBubbleLeft, ivBubbleRight, llCustomRoot, llVoiceToText, llyContainer,
          messageText, pbVoiceToTextLoading, tvTime, tvVoice);
    }
    // For example, if only tvTime is missing, id is R.id.tvTime and the nine views found before it
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
