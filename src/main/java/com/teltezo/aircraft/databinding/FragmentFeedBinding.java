/*
 * Binds the views of the fragment_feed layout to typed fields so callers reach them without
 * repeated lookups. A caller either uses one of the two inflate methods, which both end in bind,
 * or passes an already inflated root straight to bind. bind looks up ten child views by ID in a
 * fixed order and casts each to its field type. It builds the binding only when every one is
 * found; otherwise it reports the first missing ID by its resource name. Every field is final and
 * set once in the private constructor, so a binding never changes after it is built.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton;
import com.teltezo.aircraft.common.views.layout.LocationPermissionView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentFeedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was handed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barFilter;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final LinearLayoutCompat clSetting;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LocationPermissionView locationPermissionView;

  @NonNull
  public final RecyclerView rvTravel;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final AircraftSwitchButton swShowStage;

  @NonNull
  public final TopBar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before calling here.
   */
  private FragmentFeedBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout barFilter,
      @NonNull CoordinatorLayout clContent, @NonNull LinearLayoutCompat clSetting,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivSearch,
      @NonNull LocationPermissionView locationPermissionView, @NonNull RecyclerView rvTravel,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull AircraftSwitchButton swShowStage,
      @NonNull TopBar toolbar) {
    this.rootView = rootView;
    this.barFilter = barFilter;
    this.clContent = clContent;
    this.clSetting = clSetting;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.locationPermissionView = locationPermissionView;
    this.rvTravel = rvTravel;
    this.srlRefresh = srlRefresh;
    this.swShowStage = swShowStage;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding; the returned view is the root given to bind, so the public fields are
   * all descendants found under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters for the root; attaching
    // separately keeps root the layout's own top view, because the inflater returns the parent
    // when told to attach.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup fails the block below is left with
    // this still set, so the report names exactly the first absent view.
    int id;
    // Each failed lookup breaks out of this block and skips construction; lookups stop at the
    // first null. For example, if bar_filter is found but cl_content is not, id ends as
    // R.id.cl_content and the remaining eight views are never searched.
    missingId: {
      id = R.id.bar_filter;
      // A view with this ID but another type makes the cast throw ClassCastException; only a null
      // result counts as missing.
      AppBarLayout barFilter = (AppBarLayout) CommonUtils.findChildViewById(id, rootView);
      if (barFilter == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = (CoordinatorLayout) CommonUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      LinearLayoutCompat clSetting = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.location_permission_view;
      LocationPermissionView locationPermissionView =
          (LocationPermissionView) CommonUtils.findChildViewById(id, rootView);
      if (locationPermissionView == null) {
        break missingId;
      }

      id = R.id.rv_travel;
      RecyclerView rvTravel = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvTravel == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) CommonUtils.findChildViewById(id, rootView);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sw_show_stage;
      AircraftSwitchButton swShowStage =
          (AircraftSwitchButton) CommonUtils.findChildViewById(id, rootView);
      if (swShowStage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a ConstraintLayout or
      // this cast throws.
      return new FragmentFeedBinding((ConstraintLayout) rootView, barFilter, clContent, clSetting,
          ivFilter, ivSearch, locationPermissionView, rvTravel, srlRefresh, swShowStage, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If the report call returns, the caller gets null instead of a binding.
    return null;
  }
}
