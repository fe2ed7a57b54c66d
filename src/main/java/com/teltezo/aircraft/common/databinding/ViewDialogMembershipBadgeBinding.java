/*
 * Gives typed access to the view_dialog_membership_badge layout. It has a framework LinearLayout
 * root, cancel and privileges text buttons, badge and wordmark images, and a message text. inflate
 * builds the layout and passes its root to bind. bind finds the five children by ID in a fixed
 * order and builds the binding only when all are present. Otherwise it reports the first missing
 * ID by resource name and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file view_dialog_membership_badge.xml.
 */
public final class ViewDialogMembershipBadgeBinding implements ViewBinding {
  /**
   * Typed as the framework LinearLayout, not the compat class, so the cast in bind needs a root of
   * that class or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnPrivileges;

  /**
   * ivBadge and ivWordmark are typed as framework ImageView, so their casts also accept subclasses
   * such as AppCompatImageView.
   */
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivWordmark;

  /**
   * Typed as TextView, not AppCompatTextView like the buttons, so any TextView subclass under
   * tv_message passes the cast.
   */
  @NonNull
  public final TextView tvMessage;

  private ViewDialogMembershipBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnPrivileges,
      @NonNull ImageView ivBadge, @NonNull ImageView ivWordmark, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPrivileges = btnPrivileges;
    this.ivBadge = ivBadge;
    this.ivWordmark = ivWordmark;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDialogMembershipBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so layout params resolve, then attaches only when asked; attaching
   * needs a non-null parent.
   */
  public static ViewDialogMembershipBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_membership_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogMembershipBadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The lookups run in this order: btn_cancel, btn_privileges, iv_badge, iv_wordmark,
    // tv_message. With two views missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_privileges;
      AppCompatTextView btnPrivileges = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnPrivileges == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_wordmark;
      ImageView ivWordmark = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivWordmark == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if view_dialog_membership_badge's root is not a
      // LinearLayout.
      return new ViewDialogMembershipBadgeBinding((LinearLayout) rootView, btnCancel, btnPrivileges,
          ivBadge, ivWordmark, tvMessage);
    }
    // Resolves the failed ID to its resource name for the reported message, then bind returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
