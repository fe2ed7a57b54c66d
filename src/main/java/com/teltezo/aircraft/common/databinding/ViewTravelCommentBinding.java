/*
 * Binds the view_travel_comment item layout, whose ConstraintLayout root is exposed both through
 * getRoot and as clItem, together with one expandable comment text child. inflate creates the
 * layout unattached, adds it to parent only when asked and then calls bind. bind casts the root
 * and looks up the text child by ID; if the child is missing it reports the resource name and
 * throws NullPointerException.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.expandlayout.ExpandableTextView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewTravelCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ExpandableTextView commentContent;

  private ViewTravelCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ExpandableTextView commentContent) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.commentContent = commentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the new layout rather than at the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_travel_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelCommentBinding bind(@NonNull View rootView) {
    // The root view is the item layout itself; the comment text is looked up as a child.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException and is not reported by ID.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.comment_content;
      ExpandableTextView commentContent = (ExpandableTextView) CommonUtils.findChildViewById(id, rootView);
      if (commentContent == null) {
        break missingId;
      }

      // rootView is cast again here, so one object fills both rootView and clItem.
      return new ViewTravelCommentBinding((ConstraintLayout) rootView, clItem, commentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
