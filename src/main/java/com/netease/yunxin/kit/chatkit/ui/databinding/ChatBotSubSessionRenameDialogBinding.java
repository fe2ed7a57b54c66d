/*
 * Binds the rename dialog layout: a LinearLayout root, three text views and one edit field. The
 * inflate overloads build the layout and pass its root to bind. bind looks up cancel, title, input
 * and save by ID, in that order, and constructs the holder only when all four are found. On the
 * first missing child, its resource name is passed in a message to ErrorReporter.report.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatBotSubSessionRenameDialogBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cancelButton;

  @NonNull public final TextView dialogTitle;

  /**
   * The only editable field in this binding. The layout must declare an EditText, or a subclass,
   * under name_input for bind's cast to hold.
   */
  @NonNull public final EditText nameInput;

  @NonNull public final TextView saveButton;

  private ChatBotSubSessionRenameDialogBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView cancelButton,
      @NonNull TextView dialogTitle,
      @NonNull EditText nameInput,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.nameInput = nameInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotSubSessionRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotSubSessionRenameDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent just for layout parameters. The explicit addView then
    // attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bot_sub_session_rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotSubSessionRenameDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each break leaves id at the missing view and skips the constructor. For example, with
    // name_input and save_button both absent, only name_input is reported.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (saveButton == null) {
        break missingId;
      }

      // All four children were found. The root is cast directly, so it must be a LinearLayout.
      return new ChatBotSubSessionRenameDialogBinding((LinearLayout) rootView, cancelButton,
          dialogTitle, nameInput, saveButton);
    }
    // getResourceName gives the package:type/entry form of id for the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
