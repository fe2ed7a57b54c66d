/*
 * Binds the view_switch_call_type_tip_dialog layout to six required children under a
 * ConstraintLayout root. inflate builds the tree and optionally attaches it, then bind finds each
 * child by id and casts those that are TextView. Construction happens only when every id resolves;
 * otherwise bind reports the first missing id and returns null.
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

public final class ViewSwitchCallTypeTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both divider fields are plain View, so bind does no cast for them and accepts any view type
   * under these ids.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final View divideVertical;

  @NonNull
  public final TextView tvTipAccept;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipReject;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Only bind calls this, after null-checking all six children.
   */
  private ViewSwitchCallTypeTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide, @NonNull View divideVertical, @NonNull TextView tvTipAccept,
      @NonNull TextView tvTipContent, @NonNull TextView tvTipReject,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.divide = divide;
    this.divideVertical = divideVertical;
    this.tvTipAccept = tvTipAccept;
    this.tvTipContent = tvTipContent;
    this.tvTipReject = tvTipReject;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSwitchCallTypeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSwitchCallTypeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below runs when attachToParent is
    // true and then needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.view_switch_call_type_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSwitchCallTypeTipDialogBinding bind(@NonNull android.view.View rootView) {
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, not in layout order, so the reported
      // id is the alphabetically first one that is missing.
      id = R.id.divide;
      View divide = CommonUtils.findChildView(id, rootView);
      if (divide == null) {
        break missingId;
      }

      id = R.id.divide_vertical;
      View divideVertical = CommonUtils.findChildView(id, rootView);
      if (divideVertical == null) {
        break missingId;
      }

      // Cast to TextView; a view of another type under this id throws ClassCastException instead
      // of being reported as missing.
      id = R.id.tv_tip_accept;
      TextView tvTipAccept = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvTipAccept == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_reject;
      TextView tvTipReject = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvTipReject == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so their order must match the constructor's
      // parameters exactly; a swap still compiles but binds the wrong views.
      return new ViewSwitchCallTypeTipDialogBinding((ConstraintLayout) rootView, divide,
          divideVertical, tvTipAccept, tvTipContent, tvTipReject, tvTipTitle);
    }
    // Looks up the full resource name of the id that failed and includes it in the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Returns null instead of a binding, so every caller must check the result before using it.
    return null;
  }
}
