/*
 * Binds the chat permission dialog layout to four typed children: a done button, a divider view, a
 * RecyclerView for the items and a title. inflate creates the layout and passes the root to bind,
 * which resolves the ids in a fixed order. bind throws after reporting the first id it cannot
 * find.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewDialogChatPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * Kept as a plain View, so its lookup in bind has no cast, and any view class under divider_h is
   * accepted.
   */
  @NonNull
  public final View dividerH;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogChatPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull View dividerH, @NonNull RecyclerView rvItems,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.dividerH = dividerH;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogChatPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and, if asked, adds the root to parent afterwards; parent must then
   * be non-null.
   */
  @NonNull
  public static ViewDialogChatPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_chat_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btn_done, divider_h, rv_items and tv_title in that order; the first null result
   * leaves id on that view for the report below.
   */
  @NonNull
  public static ViewDialogChatPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong class passes every lookup and then
      // throws ClassCastException.
      return new ViewDialogChatPermissionBinding((ConstraintLayout) rootView, btnDone, dividerH,
          rvItems, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws after reporting, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
