/*
 * Binds the view_single_to_group_member_item layout to five required child fields under a
 * ConstraintLayout root. inflate creates the tree, attaches it to parent only on request, and
 * hands it to bind. bind looks up focusFlag, ivUserAvatar, tvTipToAccept, tvUserName and
 * userVideoView in that order, then builds the binding. The first missing one is reported by
 * resource name and yields null.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewSingleToGroupMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type with this id is accepted without a cast.
   */
  @NonNull
  public final View focusFlag;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvTipToAccept;

  @NonNull
  public final TextView tvUserName;

  /**
   * A FrameLayout container; bind casts the found view to FrameLayout, so a view of another type
   * with this id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout userVideoView;

  /**
   * Private; bind calls it only after confirming all five children are non-null.
   */
  private ViewSingleToGroupMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View focusFlag, @NonNull ImageView ivUserAvatar, @NonNull TextView tvTipToAccept,
      @NonNull TextView tvUserName, @NonNull FrameLayout userVideoView) {
    this.rootView = rootView;
    this.focusFlag = focusFlag;
    this.ivUserAvatar = ivUserAvatar;
    this.tvTipToAccept = tvTipToAccept;
    this.tvUserName = tvUserName;
    this.userVideoView = userVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSingleToGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSingleToGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params at this step; attaching happens below, and when it is
    // requested parent must be non-null or addView throws NullPointerException.
    android.view.View root = inflater.inflate(R.layout.view_single_to_group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSingleToGroupMemberItemBinding bind(@NonNull android.view.View rootView) {
    int id;
    missingId: {
      // Breaking out of the labeled block keeps id at the value assigned just before the failing
      // lookup.
      id = R.id.focusFlag;
      View focusFlag = CommonUtils.findChildView(id, rootView);
      if (focusFlag == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = (ImageView) CommonUtils.findChildView(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvTipToAccept;
      TextView tvTipToAccept = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvTipToAccept == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the final lookup, so its id is reported only when all four earlier children were
      // found.
      id = R.id.userVideoView;
      FrameLayout userVideoView = (FrameLayout) CommonUtils.findChildView(id, rootView);
      if (userVideoView == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens here, after the lookups, so a root of the
      // wrong type fails only once all five children exist.
      return new ViewSingleToGroupMemberItemBinding((ConstraintLayout) rootView, focusFlag,
          ivUserAvatar, tvTipToAccept, tvUserName, userVideoView);
    }
    // Turns the failed id into its package:type/entry name, reports it, and bind returns null
    // below, so callers must check the result.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
