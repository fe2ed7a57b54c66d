/*
 * Binds the LinearLayout root and four text views of the sub-session action dialog layout to typed
 * fields. The inflate overloads create the layout and hand its root to bind. bind looks up cancel,
 * delete, rename and title by ID, in that order, and builds the holder only when all four are
 * found. On the first missing child, bind reports its resource name and then throws a
 * NullPointerException with the same message, so callers never receive a partly filled holder.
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

public final class ChatBotSubSessionActionDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cancelButton;

  @NonNull public final TextView deleteButton;

  @NonNull public final TextView renameButton;

  @NonNull public final TextView topicTitle;

  private ChatBotSubSessionActionDialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView cancelButton,
      @NonNull TextView deleteButton,
      @NonNull TextView renameButton,
      @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.renameButton = renameButton;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotSubSessionActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotSubSessionActionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent only as the source of layout parameters. The explicit
    // addView below does the attaching, and root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.chat_bot_sub_session_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotSubSessionActionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Breaking out of this block leaves id set to the first view that was not found; the code
    // after the block reports that view.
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

      id = R.id.rename_button;
      TextView renameButton = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (topicTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChatBotSubSessionActionDialogBinding(
          (LinearLayout) rootView, cancelButton, deleteButton, renameButton, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Failure ends in an exception after the report, so no code after bind runs with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
