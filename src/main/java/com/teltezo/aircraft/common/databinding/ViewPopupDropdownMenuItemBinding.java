/*
 * Binds the parts of one dropdown menu row into public final fields on a LinearLayoutCompat root:
 * a divider, check and icon images, a content container and a title. inflate creates a fresh row
 * root, adds it to parent only when attachToParent is true, and binds against that root. bind
 * looks the five children up in declaration order. At the first missing one, it reports that
 * view's resource name through ErrorReporter.report and returns null.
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

import com.google.android.material.divider.MaterialDivider;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding class for {@code R.layout.view_popup_dropdown_menu_item}.
 */
public final class ViewPopupDropdownMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewPopupDropdownMenuItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialDivider divider, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat llContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupDropdownMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root's layout_ attributes yield
    // no layout parameters and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupDropdownMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row out of parent during inflation. Attaching happens below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_popup_dropdown_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupDropdownMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break names the first gap: if divider, iv_check and
    // iv_icon are found but ll_content is not, the report names ll_content and tv_title is never
    // checked.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) CommonUtils.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewPopupDropdownMenuItemBinding((LinearLayoutCompat) rootView, divider, ivCheck,
          ivIcon, llContent, tvTitle);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
