/*
 * Binds the three child views of the view_upgrade_tip layout, with the root typed only as View.
 * inflate inflates the layout straight into the given parent and then binds the parent itself, so
 * the parent becomes the binding's root. bind checks the image, the description text and the title
 * text in that order. The first one not found ends the search; its resource name is reported
 * through ErrorReporter and null comes back. A null parent is reported as "parent", and null is
 * returned without inflating.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewUpgradeTipBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final View rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivTip;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTipDesc;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTipTitle;

  private ViewUpgradeTipBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull AppCompatImageView ivTip,
      @androidx.annotation.NonNull AppCompatTextView tvTipDesc,
      @androidx.annotation.NonNull AppCompatTextView tvTipTitle) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.tvTipDesc = tvTipDesc;
    this.tvTipTitle = tvTipTitle;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewUpgradeTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent) {
    if (parent != null) {
      // The two-argument inflate attaches the inflated views to parent. That is why parent, not
      // the inflated result, is what bind receives.
      inflater.inflate(R.layout.view_upgrade_tip, parent);
      return bind(parent);
    }
    ErrorReporter.report("parent");
    return null;
  }

  @androidx.annotation.NonNull
  public static ViewUpgradeTipBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last ID tried, so after a break it names the missing view. For example, if
    // ivTip and tvTipDesc are found but tvTipTitle is not, the message names tv_tip_title.
    int id;
    missingId: {
      id = R.id.iv_tip;
      AppCompatImageView ivTip = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      AppCompatTextView tvTipDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      AppCompatTextView tvTipTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new ViewUpgradeTipBinding(rootView, ivTip, tvTipDesc, tvTipTitle);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
