/*
 * Binds the activity_swipe_history layout to typed fields under a ConstraintLayout root: a gift
 * container, three image views, a RecyclerView, a NestedScrollView and a toolbar. Both inflate
 * overloads lead into bind, which checks the seven IDs in declaration order and constructs the
 * binding only if all are found. If one is missing, the remaining lookups are skipped, its
 * resource name is reported and null is returned.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivitySwipeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout animeGift;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivFaceGift;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TopBar toolbar;

  private ActivitySwipeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animeGift, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivBottom, @NonNull AppCompatImageView ivFaceGift,
      @NonNull RecyclerView rvItems, @NonNull NestedScrollView scrollView,
      @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.animeGift = animeGift;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivFaceGift = ivFaceGift;
    this.rvItems = rvItems;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the layout root rather than parent. The addView
    // call that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_swipe_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anime_gift;
      // A null result from findChildViewById sends control to the report below, with id still
      // holding R.id.anime_gift.
      ConstraintLayout animeGift = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (animeGift == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_face_gift;
      AppCompatImageView ivFaceGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFaceGift == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The cast on each lookup throws ClassCastException if
      // the layout declares a different view type for that ID.
      return new ActivitySwipeHistoryBinding((ConstraintLayout) rootView, animeGift, ivBg, ivBottom,
          ivFaceGift, rvItems, scrollView, toolbar);
    }
    // Reachable only through break. The stored id is turned into its resource name for the report
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
