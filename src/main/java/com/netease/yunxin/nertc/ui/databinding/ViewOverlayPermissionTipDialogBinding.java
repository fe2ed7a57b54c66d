/*
 * Binds view_overlay_permission_tip_dialog, a ConstraintLayout with a divider view and three text
 * views: tvTipTitle, tvTipContent and tvTipOk. inflate creates the tree and hands it to bind. bind
 * looks up the four children in order and, if one is missing, reports its resource name and
 * returns null.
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

public final class ViewOverlayPermissionTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipOk;

  @NonNull
  public final TextView tvTipTitle;

  private ViewOverlayPermissionTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide, @NonNull TextView tvTipContent, @NonNull TextView tvTipOk,
      @NonNull TextView tvTipTitle) {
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

  @NonNull
  public static ViewOverlayPermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlayPermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ConstraintLayout root for bind; a parent passed in only
    // supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.view_overlay_permission_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverlayPermissionTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divide, tv_tip_content, tv_tip_ok, then tv_tip_title. For example, with only
    // divide present, id is R.id.tv_tip_content at the break.
    missingId: {
      id = R.id.divide;
      View divide = CommonUtils.findChildViewById(id, rootView);
      if (divide == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      // The field names are camel-case forms of the snake_case ids, so tvTipContent holds the view
      // with R.id.tv_tip_content.
      TextView tvTipContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_ok;
      TextView tvTipOk = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipOk == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a ConstraintLayout for the
      // cast.
      return new ViewOverlayPermissionTipDialogBinding((ConstraintLayout) rootView, divide,
          tvTipContent, tvTipOk, tvTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The caller receives null, not an exception, and must check for it before using the fields.
    return null;
  }
}
