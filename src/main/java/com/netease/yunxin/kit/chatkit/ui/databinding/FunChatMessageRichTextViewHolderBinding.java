/*
 * Binds the rich-text message layout: a LinearLayout root plus a title and a content text view.
 * bind looks up messageContent, takes the root itself as messageLayout, then looks up
 * messageTitle. The resource name of the first missing id is reported.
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
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunChatMessageRichTextViewHolderBinding implements ViewBinding {
  @UiThread
  @NonNull
  public static FunChatMessageRichTextViewHolderBinding bind(@UiThread @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageContent;
      TextView messageContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageContent == null) {
        break missingId;
      }

      // messageLayout is the root cast to LinearLayout, not a looked-up child, so this step never
      // takes the missing-id path.
      LinearLayout messageLayout = (LinearLayout) rootView;

      // Looked up after the content, so when both are absent only messageContent is reported.
      id = R.id.messageTitle;
      TextView messageTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for messageLayout, and both fields
      // refer to the same view.
      return new FunChatMessageRichTextViewHolderBinding((LinearLayout) rootView, messageContent,
          messageLayout, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FunChatMessageRichTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageRichTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root, which bind needs to be a
    // LinearLayout.
    View root = inflater.inflate(R.layout.fun_chat_message_rich_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTitle;

  private FunChatMessageRichTextViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContent, @NonNull LinearLayout messageLayout,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageLayout = messageLayout;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
