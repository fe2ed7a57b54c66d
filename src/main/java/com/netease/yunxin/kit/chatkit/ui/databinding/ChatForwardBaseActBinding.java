/*
 * Binds the chat_forward_base_act layout: a LinearLayout root that holds a BackTitleBar and a
 * RecyclerView for messages. inflate builds the tree and passes it to bind. bind builds the holder
 * once both children are found. Otherwise it reports the missing id and throws
 * NullPointerException.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatForwardBaseActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout forwardPageRoot;

  @NonNull
  public final BackTitleBar forwardPageTitle;

  @NonNull
  public final RecyclerView messageView;

  private ChatForwardBaseActBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forwardPageRoot, @NonNull BackTitleBar forwardPageTitle,
      @NonNull RecyclerView messageView) {
    this.rootView = rootView;
    this.forwardPageRoot = forwardPageRoot;
    this.forwardPageTitle = forwardPageTitle;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForwardBaseActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatForwardBaseActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent;
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_forward_base_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatForwardBaseActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // forwardPageRoot is the bound root itself, not a looked-up child, so it is the same object
      // getRoot returns and can never be missing; only its cast to LinearLayout can fail.
      LinearLayout forwardPageRoot = (LinearLayout) rootView;

      // id is set here for the first time, so every break leaves id holding one of the two
      // looked-up children, title first, then message list.
      id = R.id.forwardPageTitle;
      BackTitleBar forwardPageTitle = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (forwardPageTitle == null) {
        break missingId;
      }

      id = R.id.messageView;
      RecyclerView messageView = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (messageView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as forwardPageRoot.
      return new ChatForwardBaseActBinding((LinearLayout) rootView, forwardPageRoot,
          forwardPageTitle, messageView);
    }
    // Reached only through a break: the missing id's resource name is reported and then thrown
    // inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
