/*
 * Turns the view_p2p_audio_on_the_call layout into one object whose final fields point straight at
 * its child views. Control runs from inflate to bind to the private constructor. inflate builds
 * the view tree and can attach it to a parent. bind finds each required child by id in a fixed
 * order and casts it. The constructor stores the results. An instance exists only when every
 * lookup succeeds; otherwise bind reports the first id that was not found and returns null, so
 * callers of either factory must check the result.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * 语音通话界面
 */
public final class ViewP2pAudioOnTheCallBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same reference as rootView, because bind casts the root once and passes that object
   * for both parameters.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flUserAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFloatingWindow;

  @NonNull
  public final ImageView ivSwitchTipClose;

  @NonNull
  public final ImageView ivUserInnerAvatar;

  @NonNull
  public final Group switchTypeTipGroup;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvSwitchTip;

  @NonNull
  public final TextView tvUserInnerAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has null-checked every child before calling
   * here.
   */
  private ViewP2pAudioOnTheCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flUserAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivFloatingWindow, @NonNull ImageView ivSwitchTipClose,
      @NonNull ImageView ivUserInnerAvatar, @NonNull Group switchTypeTipGroup,
      @NonNull TextView tvCountdown, @NonNull TextView tvOtherCallTip,
      @NonNull TextView tvSwitchTip, @NonNull TextView tvUserInnerAvatar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flUserAvatar = flUserAvatar;
    this.ivBg = ivBg;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivSwitchTipClose = ivSwitchTipClose;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.switchTypeTipGroup = switchTypeTipGroup;
    this.tvCountdown = tvCountdown;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvSwitchTip = tvSwitchTip;
    this.tvUserInnerAvatar = tvUserInnerAvatar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewP2pAudioOnTheCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ViewP2pAudioOnTheCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so attachment happens once below and only on request.
    android.view.View root = inflater.inflate(R.layout.view_p2p_audio_on_the_call, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewP2pAudioOnTheCallBinding bind(@NonNull android.view.View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and lands on
    // the error path with id still holding the id that failed.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups stop at the first miss, so only one id is ever reported: if ivBg is found but
      // ivFloatingWindow is not, id ends as R.id.ivFloatingWindow and the ids after it are never
      // checked.
      id = R.id.flUserAvatar;
      FrameLayout flUserAvatar = (FrameLayout) CommonUtils.findChildView(id, rootView);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) CommonUtils.findChildView(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivFloatingWindow;
      ImageView ivFloatingWindow = (ImageView) CommonUtils.findChildView(id, rootView);
      if (ivFloatingWindow == null) {
        break missingId;
      }

      id = R.id.ivSwitchTipClose;
      ImageView ivSwitchTipClose = (ImageView) CommonUtils.findChildView(id, rootView);
      if (ivSwitchTipClose == null) {
        break missingId;
      }

      id = R.id.ivUserInnerAvatar;
      ImageView ivUserInnerAvatar = (ImageView) CommonUtils.findChildView(id, rootView);
      if (ivUserInnerAvatar == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper that controls the visibility of the views it
      // references, yet it is still a required child here like any other.
      id = R.id.switchTypeTipGroup;
      Group switchTypeTipGroup = (Group) CommonUtils.findChildView(id, rootView);
      if (switchTypeTipGroup == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchTip;
      TextView tvSwitchTip = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvSwitchTip == null) {
        break missingId;
      }

      id = R.id.tvUserInnerAvatar;
      TextView tvUserInnerAvatar = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) CommonUtils.findChildView(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      return new ViewP2pAudioOnTheCallBinding((ConstraintLayout) rootView, clRoot, flUserAvatar,
          ivBg, ivFloatingWindow, ivSwitchTipClose, ivUserInnerAvatar, switchTypeTipGroup,
          tvCountdown, tvOtherCallTip, tvSwitchTip, tvUserInnerAvatar, tvUserName);
    }
    // getResourceName yields the full package:type/entry name, so the message shows a readable id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // A missing view yields null rather than an exception, so code holding the result must check
    // it before touching any field.
    return null;
  }
}
