/*
 * Holds the three children of the fun_chat_forward_pin_view_holder layout, two TextViews and a
 * ConstraintLayout Placeholder, under a LinearLayout root. inflate creates the tree and hands it
 * to bind. bind resolves messageMultiTitle, messageText and place_holder in that order and builds
 * the holder, or reports the first missing ID and returns null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatForwardPinViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView messageMultiTitle;

  public final TextView messageText;

  /**
   * Placeholder is the ConstraintLayout helper view. It is looked up by ID like the text views,
   * even though the root here is a LinearLayout.
   */
  public final Placeholder placeHolder;

  private FunChatForwardPinViewHolderBinding(LinearLayout rootView,
      TextView messageMultiTitle, TextView messageText,
      Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageMultiTitle = messageMultiTitle;
    this.messageText = messageText;
    this.placeHolder = placeHolder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FunChatForwardPinViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FunChatForwardPinViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. The addView below
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_chat_forward_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunChatForwardPinViewHolderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.messageMultiTitle;
      TextView messageMultiTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageMultiTitle == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.place_holder;
      Placeholder placeHolder = (Placeholder) CommonUtils.findChildViewById(id, rootView);
      if (placeHolder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, so a root of another type throws
      // ClassCastException only after all three children were found.
      return new FunChatForwardPinViewHolderBinding((LinearLayout) rootView, messageMultiTitle,
          messageText, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
