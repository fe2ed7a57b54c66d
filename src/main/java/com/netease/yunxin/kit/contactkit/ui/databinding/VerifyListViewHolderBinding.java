/*
 * Binds the child views of the verify_list_view_holder layout to typed final fields, so a list row
 * can reach its avatar, name, accept and reject buttons, result area and unread badge without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each child ID in a
 * fixed order and only then calls the private constructor. A binding is never returned partly
 * filled: the first missing child stops the lookup and leads to an exception.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

@SuppressWarnings("CheckResult")
public final class VerifyListViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same rootLayout object for this field and for the public
   * rootView field, so both refer to one ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final ImageView ivVerifyResult;

  @NonNull public final LinearLayout llyOperate;

  @NonNull public final LinearLayout llyVerify;

  @NonNull public final LinearLayout llyVerifyResult;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvAccept;

  @NonNull public final TextView tvAction;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvReject;

  @NonNull public final TextView tvVerifyResult;

  @NonNull public final TextView unreadTv;

  private VerifyListViewHolderBinding(
      @NonNull ConstraintLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull ImageView ivVerifyResult,
      @NonNull LinearLayout llyOperate,
      @NonNull LinearLayout llyVerify,
      @NonNull LinearLayout llyVerifyResult,
      @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccept,
      @NonNull TextView tvAction,
      @NonNull TextView tvName,
      @NonNull TextView tvReject,
      @NonNull TextView tvVerifyResult,
      @NonNull TextView unreadTv) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.ivVerifyResult = ivVerifyResult;
    this.llyOperate = llyOperate;
    this.llyVerify = llyVerify;
    this.llyVerifyResult = llyVerifyResult;
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvVerifyResult = tvVerifyResult;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static VerifyListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyListViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand afterwards, so root is the
    // inflated layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.verify_list_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyListViewHolderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup returned null, and the error path below can name that view.
    int id;
    // A null result from findChildViewById counts as missing and breaks out at the first absent
    // view, so later IDs are not looked up; for example, if lly_operate is absent, id equals
    // R.id.lly_operate when the block is left.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_verify_result;
      ImageView ivVerifyResult = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivVerifyResult == null) {
        break missingId;
      }

      id = R.id.lly_operate;
      LinearLayout llyOperate = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llyOperate == null) {
        break missingId;
      }

      id = R.id.lly_verify;
      LinearLayout llyVerify = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llyVerify == null) {
        break missingId;
      }

      id = R.id.lly_verify_result;
      LinearLayout llyVerifyResult = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (llyVerifyResult == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so this throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_accept;
      TextView tvAccept = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_verify_result;
      TextView tvVerifyResult = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVerifyResult == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (unreadTv == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups returned non-null views; rootLayout fills both
      // the rootView_ and rootView parameters.
      return new VerifyListViewHolderBinding(rootLayout, avatarView,
          ivVerifyResult, llyOperate, llyVerify, llyVerifyResult, rootLayout, tvAccept, tvAction,
          tvName, tvReject, tvVerifyResult, unreadTv);
    }
    // Reached only through a break. The resource name of the missing ID is reported and a
    // NullPointerException is thrown instead of returning a binding.
    String missingName = rootView.getResources().getResourceName(id);
    // report runs before the throw and receives the same message that the exception carries.
    ErrorReporter.report("Missing required view with ID: ".concat(missingName));
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
