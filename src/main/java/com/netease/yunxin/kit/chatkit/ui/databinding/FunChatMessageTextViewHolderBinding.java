/*
 * Binds the text message layout to five typed children: the message body frame, the message text,
 * a loading progress bar, and a translation container with its text. inflate builds the tree and
 * passes its root to bind. bind checks the children in a fixed order and reports the full resource
 * name of the first id not found. The binding holds only references, fixed at construction.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunChatMessageTextViewHolderBinding implements ViewBinding {
  @UiThread
  @NonNull
  public static FunChatMessageTextViewHolderBinding bind(@UiThread @NonNull View view) {
    int id;
    // Each lookup assigns id first, so a break leaves the failing id for the reporting code after
    // the block.
    missingId: {
      id = R.id.flMessageBody;
      FrameLayout flMessageBody = (FrameLayout) CommonUtils.findChildViewById(id, view);
      if (flMessageBody == null) {
        break missingId;
      }

      id = R.id.llTranslation;
      // The translation container and the translation text are looked up separately, and a missing
      // one ends binding.
      LinearLayout llTranslation = (LinearLayout) CommonUtils.findChildViewById(id, view);
      if (llTranslation == null) {
        break missingId;
      }

      id = R.id.messageLoading;
      // Cast to ProgressBar; a view of another type under this id throws ClassCastException rather
      // than taking the missing-id path.
      ProgressBar messageLoading = (ProgressBar) CommonUtils.findChildViewById(id, view);
      if (messageLoading == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) CommonUtils.findChildViewById(id, view);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.translationText;
      TextView translationText = (TextView) CommonUtils.findChildViewById(id, view);
      if (translationText == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views; the root must be a LinearLayout.
      return new FunChatMessageTextViewHolderBinding((LinearLayout) view, flMessageBody,
          llTranslation, messageLoading, messageText, translationText);
    }
    // For example, if translationText is missing, the first four lookups pass and the reported
    // name is that of translationText.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FunChatMessageTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; the explicit addView below attaches it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fun_chat_message_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMessageBody;

  @NonNull
  public final LinearLayout llTranslation;

  @NonNull
  public final ProgressBar messageLoading;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView translationText;

  private FunChatMessageTextViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMessageBody, @NonNull LinearLayout llTranslation,
      @NonNull ProgressBar messageLoading, @NonNull TextView messageText,
      @NonNull TextView translationText) {
    this.rootView = rootView;
    this.flMessageBody = flMessageBody;
    this.llTranslation = llTranslation;
    this.messageLoading = messageLoading;
    this.messageText = messageText;
    this.translationText = translationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
