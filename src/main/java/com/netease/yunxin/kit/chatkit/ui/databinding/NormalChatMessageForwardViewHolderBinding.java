/*
 * Binds the forwarded-messages card layout to typed fields: a LinearLayout root, a title, a record
 * text, a message text and a ConstraintLayout Placeholder. The inflate overloads inflate the
 * layout and call bind. bind uses the root itself as messageForwardLayout, then resolves four
 * child ids in order. It builds the binding only if all four lookups return non-null views and
 * otherwise reports the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatMessageForwardViewHolderBinding implements ViewBinding {
  /**
   * Same object as messageForwardLayout; returned by getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout messageForwardLayout;

  public final TextView messageMultiTitle;

  public final TextView messageRecordText;

  public final TextView messageText;

  public final Placeholder placeHolder;

  /**
   * Private, so instances exist only after bind found every view, and all fields are non-null.
   */
  private NormalChatMessageForwardViewHolderBinding(LinearLayout rootView,
      LinearLayout messageForwardLayout, TextView messageMultiTitle,
      TextView messageRecordText, TextView messageText,
      Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageForwardLayout = messageForwardLayout;
    this.messageMultiTitle = messageMultiTitle;
    this.messageRecordText = messageRecordText;
    this.messageText = messageText;
    this.placeHolder = placeHolder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NormalChatMessageForwardViewHolderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added to parent only on request; a true attachToParent
   * with a null parent fails at addView.
   */
  public static NormalChatMessageForwardViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_chat_message_forward_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageForwardViewHolderBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigned before any id because nothing is looked up; a break can only follow an id
      // assignment, so id is always set when the report runs.
      LinearLayout messageForwardLayout = (LinearLayout) rootView;

      id = R.id.messageMultiTitle;
      TextView messageMultiTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageMultiTitle == null) {
        break missingId;
      }

      id = R.id.messageRecordText;
      TextView messageRecordText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageRecordText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      // The same place_holder id as in the file message layout; each lookup searches only within
      // this binding's rootView.
      id = R.id.place_holder;
      Placeholder placeHolder = (Placeholder) CommonUtils.findChildViewById(id, rootView);
      if (placeHolder == null) {
        break missingId;
      }

      // The root goes in twice, once as the private root and once as messageForwardLayout.
      return new NormalChatMessageForwardViewHolderBinding(messageForwardLayout,
          messageForwardLayout, messageMultiTitle, messageRecordText, messageText, placeHolder);
    }
    // For example, if messageMultiTitle exists but messageRecordText does not, the break happens
    // at the second lookup and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If report returns, bind and both inflate overloads yield null, which callers must handle.
    return null;
  }
}
