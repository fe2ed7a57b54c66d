/*
 * Binds the forward-to-contact selector screen: a search field with a clear icon, a selected-items
 * strip, a recent-forward list, tabs over a ViewPager2, and a BackTitleBar, all under a
 * LinearLayout root. Both inflate overloads build the layout and call bind. bind looks up eleven
 * child IDs in a fixed sequence, casting each view to its field type, and constructs the binding
 * only if all are present. The first missing view's resource name is reported through
 * ErrorReporter and thrown in a NullPointerException.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ForwardContactSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIv;

  /**
   * Plain View, so the layout may use any view type for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout recentForwardLayout;

  /**
   * Separate from rvSelected: recyclerView and rvSelected are bound from different IDs,
   * R.id.recyclerView and R.id.rvSelected.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final EditText searchEt;

  /**
   * A RelativeLayout, so the cast in bind requires that exact type or a subclass in the layout.
   */
  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final ViewPager2 viewPager;

  private ForwardContactSelectorLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ForwardContactSelectorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardContactSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked, keeping bind's
    // argument the layout root.
    View root = inflater.inflate(R.layout.forward_contact_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardContactSelectorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id naming the first absent
    // view. If tabLayout is missing, id is R.id.tabLayout and title and viewPager are never
    // searched.
    missingId: {
      id = R.id.clearIv;
      ImageView clearIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast, because divider is held as a plain View.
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
      LinearLayout recentForwardLayout =
          (LinearLayout) CommonUtils.findChildViewById(id, rootView);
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
      // The cast throws ClassCastException if the view with this ID is not a RelativeLayout, which
      // is a different failure from the missing-view path.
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

      // Runs only after all eleven lookups returned non-null; the root must be a LinearLayout.
      return new ForwardContactSelectorLayoutBinding((LinearLayout) rootView, clearIv, divider,
          ivDetail, recentForwardLayout, recyclerView, rvSelected, searchEt, selectedLayout,
          tabLayout, title, viewPager);
    }
    // The exception text matches the reported text, both built from the single ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
