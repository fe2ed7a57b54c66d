/*
 * Binds the desire screen's layout: a search icon, two tab text views, a toolbar and a ViewPager2
 * are looked up by id after inflation. bind runs the five lookups in order and builds the binding
 * only if each one finds its view. On the first miss it reports the id's resource name to
 * ErrorReporter and returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityDesireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * tabLike and tabWx are plain text views. Nothing in this binding links them to vpContent, so
   * any tab switching is wired by the code that uses the binding.
   */
  @NonNull
  public final AppCompatTextView tabLike;

  @NonNull
  public final AppCompatTextView tabWx;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityDesireBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatTextView tabLike,
      @NonNull AppCompatTextView tabWx, @NonNull TopBar toolbar, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tabLike = tabLike;
    this.tabWx = tabWx;
    this.toolbar = toolbar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false, so the root is
   * neither attached nor given parent-based layout parameters.
   */
  @NonNull
  public static ActivityDesireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_desire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesireBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if tab_wx is absent: iv_search and tab_like are found, id becomes R.id.tab_wx,
    // the null check breaks out, and toolbar and vp_content are never looked up.
    missingId: {
      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tab_like;
      AppCompatTextView tabLike = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tabLike == null) {
        break missingId;
      }

      id = R.id.tab_wx;
      AppCompatTextView tabWx = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tabWx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityDesireBinding((ConstraintLayout) rootView, ivSearch, tabLike, tabWx,
          toolbar, vpContent);
    }
    // Runs only after a break; the resource name, not the numeric id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
