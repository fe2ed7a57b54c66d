/*
 * Gives typed access to the eleven child views of one LinearLayout-rooted layout: icons, a
 * divider, nested layouts, two lists, a search field, tabs, a title bar and a pager. inflate
 * builds the view tree and passes its root to bind. bind runs eleven id lookups one after another
 * inside a labeled block. Only when every lookup returns a view does bind construct the binding.
 * The first missing id breaks out of the block, and its resource name is reported through
 * ErrorReporter.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunForwardContactSelectorLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout recentForwardLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, and only after every child argument has been found.
   */
  private FunForwardContactSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearIv, @NonNull View divider, @NonNull ImageView ivDetail,
      @NonNull LinearLayout recentForwardLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvSelected, @NonNull EditText searchEt,
      @NonNull RelativeLayout selectedLayout, @NonNull TabLayout tabLayout,
      @NonNull BackTitleBar title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.divider = divider;
    this.ivDetail = ivDetail;
    this.recentForwardLayout = recentForwardLayout;
    this.recyclerView = recyclerView;
    this.rvSelected = rvSelected;
    this.searchEt = searchEt;
    this.selectedLayout = selectedLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunForwardContactSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root view is left without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunForwardContactSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs; when attaching is requested, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.fun_forward_contact_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunForwardContactSelectorLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails, id holds exactly the id that produced
    // null.
    int id;
    missingId: {
      id = R.id.clearIv;
      // Each cast throws ClassCastException when the view under this id has a different class, so
      // the layout and these types must change together.
      ImageView clearIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed here because the field is typed as plain View, so any view class with
      // this id is accepted.
      View divider = CommonUtils.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.recentForwardLayout;
      LinearLayout recentForwardLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (recentForwardLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      RelativeLayout selectedLayout = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) CommonUtils.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed, so a wrong root
      // type surfaces here as a ClassCastException rather than as a reported missing id.
      return new FunForwardContactSelectorLayoutBinding((LinearLayout) rootView, clearIv, divider,
          ivDetail, recentForwardLayout, recyclerView, rvSelected, searchEt, selectedLayout,
          tabLayout, title, viewPager);
    }
    // Only a break reaches this point; for example, if tabLayout is absent, the ten lookups before
    // it have passed and the reported name is that of tabLayout.
    final String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
