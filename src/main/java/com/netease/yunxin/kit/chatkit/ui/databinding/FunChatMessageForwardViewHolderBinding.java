/*
 * Binds a forward-message view holder layout: a LinearLayout root holding a divider, three text
 * views and a ConstraintLayout Placeholder. inflate builds the tree and delegates to bind. bind
 * checks the five children in order and, after reporting, throws NullPointerException naming the
 * first id it could not find. The resulting object holds only view references and keeps no other
 * state.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunChatMessageForwardViewHolderBinding implements ViewBinding {
  @UiThread
  @NonNull
  public static FunChatMessageForwardViewHolderBinding bind(@UiThread @NonNull View view) {
    int id;
    // Control leaves this block either by the return at its end or by a break from a failed
    // lookup; in the second case id names the child that failed.
    missingId: {
      id = R.id.messageDivider;
      // The divider is kept as a plain View, so any widget type under this id passes the check.
      View messageDivider = CommonUtils.findChildViewById(id, view);
      if (messageDivider == null) {
        break missingId;
      }

      id = R.id.messageMultiTitle;
      TextView messageMultiTitle = (TextView) CommonUtils.findChildViewById(id, view);
      if (messageMultiTitle == null) {
        break missingId;
      }

      id = R.id.messageRecordText;
      TextView messageRecordText = (TextView) CommonUtils.findChildViewById(id, view);
      if (messageRecordText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) CommonUtils.findChildViewById(id, view);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.place_holder;
      // Placeholder is a ConstraintLayout class, so the view under this id must be that class or a
      // subclass for the cast to succeed.
      Placeholder placeHolder = (Placeholder) CommonUtils.findChildViewById(id, view);
      if (placeHolder == null) {
        break missingId;
      }

      return new FunChatMessageForwardViewHolderBinding((LinearLayout) view, messageDivider,
          messageMultiTitle, messageRecordText, messageText, placeHolder);
    }
    // For example, if messageText is absent, the first three lookups succeed, the fourth breaks,
    // and the message names messageText.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FunChatMessageForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.fun_chat_message_forward_view_holder, parent, false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private final LinearLayout rootView;

  @NonNull
  public final View messageDivider;

  @NonNull
  public final TextView messageMultiTitle;

  @NonNull
  public final TextView messageRecordText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Placeholder placeHolder;

  private FunChatMessageForwardViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull View messageDivider, @NonNull TextView messageMultiTitle,
      @NonNull TextView messageRecordText, @NonNull TextView messageText,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageDivider = messageDivider;
    this.messageMultiTitle = messageMultiTitle;
    this.messageRecordText = messageRecordText;
    this.messageText = messageText;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
