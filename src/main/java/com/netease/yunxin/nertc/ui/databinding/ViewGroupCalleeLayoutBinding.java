/*
 * Binds the view_group_callee_layout tree, giving typed access to its accept and reject images,
 * two user avatar images, a RecyclerView of avatars and five text views. inflate turns the layout
 * into views and passes the root to bind. bind resolves ten children by id in a fixed order and
 * builds the binding only if all of them are present. A missing child is reported through
 * ErrorReporter with its resource name and then thrown as a NullPointerException, so callers get
 * either a complete binding or an exception, never a partial one.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewGroupCalleeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout's top-level view to ConstraintLayout before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserAvatarBlur;

  /**
   * Bound as found. No adapter or layout manager is set on it here, and a RecyclerView shows no
   * items until it has both.
   */
  @NonNull
  public final RecyclerView rvUserAvatar;

  @NonNull
  public final TextView tvAcceptTip;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvOtherCount;

  @NonNull
  public final TextView tvRejectDesc;

  @NonNull
  public final TextView tvUserName;

  private ViewGroupCalleeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccept, @NonNull ImageView ivReject, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivUserAvatarBlur, @NonNull RecyclerView rvUserAvatar,
      @NonNull TextView tvAcceptTip, @NonNull TextView tvOtherCallTip,
      @NonNull TextView tvOtherCount, @NonNull TextView tvRejectDesc,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivReject = ivReject;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarBlur = ivUserAvatarBlur;
    this.rvUserAvatar = rvUserAvatar;
    this.tvAcceptTip = tvAcceptTip;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvOtherCount = tvOtherCount;
    this.tvRejectDesc = tvRejectDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupCalleeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupCalleeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which is what bind expects.
    // With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.view_group_callee_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation leaves root unchanged for bind. When attachToParent is true,
      // parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupCalleeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id on the view that failed. The order of
    // the ten lookups decides which one gets named when several are absent.
    missingId: {
      id = R.id.ivAccept;
      ImageView ivAccept = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserAvatarBlur;
      ImageView ivUserAvatarBlur = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivUserAvatarBlur == null) {
        break missingId;
      }

      id = R.id.rvUserAvatar;
      // Each cast assumes the layout declares that view type. A view of another type with this id
      // makes the cast throw ClassCastException instead of taking the break.
      RecyclerView rvUserAvatar = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView tvAcceptTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAcceptTip == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvOtherCount;
      TextView tvOtherCount = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvOtherCount == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView tvRejectDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRejectDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten views were found; rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new ViewGroupCalleeLayoutBinding((ConstraintLayout) rootView, ivAccept, ivReject,
          ivUserAvatar, ivUserAvatarBlur, rvUserAvatar, tvAcceptTip, tvOtherCallTip, tvOtherCount,
          tvRejectDesc, tvUserName);
    }
    // Example: if ivReject and tvUserName are both absent, id still holds R.id.ivReject when the
    // lookups stop, so only that name is reported. The caller then gets a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // The report happens before the throw, so the name is passed to ErrorReporter even if a caller
    // catches the exception.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
