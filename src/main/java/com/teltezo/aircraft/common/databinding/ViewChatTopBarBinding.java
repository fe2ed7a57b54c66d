/*
 * Gives typed access to the view_chat_top_bar layout: four AppCompatImageView fields and a title
 * AppCompatTextView under a ConstraintLayout root. inflate creates the layout, attaches it to a
 * parent only when asked, and hands the root to bind. bind resolves the five IDs in order and
 * builds the binding only if all of them are present. Otherwise the resource name of the first
 * absent ID goes to ErrorReporter and null is returned.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewChatTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivWantWechat;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  private ViewChatTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivNotice, @NonNull AppCompatImageView ivWantWechat,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivNotice = ivNotice;
    this.ivWantWechat = ivWantWechat;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_top_bar, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with parent null this call throws
      // NullPointerException, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves the block with id still set to that lookup's ID; if iv_notice is
    // absent, for example, iv_back and iv_more have already succeeded, iv_notice's name is
    // reported and the two later lookups never run.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_want_wechat;
      AppCompatImageView ivWantWechat = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivWantWechat == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ViewChatTopBarBinding((ConstraintLayout) rootView, ivBack, ivMore, ivNotice,
          ivWantWechat, tvToolbarTitle);
    }
    // getResourceName, called on the root's resources, turns the integer ID into its full resource
    // name so that the report is readable.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
