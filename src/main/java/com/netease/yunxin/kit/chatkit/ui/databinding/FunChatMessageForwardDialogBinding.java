/*
 * Binds the forward dialog's layout, a LinearLayout root with three required text views. inflate
 * builds the tree and passes its root to bind. bind looks up the children in order and, after
 * reporting the name of the first missing id, throws NullPointerException.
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

public final class FunChatMessageForwardDialogBinding implements ViewBinding {
  @UiThread
  @NonNull
  public static FunChatMessageForwardDialogBinding bind(@UiThread @NonNull View view) {
    int id;
    // Lookups run cancelTv, p2pTv, then teamTv; a missing one leaves its id in id and jumps past
    // the return.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = (TextView) CommonUtils.findChildViewById(id, view);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.p2pTv;
      TextView p2pTv = (TextView) CommonUtils.findChildViewById(id, view);
      if (p2pTv == null) {
        break missingId;
      }

      id = R.id.teamTv;
      TextView teamTv = (TextView) CommonUtils.findChildViewById(id, view);
      if (teamTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FunChatMessageForwardDialogBinding((LinearLayout) view, cancelTv, p2pTv, teamTv);
    }
    // The report and the exception carry the same message, built from the full resource name of
    // the missing id.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FunChatMessageForwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageForwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fun_chat_message_forward_dialog, parent, false);
    // The manual attach calls addView on parent, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView p2pTv;

  @NonNull
  public final TextView teamTv;

  private FunChatMessageForwardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView p2pTv, @NonNull TextView teamTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.p2pTv = p2pTv;
    this.teamTv = teamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
