/*
 * Binds the translate language dialog: a ConstraintLayout root with a close icon, a title, a
 * FrameLayout language container and a RecyclerView for the language list. The inflate overloads
 * inflate the dialog layout and hand the root to bind, which checks the close icon, container,
 * list and title in that order. A binding is returned only when all four are present; otherwise
 * the first missing one is named in the report.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatAiTranslateLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout languageContainer;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final TextView titleTv;

  private ChatAiTranslateLanguageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull FrameLayout languageContainer,
      @NonNull RecyclerView languageRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.languageContainer = languageContainer;
    this.languageRv = languageRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAiTranslateLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAiTranslateLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_ai_translate_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAiTranslateLanguageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before it looks the view up, so a break always leaves id
    // naming the view that failed; swapping those two statements would name the wrong ID.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      FrameLayout languageContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.languageRv;
      RecyclerView languageRv = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (languageRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; the four children
      // were all found under that same root.
      return new ChatAiTranslateLanguageDialogBinding((ConstraintLayout) rootView, closeIv,
          languageContainer, languageRv, titleTv);
    }
    // Example: with titleTv absent, the first three lookups pass, id becomes R.id.titleTv, the
    // fourth break lands here, and titleTv is the name passed on.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
