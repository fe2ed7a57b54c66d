/*
 * Wraps the inflated activity layout so callers reach its one required child, a FrameLayout,
 * through a typed field instead of a lookup. Both inflate overloads inflate the layout and pass
 * the root to bind, which looks up the child by ID and builds the binding only when it is found.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.conversationkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunConversationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from R.id.conversation_container; the constructor is private, so only bind sets
   * it.
   */
  @NonNull
  public final FrameLayout conversationContainer;

  private FunConversationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout conversationContainer) {
    this.rootView = rootView;
    this.conversationContainer = conversationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // the view is attached below only when asked.
    View root = inflater.inflate(R.layout.fun_conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunConversationActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID, for the
    // message below.
    missingId: {
      id = R.id.conversation_container;
      FrameLayout conversationContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (conversationContainer == null) {
        break missingId;
      }

      return new FunConversationActivityBinding((LinearLayout) rootView, conversationContainer);
    }
    // Turns the numeric ID into its resource name so the report names the missing view; bind then
    // returns null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
