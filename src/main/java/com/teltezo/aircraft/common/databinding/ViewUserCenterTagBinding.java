/*
 * Binds the view_user_center_tag layout: a RecyclerView of tags, a tag text and a divider. inflate
 * inflates the layout into a required parent and binds that parent as the root. bind looks up the
 * three children in order. Any failure, whether a null parent or a missing child, is first passed
 * to ErrorReporter.report and then thrown as a NullPointerException carrying the same text, so a
 * caller never receives a null binding.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewUserCenterTagBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final View rootView;

  /**
   * Only the reference is held here; bind sets no adapter or layout manager on it.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvTags;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTag;

  @androidx.annotation.NonNull
  public final View vDivider;

  private ViewUserCenterTagBinding(@androidx.annotation.NonNull View rootView,
      @androidx.annotation.NonNull RecyclerView rvTags,
      @androidx.annotation.NonNull AppCompatTextView tvTag, @androidx.annotation.NonNull View vDivider) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.tvTag = tvTag;
    this.vDivider = vDivider;
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewUserCenterTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent) {
    if (parent != null) {
      // The views are attached to parent by this call, so parent itself is what bind searches and
      // keeps as the root.
      inflater.inflate(R.layout.view_user_center_tag, parent);
      return bind(parent);
    }
    // With no parent there is no inflation; the error is reported and thrown.
    ErrorReporter.report("parent");
    throw new NullPointerException("parent");
  }

  @androidx.annotation.NonNull
  public static ViewUserCenterTagBinding bind(@androidx.annotation.NonNull View rootView) {
    // id records the last ID tried. The failure message after the block depends on it being the
    // lookup that returned null.
    int id;
    missingId: {
      id = R.id.rv_tags;
      RecyclerView rvTags = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = CommonUtils.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new ViewUserCenterTagBinding(rootView, rvTags, tvTag, vDivider);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // The message is rebuilt from the same id, so the reported text and the exception text are
    // identical.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
