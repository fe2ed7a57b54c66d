/*
 * Binds the contact_alert_dialog_layout layout: a RelativeLayout root with a bottom line view and
 * title, content and positive-button TextViews. inflate creates the tree and hands its root to
 * bind, which looks the four children up in a fixed order and builds the binding only when all are
 * present. A missing child is reported through ErrorReporter and then thrown as a
 * NullPointerException with the same message, so bind either returns a complete binding or throws.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ContactAlertDialogLayoutBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods for the line_bottom element.
   */
  @NonNull public final View lineBottom;

  @NonNull public final TextView tvDialogContent;

  @NonNull public final TextView tvDialogPositive;

  @NonNull public final TextView tvDialogTitle;

  private ContactAlertDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineBottom, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogPositive, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAlertDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as line_bottom, tv_dialog_content, tv_dialog_positive, tv_dialog_title. id is
    // updated before each, so a failure at tv_dialog_positive leaves id equal to
    // R.id.tv_dialog_positive.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = CommonUtils.findChildViewById(id, rootView);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = CommonUtils.findChildViewById(id, rootView);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      TextView tvDialogPositive = CommonUtils.findChildViewById(id, rootView);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = CommonUtils.findChildViewById(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new ContactAlertDialogLayoutBinding((RelativeLayout) rootView, lineBottom,
          tvDialogContent, tvDialogPositive, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throwing here means callers of bind and inflate receive either a binding or this exception,
    // never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
