/*
 * Wraps the views of the fun_chat_search_member_activity layout, whose root is a ConstraintLayout,
 * in typed final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up six children by id, in the order the fields are declared, and constructs the
 * binding once all of them exist. If a lookup comes back null, bind reports that id's resource
 * name through ErrorReporter and returns null instead of a binding, so it throws no exception
 * here.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatSearchMemberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final BackTitleBar searchTitleBar;

  /**
   * Parameters arrive in the same order bind looks the views up; emptyIv and the other fields are
   * fixed after this point.
   */
  private FunChatSearchMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIv, @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView searchRv,
      @NonNull BackTitleBar searchTitleBar) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.loadingView = loadingView;
    this.searchRv = searchRv;
    this.searchTitleBar = searchTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatSearchMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatSearchMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root; the addView below does the
    // attaching, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_search_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatSearchMemberActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first view that is missing.
    missingId: {
      // id is overwritten before every lookup, so a break leaves it on the first absent view. If
      // emptyTv and searchRv were both missing, only emptyTv would be reported.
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

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.searchTitleBar;
      BackTitleBar searchTitleBar = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (searchTitleBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FunChatSearchMemberActivityBinding((ConstraintLayout) rootView, emptyIv,
          emptyLayout, emptyTv, loadingView, searchRv, searchTitleBar);
    }
    // The numeric id is resolved to its package:type/name text so the report says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
