/*
 * Binds the team_search_activity layout, whose ConstraintLayout root holds ten required children,
 * from empty_layout to tv_title, as typed public fields. inflate produces the tree and delegates
 * to bind, which looks each child up in turn. bind reaches the constructor only once all ten have
 * been found. A miss is reported by its resource name and ends bind with a NullPointerException,
 * so a caller never receives a binding with null fields.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * The root is held privately and is reachable only through getRoot(); no public field exposes it.
 */
public final class TeamSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView emptyStateIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * The view under et_account must be an EditText or a subclass. Any other TextView there fails
   * the cast in bind with ClassCastException.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private TeamSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView emptyStateIv,
      @NonNull TextView emptyTv, @NonNull EditText etAccount, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull LinearLayout layoutInput,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyStateIv = emptyStateIv;
    this.emptyTv = emptyTv;
    this.etAccount = etAccount;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.layoutInput = layoutInput;
    this.layoutTitle = layoutTitle;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // attaching it. addView does the attaching afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.team_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, and each one assigns id before searching, so the first
    // missing view in that order is the one named. With empty_layout through et_account present
    // and iv_back absent, the report names iv_back and the five later ids are never checked.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_iv;
      ImageView emptyStateIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than as a missing-id
      // report.
      return new TeamSearchActivityBinding((ConstraintLayout) rootView, emptyLayout, emptyStateIv,
          emptyTv, etAccount, ivBack, ivClear, layoutInput, layoutTitle, tvMore, tvTitle);
    }
    // getResourceName turns the remembered id into its full name for the report. The method then
    // throws instead of returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
