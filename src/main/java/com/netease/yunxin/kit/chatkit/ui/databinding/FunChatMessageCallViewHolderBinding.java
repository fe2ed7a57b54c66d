/*
 * Binds the call message layout, a LinearLayout root with two icons and a text view, to typed
 * fields. inflate builds the tree from R.layout.fun_chat_message_call_view_holder and hands it to
 * bind. bind looks up the three children by ID in order, then either returns the binding or
 * reports the first missing one and throws.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding implementation for R.layout.fun_chat_message_call_view_holder.
 */
public final class FunChatMessageCallViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires both icon fields, so a layout that leaves either out fails at bind time, not
   * when the icon is first used.
   */
  @NonNull
  public final ImageView chatMessageCallIconIn;

  @NonNull
  public final ImageView chatMessageCallIconOut;

  @NonNull
  public final TextView chatMessageCallText;

  private FunChatMessageCallViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatMessageCallIconIn, @NonNull ImageView chatMessageCallIconOut,
      @NonNull TextView chatMessageCallText) {
    this.rootView = rootView;
    this.chatMessageCallIconIn = chatMessageCallIconIn;
    this.chatMessageCallIconOut = chatMessageCallIconOut;
    this.chatMessageCallText = chatMessageCallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageCallViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageCallViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_chat_message_call_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageCallViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return, with id naming the view that
    // was absent.
    missingId: {
      id = R.id.chat_message_call_icon_in;
      // Cast before the null check, so a non-ImageView under this ID throws a ClassCastException
      // instead of the missing-view report.
      ImageView chatMessageCallIconIn = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageCallIconIn == null) {
        break missingId;
      }

      id = R.id.chat_message_call_icon_out;
      ImageView chatMessageCallIconOut = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageCallIconOut == null) {
        break missingId;
      }

      id = R.id.chat_message_call_text;
      TextView chatMessageCallText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (chatMessageCallText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Another root type throws a ClassCastException here, after
      // all three lookups have passed.
      return new FunChatMessageCallViewHolderBinding((LinearLayout) rootView, chatMessageCallIconIn,
          chatMessageCallIconOut, chatMessageCallText);
    }
    // Example: if both icons are found but chat_message_call_text is not, id is
    // R.id.chat_message_call_text and the reported name ends in id/chat_message_call_text.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reported first, then thrown, so bind never returns with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
