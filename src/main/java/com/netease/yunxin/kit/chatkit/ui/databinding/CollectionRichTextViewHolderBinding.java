/*
 * Binds the collection rich-text item layout: a title, a content text and a ConstraintLayout
 * Placeholder under a LinearLayout root. inflate builds the layout detached, optionally adds it to
 * the parent, then calls bind. bind looks up the three children in order and stops at the first
 * one that comes back null. It then reports that id's resource name and returns null rather than a
 * holder.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class CollectionRichTextViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final Placeholder placeHolder;

  private CollectionRichTextViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContent, @NonNull TextView messageTitle,
      @NonNull Placeholder placeHolder) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionRichTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionRichTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent set layout parameters without attaching. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.collection_rich_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionRichTextViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search. If messageContent is found but messageTitle is not, the
    // break leaves id at R.id.messageTitle and that view is the one reported.
    missingId: {
      id = R.id.messageContent;
      TextView messageContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.place_holder;
      // The cast requires a Placeholder. A view of another type throws ClassCastException before
      // the null check runs.
      Placeholder placeHolder = (Placeholder) CommonUtils.findChildViewById(id, rootView);
      if (placeHolder == null) {
        break missingId;
      }

      return new CollectionRichTextViewHolderBinding((LinearLayout) rootView, messageContent,
          messageTitle, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Returned only when a lookup failed, so callers must check for null.
    return null;
  }
}
