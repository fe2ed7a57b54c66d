/*
 * Wraps the call-message row layout and keeps direct references to its seven views, so callers
 * avoid repeated id lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the instance only when every
 * lookup succeeds. When a lookup yields null, bind resolves the resource name of the failing id,
 * reports it through ErrorReporter and returns null, so callers of inflate and bind must accept a
 * null result.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file "normal_chat_message_call_view_holder.xml".
 */
public final class NormalChatMessageCallViewHolderBinding implements ViewBinding {
  /**
   * bind passes the same rootView for this field and for llCustomRoot, so both refer to one
   * object.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView chatMessageCallIconIn;

  public final AppCompatImageView chatMessageCallIconOut;

  public final TextView chatMessageCallText;

  public final AppCompatImageView ivBubbleLeft;

  public final AppCompatImageView ivBubbleRight;

  public final LinearLayout llCustomRoot;

  public final LinearLayout llyContainer;

  private NormalChatMessageCallViewHolderBinding(LinearLayout rootView,
      AppCompatImageView chatMessageCallIconIn,
      AppCompatImageView chatMessageCallIconOut, TextView chatMessageCallText,
      AppCompatImageView ivBubbleLeft, AppCompatImageView ivBubbleRight,
      LinearLayout llCustomRoot, LinearLayout llyContainer) {
    this.rootView = rootView;
    this.chatMessageCallIconIn = chatMessageCallIconIn;
    this.chatMessageCallIconOut = chatMessageCallIconOut;
    this.chatMessageCallText = chatMessageCallText;
    this.ivBubbleLeft = ivBubbleLeft;
    this.ivBubbleRight = ivBubbleRight;
    this.llCustomRoot = llCustomRoot;
    this.llyContainer = llyContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  public static NormalChatMessageCallViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NormalChatMessageCallViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root while parent still
    // supplies its layout params. Attaching by hand below keeps the root, not the parent, as the
    // view that reaches bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.normal_chat_message_call_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageCallViewHolderBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, so the
    // report after the block names the first absent view in this order. Only a complete set
    // reaches the return inside.
    missingId: {
      id = R.id.chat_message_call_icon_in;
      AppCompatImageView chatMessageCallIconIn =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageCallIconIn == null) {
        break missingId;
      }

      id = R.id.chat_message_call_icon_out;
      AppCompatImageView chatMessageCallIconOut =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageCallIconOut == null) {
        break missingId;
      }

      id = R.id.chat_message_call_text;
      TextView chatMessageCallText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageCallText == null) {
        break missingId;
      }

      id = R.id.iv_bubble_left;
      AppCompatImageView ivBubbleLeft =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBubbleLeft == null) {
        break missingId;
      }

      id = R.id.iv_bubble_right;
      AppCompatImageView ivBubbleRight =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBubbleRight == null) {
        break missingId;
      }

      // The root itself is used with no lookup, so no null check follows. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llCustomRoot = (LinearLayout) rootView;

      id = R.id.llyContainer;
      LinearLayout llyContainer = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llyContainer == null) {
        break missingId;
      }

      return new NormalChatMessageCallViewHolderBinding((LinearLayout) rootView,
          chatMessageCallIconIn, chatMessageCallIconOut, chatMessageCallText, ivBubbleLeft,
          ivBubbleRight, llCustomRoot, llyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
