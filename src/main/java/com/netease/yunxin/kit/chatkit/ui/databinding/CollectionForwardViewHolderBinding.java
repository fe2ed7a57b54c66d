/*
 * Binds the collection forward item layout: a multi-message title, a text view and a
 * ConstraintLayout Placeholder under a LinearLayout root. inflate builds the layout detached, adds
 * it to the parent only on request, and hands the root to bind. bind finds the three children in
 * order and stops at the first one missing. It reports that id's resource name and throws a
 * NullPointerException, so the caller always gets a complete holder or an exception.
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

public final class CollectionForwardViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageMultiTitle;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Placeholder placeHolder;

  private CollectionForwardViewHolderBinding(@NonNull LinearLayout rootView,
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
  public static CollectionForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionForwardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout parameters. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.collection_forward_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionForwardViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. With both text views present and place_holder missing, id
    // remains R.id.place_holder after the break, and that name goes into the report.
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
      // The cast requires the view with this id to be a Placeholder. Any other type throws
      // ClassCastException before the null check.
      Placeholder placeHolder = (Placeholder) CommonUtils.findChildViewById(id, rootView);
      if (placeHolder == null) {
        break missingId;
      }

      return new CollectionForwardViewHolderBinding((LinearLayout) rootView, messageMultiTitle,
          messageText, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws after reporting, so the @NonNull return is never given null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
