/*
 * Gives typed access to the views of the fun_add_friend_activity layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up ten child views by id in a fixed
 * order and constructs the binding only once every one of them has been found. Otherwise it
 * reports the first missing id and returns null. The binding holds only final references, so each
 * instance maps to the one tree it was bound from.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunAddFriendActivityBinding implements ViewBinding {
  /**
   * The inflated layout root itself, kept private and exposed only through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout addFriendEmptyLayout;

  @NonNull public final TextView addFriendEmptyTv;

  @NonNull public final ImageView emptyStateIv;

  @NonNull public final EditText etAddFriendAccount;

  @NonNull public final ImageView ivAddFriendBack;

  @NonNull public final ImageView ivFriendClear;

  @NonNull public final LinearLayout layoutAddFriendInput;

  @NonNull public final LinearLayout layoutAddFriendTitle;

  @NonNull public final TextView tvAddFriendMore;

  @NonNull public final TextView tvAddFriendTitle;

  /**
   * Private so instances come only from bind, which has already null-checked every argument before
   * calling it.
   */
  private FunAddFriendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFriendEmptyLayout, @NonNull TextView addFriendEmptyTv,
      @NonNull ImageView emptyStateIv, @NonNull EditText etAddFriendAccount,
      @NonNull ImageView ivAddFriendBack, @NonNull ImageView ivFriendClear,
      @NonNull LinearLayout layoutAddFriendInput, @NonNull LinearLayout layoutAddFriendTitle,
      @NonNull TextView tvAddFriendMore, @NonNull TextView tvAddFriendTitle) {
    this.rootView = rootView;
    this.addFriendEmptyLayout = addFriendEmptyLayout;
    this.addFriendEmptyTv = addFriendEmptyTv;
    this.emptyStateIv = emptyStateIv;
    this.etAddFriendAccount = etAddFriendAccount;
    this.ivAddFriendBack = ivAddFriendBack;
    this.ivFriendClear = ivFriendClear;
    this.layoutAddFriendInput = layoutAddFriendInput;
    this.layoutAddFriendTitle = layoutAddFriendTitle;
    this.tvAddFriendMore = tvAddFriendMore;
    this.tvAddFriendTitle = tvAddFriendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunAddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and stays detached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunAddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can generate LayoutParams for the root.
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fun_add_friend_activity, parent, false);
    // Attaching is done here instead of by the inflater so that root still refers to the layout
    // root; a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunAddFriendActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the reporting code knows which
    // view was missing.
    int id;
    // Each null lookup breaks out of this labeled block, and falling through to its end means all
    // ten views exist. Lookups run in the order written, so when two views are missing only the
    // first is reported.
    missingId: {
      id = R.id.add_friend_empty_layout;
      LinearLayout addFriendEmptyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (addFriendEmptyLayout == null) {
        break missingId;
      }

      id = R.id.add_friend_empty_tv;
      TextView addFriendEmptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (addFriendEmptyTv == null) {
        break missingId;
      }

      id = R.id.empty_state_iv;
      ImageView emptyStateIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.et_add_friend_account;
      EditText etAddFriendAccount = (EditText) CommonUtils.findChildViewById(id, rootView);
      if (etAddFriendAccount == null) {
        break missingId;
      }

      id = R.id.iv_add_friend_back;
      ImageView ivAddFriendBack = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAddFriendBack == null) {
        break missingId;
      }

      id = R.id.iv_friend_clear;
      ImageView ivFriendClear = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFriendClear == null) {
        break missingId;
      }

      id = R.id.layout_add_friend_input;
      LinearLayout layoutAddFriendInput = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutAddFriendInput == null) {
        break missingId;
      }

      id = R.id.layout_add_friend_title;
      LinearLayout layoutAddFriendTitle = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutAddFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_more;
      TextView tvAddFriendMore = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAddFriendMore == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_title;
      TextView tvAddFriendTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAddFriendTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here rather than being reported.
      return new FunAddFriendActivityBinding((ConstraintLayout) rootView, addFriendEmptyLayout,
          addFriendEmptyTv, emptyStateIv, etAddFriendAccount, ivAddFriendBack, ivFriendClear,
          layoutAddFriendInput, layoutAddFriendTitle, tvAddFriendMore, tvAddFriendTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_add_friend_more is reported by that name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // After reporting, the caller of bind or inflate receives null instead of a binding.
    return null;
  }
}
