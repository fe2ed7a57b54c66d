/*
 * Wraps the view_date_info layout, exposing an edit icon plus content and title text views.
 * inflate adds the layout to a required parent and binds parent itself, so the root is the
 * caller's container. bind looks up iv_date_edit, tv_date_content and tv_date_title in that order.
 * It reports the first missing one and returns null instead of a binding.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDateInfoBinding implements ViewBinding {
  /**
   * Holds exactly the view passed to bind, with no cast, so any view type may serve as root.
   */
  private final View rootView;

  public final AppCompatImageView ivDateEdit;

  public final TextView tvDateContent;

  public final TextView tvDateTitle;

  private ViewDateInfoBinding(View rootView, AppCompatImageView ivDateEdit,
      TextView tvDateContent, TextView tvDateTitle) {
    this.rootView = rootView;
    this.ivDateEdit = ivDateEdit;
    this.tvDateContent = tvDateContent;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewDateInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument inflate attaches to parent because parent is non-null here, which is why
    // parent rather than the inflated view goes to bind.
    inflater.inflate(R.layout.view_date_info, parent);
    return bind(parent);
  }

  public static ViewDateInfoBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_date_edit;
      AppCompatImageView ivDateEdit = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivDateEdit == null) {
        break missingId;
      }

      id = R.id.tv_date_content;
      TextView tvDateContent = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDateContent == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDateTitle == null) {
        break missingId;
      }

      return new ViewDateInfoBinding(rootView, ivDateEdit, tvDateContent, tvDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
