/*
 * Binds the view_user_center_tag_item layout, which exposes one text view under a ConstraintLayout
 * root. inflate inflates the layout without attaching it, optionally adds it to the parent, and
 * passes the inflated root to bind. bind requires the tag text view; if it is missing, the
 * resource name of its ID is reported through ErrorReporter and then thrown as a
 * NullPointerException.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewUserCenterTagItemBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTagItem;

  private ViewUserCenterTagItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView tvTagItem) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewUserCenterTagItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated view is returned unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewUserCenterTagItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root, which is what bind must
    // receive. Attaching happens only through addView.
    View root = inflater.inflate(R.layout.view_user_center_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ViewUserCenterTagItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag_item;
      AppCompatTextView tvTagItem = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so getRoot can return it with that type and callers
      // need no cast.
      return new ViewUserCenterTagItemBinding((ConstraintLayout) rootView, tvTagItem);
    }
    // The message is built once and used both for the report and for the exception.
    String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
    ErrorReporter.report(message);
    throw new NullPointerException(message);
  }
}
