/*
 * Collects the twelve named children of the activity_level layout under its root ConstraintLayout
 * into final fields, among them a LevelImageView, a TopBar, a child ConstraintLayout, two
 * LinearLayoutCompat containers and six text views. inflate creates the view tree, optionally adds
 * it to a parent and passes it to bind. bind resolves the children one by one in alphabetical id
 * order and builds the binding only if none is missing. Any missing child ends the search and is
 * reported by resource name.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by cl_bottom, distinct from the root, which is kept only in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LevelImageView ivLevel;

  @NonNull
  public final LinearLayoutCompat llContainer;

  /**
   * Typed LinearLayoutCompat despite its tab prefix; bind casts to that type, so the layout must
   * use it or a subclass at tab_title.
   */
  @NonNull
  public final LinearLayoutCompat tabTitle;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Thirteen parameters in field order; bind passes them by position, so reordering one side
   * without the other swaps same-typed views such as the six TextViews with no compile error.
   */
  private ActivityLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull AppCompatImageView ivBg,
      @NonNull LevelImageView ivLevel, @NonNull LinearLayoutCompat llContainer,
      @NonNull LinearLayoutCompat tabTitle, @NonNull TopBar toolbar,
      @NonNull TextView tvBottomTip, @NonNull TextView tvCost, @NonNull TextView tvCostValue,
      @NonNull TextView tvDesc, @NonNull TextView tvDiff, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.llContainer = llContainer;
    this.tabTitle = tabTitle;
    this.toolbar = toolbar;
    this.tvBottomTip = tvBottomTip;
    this.tvCost = tvCost;
    this.tvCostValue = tvCostValue;
    this.tvDesc = tvDesc;
    this.tvDiff = tvDiff;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Twelve lookups follow; a break from any of them skips the constructor and leaves id at the
      // failed one, e.g. a missing tv_cost leaves id at R.id.tv_cost after seven successful
      // lookups.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      // The cast throws ClassCastException if the view at iv_level is not a LevelImageView or a
      // subclass of it.
      LevelImageView ivLevel = (LevelImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tab_title;
      LinearLayoutCompat tabTitle = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_value;
      TextView tvCostValue = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCostValue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_diff;
      TextView tvDiff = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ActivityLevelBinding((ConstraintLayout) rootView, clBottom, ivBg, ivLevel,
          llContainer, tabTitle, toolbar, tvBottomTip, tvCost, tvCostValue, tvDesc, tvDiff,
          tvSubtitle);
    }
    // The name is resolved through the root's Resources, so the message carries the id's entry
    // name, such as id/tv_cost, and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
