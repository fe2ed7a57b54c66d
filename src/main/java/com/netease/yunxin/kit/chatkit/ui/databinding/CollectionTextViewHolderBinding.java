/*
 * Binds the collection text item layout, a single message text view under a FrameLayout root.
 * inflate builds the layout detached, attaches it to the parent on request, and passes it to bind.
 * If the text view cannot be found, bind reports its resource name and returns null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class CollectionTextViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  private CollectionTextViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent set to true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.collection_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionTextViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break always leaves id as R.id.messageText, so any report names
    // that view.
    missingId: {
      id = R.id.messageText;
      TextView messageText = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top-level view must be one.
      return new CollectionTextViewHolderBinding((FrameLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The caller gets null when messageText is missing.
    return null;
  }
}
