/*
 * Binds the fun_search_history_activity layout, a ConstraintLayout root, to twelve child views.
 * These are the cancel and clear controls, an empty state built from a layout, image and text, a
 * quick search grid and its title, an item list layout, a loading ProgressBar, the search
 * EditText, the results RecyclerView and a title bar view. inflate builds the tree and hands the
 * root to bind. bind looks up all twelve by id in alphabetical order of their ids and builds the
 * binding only if each is found. At the first missing one it reports that view's resource name
 * through ErrorReporter.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunSearchHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final GridView gridQuickSearch;

  @NonNull
  public final LinearLayout llSearchItemList;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRv;

  /**
   * Typed as a plain View and taken in bind without a cast, so any view class in the layout fits
   * this id.
   */
  @NonNull
  public final View searchTitleBar;

  @NonNull
  public final TextView tvQuickSearchTile;

  /**
   * Receives every child already resolved and non-null from bind; the order of parameters matches
   * the order of lookups there.
   */
  private FunSearchHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView clearIv, @NonNull ImageView emptyIv,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv,
      @NonNull GridView gridQuickSearch, @NonNull LinearLayout llSearchItemList,
      @NonNull ProgressBar loadingView, @NonNull EditText searchEt, @NonNull RecyclerView searchRv,
      @NonNull View searchTitleBar, @NonNull TextView tvQuickSearchTile) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.clearIv = clearIv;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.gridQuickSearch = gridQuickSearch;
    this.llSearchItemList = llSearchItemList;
    this.loadingView = loadingView;
    this.searchEt = searchEt;
    this.searchRv = searchRv;
    this.searchTitleBar = searchTitleBar;
    this.tvQuickSearchTile = tvQuickSearchTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunSearchHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunSearchHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach the root; the following
    // addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_search_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunSearchHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and break at the first null, leaving id set to that view's
    // id. For example, if searchEt were absent, the first eight lookups would pass and the report
    // would name the searchEt resource.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clearIv;
      ImageView clearIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.gridQuickSearch;
      GridView gridQuickSearch = (GridView) CommonUtils.findChildViewById(id, rootView);
      if (gridQuickSearch == null) {
        break missingId;
      }

      id = R.id.llSearchItemList;
      LinearLayout llSearchItemList = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llSearchItemList == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.searchTitleBar;
      // No cast is applied here, so this step can only fail when the id is absent, not because of
      // a wrong view type.
      View searchTitleBar = CommonUtils.findChildViewById(id, rootView);
      if (searchTitleBar == null) {
        break missingId;
      }

      id = R.id.tvQuickSearchTile;
      TextView tvQuickSearchTile = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvQuickSearchTile == null) {
        break missingId;
      }

      // Every typed lookup above and this root cast throw ClassCastException on a type mismatch.
      // That error is separate from the missing-id path, which only covers null results.
      return new FunSearchHistoryActivityBinding((ConstraintLayout) rootView, cancelBtn, clearIv,
          emptyIv, emptyLayout, emptyTv, gridQuickSearch, llSearchItemList, loadingView, searchEt,
          searchRv, searchTitleBar, tvQuickSearchTile);
    }
    // The report uses the id left by the last lookup, which is the one that broke out of the
    // block.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
