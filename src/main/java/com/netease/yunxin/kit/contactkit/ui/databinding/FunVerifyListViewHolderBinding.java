/*
 * Binds the fun_verify_list_view_holder layout to typed fields for an avatar, verify-result views,
 * accept, reject and action texts, a name and an unread marker. The inflate overloads create the
 * tree and forward its root to bind. bind looks up eleven children by id and also casts the root
 * itself, then passes that same root object twice to the constructor. One copy backs getRoot, and
 * the other is the public rootView field. If a lookup returns null, bind reports that id's
 * resource name instead of building the binding.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Unlike the other bindings here, the private root field is named rootLayout, because the public
 * rootView field is taken and holds the same root object.
 */
public final class FunVerifyListViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind always assigns it the same instance as rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ImageView ivVerifyResult;

  @NonNull
  public final LinearLayout llyOperate;

  @NonNull
  public final LinearLayout llyVerify;

  @NonNull
  public final LinearLayout llyVerifyResult;

  /**
   * Public alias of the root ConstraintLayout, filled from the cast root rather than from a child
   * lookup, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvVerifyResult;

  @NonNull
  public final TextView unreadTv;

  /**
   * Takes the root twice, as rootLayout and as rootView; bind passes the same object for both, so
   * code may use either one.
   */
  private FunVerifyListViewHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull ImageView ivVerifyResult,
      @NonNull LinearLayout llyOperate, @NonNull LinearLayout llyVerify,
      @NonNull LinearLayout llyVerifyResult, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccept, @NonNull TextView tvAction, @NonNull TextView tvName,
      @NonNull TextView tvReject, @NonNull TextView tvVerifyResult, @NonNull TextView unreadTv) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  /**
   * Inflates with no parent and does not attach; a RecyclerView adapter usually needs the
   * three-argument form, so that the row gets layout params from its list.
   */
  @NonNull
  public static FunVerifyListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunVerifyListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; with a list as parent this yields correct row layout params, and
    // attachToParent should remain false when the list attaches rows itself.
    View root = inflater.inflate(R.layout.fun_verify_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunVerifyListViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here with id still set, so only the first missing child
    // is reported; e.g. if lly_verify is absent, the checks for lly_verify_result and later ids
    // never run.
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

      // The root is not searched for but cast directly, so it needs no id check; this cast sits
      // between the lookups in field order and throws ClassCastException if the root is not a
      // ConstraintLayout, even before tv_accept is searched.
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

      // rootLayout is passed in both root positions, which makes getRoot() and the public rootView
      // field the same view.
      return new FunVerifyListViewHolderBinding(rootLayout, avatarView, ivVerifyResult, llyOperate,
          llyVerify, llyVerifyResult, rootLayout, tvAccept, tvAction, tvName, tvReject,
          tvVerifyResult, unreadTv);
    }
    // Reached only through a break; id holds the failing lookup's id, which getResourceName turns
    // into a readable name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
