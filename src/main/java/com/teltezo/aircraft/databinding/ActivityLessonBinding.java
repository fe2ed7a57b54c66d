/*
 * Exposes the views of the activity_lesson layout as final fields over its root ConstraintLayout:
 * two image views (ivBg, ivLike), a NestedScrollView, a TopBar and three text views. The inflate
 * overloads produce the tree, and bind turns a ready tree into a binding by finding seven children
 * in declared order. A binding exists only when all seven are found. A gap is reported by resource
 * name, and the method then yields null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvIntro;

  /**
   * Declared as plain TextView, unlike tvIntro, so the layout may use any TextView subclass at
   * tv_like_cnt and the cast still succeeds.
   */
  @NonNull
  public final TextView tvLikeCnt;

  @NonNull
  public final TextView tvTitle;

  private ActivityLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivLike,
      @NonNull NestedScrollView nsvScroll, @NonNull TopBar toolbar,
      @NonNull AppCompatTextView tvIntro, @NonNull TextView tvLikeCnt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLike = ivLike;
    this.nsvScroll = nsvScroll;
    this.toolbar = toolbar;
    this.tvIntro = tvIntro;
    this.tvLikeCnt = tvLikeCnt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups in a row; with tv_intro missing, for example, iv_bg, iv_like, nsv_scroll and
      // toolbar are found, the break leaves id at R.id.tv_intro, and tv_like_cnt and tv_title are
      // never searched.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvIntro = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_like_cnt;
      TextView tvLikeCnt = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLikeCnt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, so adding a view means adding a lookup
      // block, a field and a parameter together.
      return new ActivityLessonBinding((ConstraintLayout) rootView, ivBg, ivLike, nsvScroll,
          toolbar, tvIntro, tvLikeCnt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
