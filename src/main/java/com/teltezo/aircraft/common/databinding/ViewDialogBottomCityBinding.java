/*
 * Binds the bottom city dialog layout: inflate turns the layout resource into a view tree and
 * hands its root to bind, which looks up each required child by id and, if all are found, wraps
 * them with the root in a holder whose public final fields give callers typed access. The lookups
 * run in a fixed order inside a labeled block. The first null result breaks out of the block, and
 * the id variable still holds the id that failed, so the error path can name it. The root must be
 * a ConstraintLayout, because it is cast to that type and also serves as clRootDialog.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomCityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as clRootDialog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchContent;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayoutCompat llSearchEmpty;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpPager;

  private ViewDialogBottomCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clRootDialog,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSearchContent,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayoutCompat llSearchEmpty, @NonNull RecyclerView rvSearch,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.clRootDialog = clRootDialog;
    this.clSearch = clSearch;
    this.clSearchContent = clSearchContent;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llSearchEmpty = llSearchEmpty;
    this.rvSearch = rvSearch;
    this.tabLayout = tabLayout;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout parameters are not derived
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent can still supply layout parameters; attaching is then done by hand
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_dialog_bottom_city, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomCityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found: if btn_add is
    // found and btn_cancel is not, id equals R.id.btn_cancel when the block exits.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      // The dialog container is the root view itself, not a looked-up child, so no id is recorded
      // and nothing here can fail except the cast.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_search_content;
      ConstraintLayout clSearchContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clSearchContent == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_search_empty;
      LinearLayoutCompat llSearchEmpty = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llSearchEmpty == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) CommonUtils.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = (ViewPager2) CommonUtils.findChildViewById(id, rootView);
      if (vpPager == null) {
        break missingId;
      }

      return new ViewDialogBottomCityBinding((ConstraintLayout) rootView, btnAdd, btnCancel,
          clRootDialog, clSearch, clSearchContent, etSearch, ivClear, llSearchEmpty, rvSearch,
          tabLayout, vpPager);
    }
    // Reached only through a break: the missing view's resource name is reported through
    // ErrorReporter and null is returned instead of a binding, so callers of bind and inflate
    // receive null in that case.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
