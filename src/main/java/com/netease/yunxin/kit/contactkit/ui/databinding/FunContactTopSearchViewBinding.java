/*
 * Binds a layout whose ConstraintLayout root holds an ImageView and a TextView found by id, and
 * also exposes the root itself as searchLayout. inflate builds the tree and passes the root to
 * bind, which reports and returns null when either lookup fails.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunContactTopSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  /**
   * This is the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView tvTip;

  private FunContactTopSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTip, @NonNull ConstraintLayout searchLayout, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.searchLayout = searchLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FunContactTopSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FunContactTopSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_contact_top_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only ivTip and tvTip can fail; searchLayout needs no lookup, so it can never trigger the
   * report.
   */
  public static FunContactTopSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTip;
      ImageView ivTip = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTip == null) {
        break missingId;
      }

      // The root view itself serves as the search layout.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      // id must be reassigned before this lookup; otherwise a missing tvTip would be reported
      // under ivTip's name.
      id = R.id.tvTip;
      TextView tvTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, as the earlier cast for searchLayout already
      // did, so a different root type fails there first.
      return new FunContactTopSearchViewBinding((ConstraintLayout) rootView, ivTip, searchLayout,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
