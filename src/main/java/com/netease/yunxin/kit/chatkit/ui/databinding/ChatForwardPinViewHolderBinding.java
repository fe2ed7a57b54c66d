/*
 * Binds the chat_forward_pin_view_holder layout. Its LinearLayout root holds two TextViews, one
 * for a multi-message title and one for message text, plus a ConstraintLayout Placeholder. inflate
 * creates the tree from the layout resource and passes it to bind. bind resolves the three
 * children by id and constructs the holder only when all three are found. Otherwise it reports the
 * missing id and throws NullPointerException.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatForwardPinViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageMultiTitle;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Placeholder placeHolder;

  private ChatForwardPinViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageMultiTitle, @NonNull TextView messageText,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageMultiTitle = messageMultiTitle;
    this.messageText = messageText;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForwardPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatForwardPinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_forward_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatForwardPinViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break id names the missing view, checked in
    // the order title, text, placeholder.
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

      // The resource id is place_holder, in snake_case, while the field is placeHolder.
      id = R.id.place_holder;
      // Placeholder is the ConstraintLayout library widget; any other view class under this id
      // throws ClassCastException.
      Placeholder placeHolder = (Placeholder) CommonUtils.findChildViewById(id, rootView);
      if (placeHolder == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the three children are passed in
      // constructor order.
      return new ChatForwardPinViewHolderBinding((LinearLayout) rootView, messageMultiTitle,
          messageText, placeHolder);
    }
    // Only reachable through a break: the name of the id left in id is reported and then thrown in
    // a NullPointerException, so no null binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
