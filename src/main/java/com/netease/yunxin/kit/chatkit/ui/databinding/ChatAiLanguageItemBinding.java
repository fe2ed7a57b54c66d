/*
 * Binds a language choice item whose FrameLayout root also serves as chatMessageActionItem and
 * holds a RadioButton. Inflation through either overload ends in bind, where only the radio button
 * lookup has to succeed.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatAiLanguageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatMessageActionItem;

  @NonNull
  public final RadioButton languageItemBtn;

  private ChatAiLanguageItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatMessageActionItem, @NonNull RadioButton languageItemBtn) {
    this.rootView = rootView;
    this.chatMessageActionItem = chatMessageActionItem;
    this.languageItemBtn = languageItemBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAiLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAiLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null here, so the root gets no layout params from
    // a parent.
    View root = inflater.inflate(R.layout.chat_ai_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAiLanguageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the action item view, so two constructor arguments are the same object; id is
      // not set before this, which is why the only break comes after id is assigned.
      FrameLayout chatMessageActionItem = (FrameLayout) rootView;

      id = R.id.languageItemBtn;
      RadioButton languageItemBtn = (RadioButton) CommonUtils.findChildViewById(id, rootView);
      if (languageItemBtn == null) {
        break missingId;
      }

      return new ChatAiLanguageItemBinding((FrameLayout) rootView, chatMessageActionItem,
          languageItemBtn);
    }
    // Only languageItemBtn can be missing, so this path always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
