/*
 * Binds the fragment_journey layout, giving typed access to a FrameLayout, a gender filter image,
 * a TabLayout and a ViewPager2 under a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind; bind finds the four children by id and either constructs the binding or
 * reports the first missing id and returns null.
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

public final class FragmentJourneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final AppCompatImageView ivFilterGender;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, so bind is the only caller, and every field is non-null once an instance exists.
   */
  private FragmentJourneyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTab,
      @NonNull AppCompatImageView ivFilterGender, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.ivFilterGender = ivFilterGender;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent without attaching it; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the inbox and card bindings, the root is cast only at the constructor call, so a root
   * that is not a ConstraintLayout fails with ClassCastException only after all four children are
   * found.
   */
  public static FragmentJourneyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.iv_filter_gender;
      AppCompatImageView ivFilterGender = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFilterGender == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) CommonUtils.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentJourneyBinding((ConstraintLayout) rootView, flTab, ivFilterGender,
          tabLayout, vpContent);
    }
    // Example: a missing vp_content leaves id at R.id.vp_content, whose full resource name is put
    // into the reported message.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
