/*
 * Binds the conversation_header_layout, a ConstraintLayout holding a divider view and a horizontal
 * RecyclerView. bind resolves the two children in turn. It then either builds the binding or
 * reports the first missing id and returns null.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.conversationkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ConversationHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  private ConversationHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalLine, @NonNull RecyclerView horizontalRecyclerView) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.horizontalRecyclerView = horizontalRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConversationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params for the inflated root. When attachToParent
   * is true, the parent must be non-null so that addView can run.
   */
  public static ConversationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.horizontalLine;
      // horizontalLine is kept as a plain View, so no cast is applied and a view of any type with
      // this id is accepted.
      View horizontalLine = CommonUtils.findChildViewById(id, rootView);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontalRecyclerView;
      // The RecyclerView cast throws ClassCastException if the view with this id has another type.
      // Only a null result goes to the report path.
      RecyclerView horizontalRecyclerView =
          (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      // Only the root is cast here. A root that is not a ConstraintLayout throws
      // ClassCastException instead of being reported.
      return new ConversationHeaderLayoutBinding((ConstraintLayout) rootView, horizontalLine,
          horizontalRecyclerView);
    }
    // id still holds the id whose lookup failed. Its resource name makes the report readable
    // without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
