/*
 * Gives callers typed references to the views of the view_dialog_bottom_share layout. Either
 * inflate overload builds the tree and passes it to bind. bind looks up each required child by
 * resource id in a fixed order and builds the binding only when all of them are found. The root
 * itself doubles as clRootDialog, so the layout's root must be a ConstraintLayout. A missing child
 * is reported through ErrorReporter before bind throws, so a built binding never holds a null
 * view.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * 底部分享
 */
public final class ViewDialogBottomShareBinding implements ViewBinding {
  /**
   * This is the same object as clRootDialog, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnInviteLog;

  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llCopyLink;

  @NonNull
  public final LinearLayoutCompat llWx;

  @NonNull
  public final LinearLayoutCompat llWxMoment;

  @NonNull
  public final AppCompatTextView tvInviteCode;

  @NonNull
  public final AppCompatTextView tvInviteDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogBottomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnInviteLog, @NonNull ConstraintLayout clRootDialog,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llCopyLink,
      @NonNull LinearLayoutCompat llWx, @NonNull LinearLayoutCompat llWxMoment,
      @NonNull AppCompatTextView tvInviteCode, @NonNull AppCompatTextView tvInviteDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnInviteLog = btnInviteLog;
    this.clRootDialog = clRootDialog;
    this.ivClose = ivClose;
    this.llCopyLink = llCopyLink;
    this.llWx = llWx;
    this.llWxMoment = llWxMoment;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteDesc = tvInviteDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root itself, so a caller that adds it to a dialog shows the same tree the
   * public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewDialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params while
    // the next lines decide on attaching. Calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_dialog_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomShareBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first child that
    // was found missing.
    int id;
    missingId: {
      id = R.id.btn_invite_log;
      AppCompatTextView btnInviteLog = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnInviteLog == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup. A root of another type throws ClassCastException
      // here and never reaches the missing-id report.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      // For example, if iv_close is absent, id still equals R.id.iv_close at the break, so the
      // report names that resource and the lookups from ll_copy_link onward never run.
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayoutCompat llCopyLink = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayoutCompat llWx = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wx_moment;
      LinearLayoutCompat llWxMoment = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llWxMoment == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      AppCompatTextView tvInviteCode = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_desc;
      AppCompatTextView tvInviteDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what keeps the @NonNull
      // fields true.
      return new ViewDialogBottomShareBinding((ConstraintLayout) rootView, btnInviteLog,
          clRootDialog, ivClose, llCopyLink, llWx, llWxMoment, tvInviteCode, tvInviteDesc, tvTitle);
    }
    // Reached only through a break. The report names the missing resource, and then a
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If report returns normally, this throw still stops construction, so no caller receives a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
