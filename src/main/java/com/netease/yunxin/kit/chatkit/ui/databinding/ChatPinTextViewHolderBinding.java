/*
 * Binds the chat_pin_text_view_holder layout, a FrameLayout root with one TextView child, for use
 * through inflate or bind. With a single required view, bind skips the labeled-block pattern. It
 * looks the TextView up once and either wraps it or reports its resource name and returns null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ChatPinTextViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  private ChatPinTextViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ChatPinTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ChatPinTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the root is added to the parent before
    // binding is attempted.
    View root = inflater.inflate(R.layout.chat_pin_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ChatPinTextViewHolderBinding bind(@NonNull View rootView) {
    // If the text view is missing, its resource name goes into the report and null is returned;
    // the root cast below is never reached.
    int id = R.id.messageText;
    TextView messageText = (TextView) CommonUtils.findChildViewById(id, rootView);
    if (messageText == null) {
      ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
    }
    return new ChatPinTextViewHolderBinding((FrameLayout) rootView, messageText);
  }
}
