/*
 * Binds the four image layers of the view_user_chat_btn layout: background, glass, icon and badge.
 * inflate inflates the layout into a required parent and binds that parent as the root. bind then
 * checks each image by ID in a fixed order. If the parent is null or any image is absent, the
 * problem goes to ErrorReporter.report first and is then thrown as a NullPointerException, so the
 * method either returns a complete binding or does not return at all.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewUserChatBtnBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final View rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivBg;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivGlass;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivPresentBadge;

  private ViewUserChatBtnBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull AppCompatImageView ivBg,
      @androidx.annotation.NonNull AppCompatImageView ivGlass,
      @androidx.annotation.NonNull AppCompatImageView ivIcon,
      @androidx.annotation.NonNull AppCompatImageView ivPresentBadge) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGlass = ivGlass;
    this.ivIcon = ivIcon;
    this.ivPresentBadge = ivPresentBadge;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewUserChatBtnBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent) {
    if (parent != null) {
      // The views are added under parent by this call, so bind is given parent rather than any
      // inflated result.
      inflater.inflate(R.layout.view_user_chat_btn, parent);
      return bind(parent);
    }
    // A null parent skips inflation; the error is reported and then thrown.
    ErrorReporter.report("parent");
    throw new NullPointerException("parent");
  }

  @androidx.annotation.NonNull
  public static ViewUserChatBtnBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the ID of the most recent lookup. For example, if iv_bg, iv_glass and
    // iv_icon are found but iv_present_badge is not, the message names iv_present_badge.
    int id;
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_glass;
      AppCompatImageView ivGlass = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGlass == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_present_badge;
      AppCompatImageView ivPresentBadge = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivPresentBadge == null) {
        break missingId;
      }

      // The binding is built only after all four lookups have passed their null checks.
      return new ViewUserChatBtnBinding(rootView, ivBg, ivGlass, ivIcon, ivPresentBadge);
    }
    // The message is built once and shared by the report and the exception, so the two texts
    // match.
    String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
    ErrorReporter.report(message);
    throw new NullPointerException(message);
  }
}
