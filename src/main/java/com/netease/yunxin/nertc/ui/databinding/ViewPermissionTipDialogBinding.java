/*
 * Binds the view_permission_tip_dialog layout to four required child fields under a
 * ConstraintLayout root. inflate creates the tree, optionally attaches it, and passes it to bind,
 * which looks up each child in turn. The first lookup that returns null stops bind, which reports
 * that id's resource name and returns null.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * permission tip dialog
 */
public final class ViewPermissionTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast and accepts a view of any type with this id.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipOk;

  @NonNull
  public final TextView tvTipTitle;

  private ViewPermissionTipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View divide,
      @NonNull TextView tvTipContent, @NonNull TextView tvTipOk, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.divide = divide;
    this.tvTipContent = tvTipContent;
    this.tvTipOk = tvTipOk;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewPermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it gets the view through addView below when
    // attachToParent is true, which then requires parent to be non-null.
    android.view.View root = inflater.inflate(R.layout.view_permission_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPermissionTipDialogBinding bind(@NonNull android.view.View rootView) {
    int id;
    // A missing child breaks here with id set to the failed lookup, skipping construction.
    missingId: {
      id = R.id.divide;
      View divide = CommonUtils.findChildView(id, rootView);
      if (divide == null) {
        break missingId;
      }

      // Each lookup overwrites id first, so id always names the check in progress when the block
      // is left.
      id = R.id.tv_tip_content;
      TextView tvTipContent = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_ok;
      TextView tvTipOk = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvTipOk == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups, so a root of the
      // wrong type fails with ClassCastException even when every child is present.
      return new ViewPermissionTipDialogBinding((ConstraintLayout) rootView, divide, tvTipContent,
          tvTipOk, tvTipTitle);
    }
    // Reports the package:type/entry name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers get null instead of a binding and must check for it.
    return null;
  }
}
