/*
 * Binds the view_group_member_item layout, exposing a focus marker view, the user's avatar image,
 * two text views and a FrameLayout slot for the user's video. inflate creates the tree and
 * delegates to bind. bind checks five children by id in order and constructs the binding only once
 * all are found; otherwise it reports the missing id and throws.
 * ViewItemGroupMemberOnTheCallLayoutBinding resolves the same five ids in the same order, but it
 * returns null on a missing view instead of throwing.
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

public final class ViewGroupMemberItemBinding implements ViewBinding {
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

  /**
   * A plain FrameLayout. Nothing in this binding puts a video view into it, so its contents come
   * from whoever holds the binding.
   */
  @NonNull
  public final FrameLayout userVideoView;

  private ViewGroupMemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull View focusFlag,
      @NonNull ImageView ivUserAvatar, @NonNull TextView tvTipToAccept, @NonNull TextView tvUserName,
      @NonNull FrameLayout userVideoView) {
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
  public static ViewGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view so it can go straight to bind; a non-null
    // parent only contributes layout params at this point.
    View root = inflater.inflate(R.layout.view_group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if focusFlag and ivUserAvatar exist but tvTipToAccept does not, the break
    // happens with id equal to R.id.tvTipToAccept, and tvUserName and userVideoView are never
    // looked up.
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

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new ViewGroupMemberItemBinding((ConstraintLayout) rootView, focusFlag, ivUserAvatar,
          tvTipToAccept, tvUserName, userVideoView);
    }
    // Only a break reaches this line. id holds the first missing view, whose resource name is
    // reported before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
