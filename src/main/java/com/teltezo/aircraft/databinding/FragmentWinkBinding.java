/*
 * Binds the fragment_wink layout: a ConstraintLayout root with a tab container FrameLayout, a
 * filter menu image, a Material TabLayout and a ViewPager2. Both inflate overloads route the
 * inflated root into bind, which looks up the four children in the order fl_tab, iv_filter_menu,
 * tab_layout, vp_content. The first lookup returning null ends the search, and the failing ID's
 * resource name is reported instead of building a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentWinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final AppCompatImageView ivFilterMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentWinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTab, @NonNull AppCompatImageView ivFilterMenu,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.ivFilterMenu = ivFilterMenu;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent, if given, only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_wink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinkBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.iv_filter_menu;
      AppCompatImageView ivFilterMenu = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFilterMenu == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) CommonUtils.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // The cast requires the view under vp_content to be an androidx ViewPager2.
      ViewPager2 vpContent = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentWinkBinding((ConstraintLayout) rootView, flTab, ivFilterMenu, tabLayout,
          vpContent);
    }
    // Example: with fl_tab and iv_filter_menu present but no tab_layout, id is R.id.tab_layout
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
