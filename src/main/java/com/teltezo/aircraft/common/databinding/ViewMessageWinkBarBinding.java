/*
 * Collects the six child views of the message wink bar layout into public final fields, among them
 * the avatar row and the title and tip texts. inflate adds the layout's views to a required parent
 * and then runs bind on that parent, so the binding's root is the parent rather than a new view.
 * bind looks the children up in field-declaration order and stops at the first absent one. It
 * reports that view's resource name through ErrorReporter.report and returns null.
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
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding class for {@code R.layout.view_message_wink_bar}.
 */
public final class ViewMessageWinkBarBinding implements ViewBinding {
  /**
   * Holds the view the children were found under; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View ivBadge;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final LinearLayoutCompat llAvatars;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewMessageWinkBarBinding(@NonNull View rootView, @NonNull View ivBadge,
      @NonNull AppCompatImageView ivEndIcon, @NonNull AppCompatImageView ivStartIcon,
      @NonNull LinearLayoutCompat llAvatars, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.llAvatars = llAvatars;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageWinkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported as "parent" and gives null, because the inflated views are only
    // reached again through the parent passed to bind.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    inflater.inflate(R.layout.view_message_wink_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMessageWinkBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_badge;
      // ivBadge is kept as a plain View, so no cast can fail here. The typed lookups that follow
      // throw ClassCastException if the view with that ID is of another class.
      View ivBadge = CommonUtils.findChildViewById(id, rootView);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      AppCompatImageView ivEndIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      AppCompatImageView ivStartIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.ll_avatars;
      LinearLayoutCompat llAvatars = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llAvatars == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMessageWinkBarBinding(rootView, ivBadge, ivEndIcon, ivStartIcon, llAvatars,
          tvTip, tvTitle);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
