/*
 * Binds view_item_group_member_on_the_call_layout, one member cell with a focus marker, an avatar,
 * two text views and a FrameLayout for video. ViewGroupMemberPageBinding calls bind once per cell
 * on a view it has already found, while inflate builds a standalone cell from the layout. bind
 * resolves the same five ids in the same order as ViewGroupMemberItemBinding. On a missing view it
 * reports the name and returns null rather than throwing.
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

public final class ViewItemGroupMemberOnTheCallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View focusFlag;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvTipToAccept;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final FrameLayout userVideoView;

  private ViewItemGroupMemberOnTheCallLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ViewItemGroupMemberOnTheCallLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGroupMemberOnTheCallLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the cell root itself rather than parent, so bind receives the ConstraintLayout
    // it casts.
    View root = inflater.inflate(R.layout.view_item_group_member_on_the_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGroupMemberOnTheCallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, with focusFlag present but ivUserAvatar absent, the break leaves id equal to
    // R.id.ivUserAvatar, and the remaining three lookups do not run.
    missingId: {
      id = R.id.focusFlag;
      View focusFlag = CommonUtils.findChildViewById(id, rootView);
      if (focusFlag == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvTipToAccept;
      TextView tvTipToAccept = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipToAccept == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userVideoView;
      FrameLayout userVideoView = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (userVideoView == null) {
        break missingId;
      }

      // All five children were found; the cast requires the cell root to be a ConstraintLayout.
      return new ViewItemGroupMemberOnTheCallLayoutBinding((ConstraintLayout) rootView, focusFlag,
          ivUserAvatar, tvTipToAccept, tvUserName, userVideoView);
    }
    // After reporting, the caller gets null rather than an exception, so it must check the result
    // before reading any field.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
