/*
 * Binds the view_permission_tip_layout layout, whose root is a LinearLayout, to four required
 * TextView fields. inflate creates the tree and may attach it, then bind checks each child id in
 * turn and builds the binding only when all four are found. A missing child makes bind report its
 * resource name and return null.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewPermissionTipLayoutBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the sibling bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Private, so every binding comes through bind with all four TextView values already
   * null-checked.
   */
  private ViewPermissionTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView negativeBtn, @NonNull TextView positiveBtn, @NonNull TextView tips,
      @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; when attachToParent is true the view is added
    // to parent below, so parent must then be non-null.
    android.view.View root = inflater.inflate(R.layout.view_permission_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPermissionTipLayoutBinding bind(@NonNull android.view.View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null: if negative_btn and positive_btn are found but tips is
      // not, id ends as R.id.tips and tips_title is never looked up.
      id = R.id.negative_btn;
      TextView negativeBtn = (TextView) CommonUtils.findChildView(id, rootView);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      TextView positiveBtn = (TextView) CommonUtils.findChildView(id, rootView);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) CommonUtils.findChildView(id, rootView);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = (TextView) CommonUtils.findChildView(id, rootView);
      if (tipsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new ViewPermissionTipLayoutBinding((LinearLayout) rootView, negativeBtn, positiveBtn,
          tips, tipsTitle);
    }
    // The report carries the full resource name of the missing id, and bind then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
