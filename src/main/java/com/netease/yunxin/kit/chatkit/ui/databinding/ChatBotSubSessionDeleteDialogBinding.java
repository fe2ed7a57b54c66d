/*
 * Binds the delete dialog layout: a LinearLayout root and four text views for cancel, delete,
 * message and title. inflate creates the layout and calls bind. bind looks the four children up by
 * ID, in that order, and builds the holder only if none is missing. A missing child stops the
 * lookups, and its resource name is passed in a message to ErrorReporter.report.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatBotSubSessionDeleteDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cancelButton;

  @NonNull public final TextView deleteButton;

  @NonNull public final TextView dialogMessage;

  @NonNull public final TextView dialogTitle;

  private ChatBotSubSessionDeleteDialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView cancelButton,
      @NonNull TextView deleteButton,
      @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotSubSessionDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotSubSessionDeleteDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only to create layout parameters.
    // Attaching is done by the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_bot_sub_session_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotSubSessionDeleteDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each break leaves id at the first ID whose lookup returned null. For example, with
    // dialog_message and dialog_title both missing, only dialog_message is reported.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's root element must be a LinearLayout.
      return new ChatBotSubSessionDeleteDialogBinding((LinearLayout) rootView, cancelButton,
          deleteButton, dialogMessage, dialogTitle);
    }
    // The full package:type/entry name from getResourceName makes the message readable. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
