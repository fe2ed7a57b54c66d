/*
 * Binds the normal_chat_message_text_view_holder layout: a LinearLayout root with the message
 * text, a loading ProgressBar, and a translation area made of a divider, a translation text and a
 * footer layout. Both inflate overloads funnel into bind, which resolves the six children by id in
 * a fixed order. It constructs the binding only when every one is present; otherwise it reports
 * the first missing id and returns null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatMessageTextViewHolderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llTranslationArea;

  @NonNull public final LinearLayout llTranslationFooter;

  @NonNull public final ProgressBar messageLoading;

  @NonNull public final TextView messageText;

  /**
   * Typed as plain View, so its lookup in bind needs no cast.
   */
  @NonNull public final View translationDivider;

  @NonNull public final TextView translationText;

  private NormalChatMessageTextViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTranslationArea, @NonNull LinearLayout llTranslationFooter,
      @NonNull ProgressBar messageLoading, @NonNull TextView messageText,
      @NonNull View translationDivider, @NonNull TextView translationText) {
    this.rootView = rootView;
    this.llTranslationArea = llTranslationArea;
    this.llTranslationFooter = llTranslationFooter;
    this.messageLoading = messageLoading;
    this.messageText = messageText;
    this.translationDivider = translationDivider;
    this.translationText = translationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageTextViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageTextViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned View is the inflated root that bind expects; the
    // requested attach is done with addView afterwards.
    View root =
        inflater.inflate(R.layout.normal_chat_message_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageTextViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from this labeled block leaves id naming the failing
    // child. With llTranslationArea, llTranslationFooter and messageLoading found but messageText
    // absent, the report names messageText, and the later translation views are never looked up.
    missingId: {
      id = R.id.llTranslationArea;
      LinearLayout llTranslationArea = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTranslationArea == null) {
        break missingId;
      }

      id = R.id.llTranslationFooter;
      LinearLayout llTranslationFooter = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTranslationFooter == null) {
        break missingId;
      }

      id = R.id.messageLoading;
      ProgressBar messageLoading = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
      if (messageLoading == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.translationDivider;
      View translationDivider = CommonUtils.findChildViewById(id, rootView);
      if (translationDivider == null) {
        break missingId;
      }

      id = R.id.translationText;
      TextView translationText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (translationText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new NormalChatMessageTextViewHolderBinding((LinearLayout) rootView, llTranslationArea,
          llTranslationFooter, messageLoading, messageText, translationDivider, translationText);
    }
    ErrorReporter.report(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
