/*
 * Binds the views of the audio message layout to typed fields so a view holder can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up five child ids in a fixed order, casts each result to its widget class, and
 * builds the binding only when every lookup is non-null; otherwise it reports the first missing id
 * by resource name. The root LinearLayout is kept twice, as the private root and as llyContainer.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatMessageAudioViewHolderBinding implements ViewBinding {
  /**
   * Same object as llyContainer; this is what getRoot returns.
   */
  private final LinearLayout rootView;

  public final ImageView animation;

  public final RelativeLayout container;

  public final LinearLayout llyContainer;

  public final TextView messageText;

  public final TextView tvTime;

  public final TextView tvVoice;

  /**
   * Private, so bind is the only caller, and every field is therefore non-null once an instance
   * exists.
   */
  private NormalChatMessageAudioViewHolderBinding(LinearLayout rootView,
      ImageView animation, RelativeLayout container,
      LinearLayout llyContainer, TextView messageText, TextView tvTime,
      TextView tvVoice) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.llyContainer = llyContainer;
    this.messageText = messageText;
    this.tvTime = tvTime;
    this.tvVoice = tvVoice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NormalChatMessageAudioViewHolderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand, so parent still
   * supplies layout parameters; when attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  public static NormalChatMessageAudioViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_chat_message_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageAudioViewHolderBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // No lookup here: the root itself serves as llyContainer, and the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llyContainer = (LinearLayout) rootView;

      id = R.id.messageText;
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

      return new NormalChatMessageAudioViewHolderBinding(llyContainer, animation,
          container, llyContainer, messageText, tvTime, tvVoice);
    }
    // Reached only through a break. For example, if animation, container and messageText exist but
    // tvTime does not, id holds R.id.tvTime, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If report returns, callers of bind and inflate get null instead of a binding and must check
    // for it.
    return null;
  }
}
