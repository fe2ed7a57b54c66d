/*
 * Binds the AI contact selector layout. inflate builds the tree from
 * R.layout.ai_contact_selector_activity with a LinearLayout root, and bind fetches six children
 * into final fields: a divider View, the RecyclerView rvSelected, the RelativeLayout
 * selectedLayout, a TabLayout, a BackTitleBar and a ViewPager2. A missing child stops bind at the
 * first absent id; bind then reports that id's resource name and returns null. Otherwise it
 * returns one fully filled holder.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class AiContactSelectorActivityBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final ViewPager2 viewPager;

  private AiContactSelectorActivityBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvSelected, @NonNull RelativeLayout selectedLayout,
      @NonNull TabLayout tabLayout, @NonNull BackTitleBar title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvSelected = rvSelected;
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
  public static AiContactSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiContactSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching happens on the
    // next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_contact_selector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AiContactSelectorActivityBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that view's id, so only
    // that first missing view is reported.
    missingId: {
      id = R.id.divider;
      // There is no cast here because the divider field is a plain View, so any view type under
      // this id is accepted.
      View divider = CommonUtils.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvSelected == null) {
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

      // The LinearLayout cast throws ClassCastException if the root passed in is some other type.
      return new AiContactSelectorActivityBinding((LinearLayout) rootView, divider, rvSelected,
          selectedLayout, tabLayout, title, viewPager);
    }
    // Example: if tabLayout is absent, id equals R.id.tabLayout and the report names that entry;
    // title and viewPager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
