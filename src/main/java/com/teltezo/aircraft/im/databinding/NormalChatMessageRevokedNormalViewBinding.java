/*
 * Binds the revoked-message row, a LinearLayout root holding two text views: one for the message
 * and one for an action. inflate creates the layout and hands it to bind. bind looks up both views
 * by id and builds the binding only when each is present; otherwise it reports the missing id's
 * resource name and returns null.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file "normal_chat_message_revoked_normal_view.xml".
 */
public final class NormalChatMessageRevokedNormalViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView messageText;

  public final AppCompatTextView tvAction;

  private NormalChatMessageRevokedNormalViewBinding(LinearLayout rootView,
      AppCompatTextView messageText, AppCompatTextView tvAction) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.tvAction = tvAction;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NormalChatMessageRevokedNormalViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NormalChatMessageRevokedNormalViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_chat_message_revoked_normal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageRevokedNormalViewBinding bind(View rootView) {
    int id;
    // messageText is checked before tvAction, so if both are absent only messageText's name is
    // reported.
    missingId: {
      id = R.id.messageText;
      AppCompatTextView messageText =
          (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. It throws ClassCastException if the
      // root is not a LinearLayout.
      return new NormalChatMessageRevokedNormalViewBinding((LinearLayout) rootView, messageText,
          tvAction);
    }
    // id still holds the resource id of the failed lookup. getResourceName turns it into a
    // package:type/name string for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
