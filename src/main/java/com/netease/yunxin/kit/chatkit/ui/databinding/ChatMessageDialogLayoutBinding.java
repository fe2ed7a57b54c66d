/*
 * Binds the chat_message_dialog_layout layout, with a ConstraintLayout root, to four typed fields:
 * the container, a ScrollView and two TextViews. inflate builds the tree and hands the root to
 * bind, which looks up the three children by ID. If any lookup fails, bind reports the first
 * missing view's resource name and returns null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatMessageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ScrollView dialogScrollview;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTitle;

  /**
   * dialogContainer and rootView receive the same object, since bind passes the root for both.
   */
  private ChatMessageDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull ScrollView dialogScrollview,
      @NonNull TextView message, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogScrollview = dialogScrollview;
    this.message = message;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ChatMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ChatMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching is done by the explicit
    // addView below, before bind runs.
    View root = inflater.inflate(R.layout.chat_message_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ChatMessageDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only three lookups can fail here; the container comes from the root rather than from a
    // lookup, so its ID is never the one reported.
    missingId: {
      // The root view itself serves as the dialog container.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.dialog_scrollview;
      ScrollView dialogScrollview = (ScrollView) CommonUtils.findChildViewById(id, rootView);
      if (dialogScrollview == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageTitle == null) {
        break missingId;
      }

      return new ChatMessageDialogLayoutBinding((ConstraintLayout) rootView, dialogContainer,
          dialogScrollview, message, messageTitle);
    }
    // id holds the last ID tried, which is the first missing view because the block stops at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
