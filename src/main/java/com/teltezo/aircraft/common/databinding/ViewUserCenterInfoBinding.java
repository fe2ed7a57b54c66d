/*
 * Binds five children of the view_user_center_info layout: a check image, tag, title and value
 * texts, and a divider. inflate requires a parent, inflates the layout into it and binds that
 * parent, which becomes the root returned by getRoot. bind walks the IDs in a fixed order and
 * stops at the first lookup that returns null. It then reports that ID's resource name through
 * ErrorReporter and returns null. A null parent is likewise reported and yields null without any
 * inflation.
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

public final class ViewUserCenterInfoBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final View rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivCheck;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvItemTag;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvItemTitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvItemValue;

  /**
   * Kept as a plain View, so bind stores the lookup result without a cast and any view class is
   * accepted for this ID.
   */
  @androidx.annotation.NonNull
  public final View vDivider;

  private ViewUserCenterInfoBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull AppCompatImageView ivCheck,
      @androidx.annotation.NonNull AppCompatTextView tvItemTag,
      @androidx.annotation.NonNull AppCompatTextView tvItemTitle,
      @androidx.annotation.NonNull AppCompatTextView tvItemValue, @androidx.annotation.NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvItemTag = tvItemTag;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
    this.vDivider = vDivider;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewUserCenterInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent) {
    if (parent != null) {
      // Inflating into parent attaches the views there, and the following bind searches parent for
      // them. Both calls must therefore use the same parent.
      inflater.inflate(R.layout.view_user_center_info, parent);
      return bind(parent);
    }
    ErrorReporter.report("parent");
    return null;
  }

  @androidx.annotation.NonNull
  public static ViewUserCenterInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // After a break, id still holds the failing ID. For example, if the first four views are found
    // but v_divider is not, the message names v_divider.
    int id;
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      AppCompatTextView tvItemTag = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatTextView tvItemValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new ViewUserCenterInfoBinding(rootView, ivCheck, tvItemTag, tvItemTitle, tvItemValue,
          vDivider);
    }
    // getResourceName converts the numeric ID back to its resource name for the message. It runs
    // only on the failure path, for the single ID that failed.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
