/*
 * Binds the call-record message layout, a LinearLayout root with an incoming icon, an outgoing
 * icon and a text view, to typed fields. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves the three child ids in order, stops at the first null, and either builds the
 * binding or reports that id by resource name.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatMessageCallViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView chatMessageCallIconIn;

  public final ImageView chatMessageCallIconOut;

  public final TextView chatMessageCallText;

  /**
   * Private, so every instance comes from bind with all three views found and non-null.
   */
  private NormalChatMessageCallViewHolderBinding(LinearLayout rootView,
      ImageView chatMessageCallIconIn, ImageView chatMessageCallIconOut,
      TextView chatMessageCallText) {
    this.rootView = rootView;
    this.chatMessageCallIconIn = chatMessageCallIconIn;
    this.chatMessageCallIconOut = chatMessageCallIconOut;
    this.chatMessageCallText = chatMessageCallText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NormalChatMessageCallViewHolderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then attached manually when requested; attachToParent true
   * needs a non-null parent.
   */
  public static NormalChatMessageCallViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_chat_message_call_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageCallViewHolderBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both icons are required views, so each must exist in the layout even if only one is shown
      // for a given message.
      id = R.id.chat_message_call_icon_in;
      ImageView chatMessageCallIconIn = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageCallIconIn == null) {
        break missingId;
      }

      id = R.id.chat_message_call_icon_out;
      ImageView chatMessageCallIconOut = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageCallIconOut == null) {
        break missingId;
      }

      id = R.id.chat_message_call_text;
      TextView chatMessageCallText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageCallText == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a non-LinearLayout root throws
      // ClassCastException instead of being reported.
      return new NormalChatMessageCallViewHolderBinding((LinearLayout) rootView,
          chatMessageCallIconIn, chatMessageCallIconOut, chatMessageCallText);
    }
    // For example, if only chat_message_call_text is absent, id was last set to it, and that name
    // appears in the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
