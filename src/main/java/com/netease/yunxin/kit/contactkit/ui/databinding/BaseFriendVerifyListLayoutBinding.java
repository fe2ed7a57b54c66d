/*
 * Binds the friend verification list layout from R.layout.base_friend_verify_list_layout. bind
 * locates a ContactListView, an ImageView, a LinearLayout and two TextViews, then stores them with
 * the LinearLayout root in final fields. Its ids and fields match the list activity binding, minus
 * the BackTitleBar. bind returns null after reporting the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class BaseFriendVerifyListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView tvTips;

  /**
   * Called only by bind, once all five views are non-null.
   */
  private BaseFriendVerifyListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListView, @NonNull ImageView emptyIv,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFriendVerifyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFriendVerifyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached first lets parent provide layout params without the inflater adding the
    // view.
    View root = inflater.inflate(R.layout.base_friend_verify_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BaseFriendVerifyListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run from contact_listView to tv_Tips, and the first failure jumps past the
    // constructor call.
    missingId: {
      id = R.id.contact_listView;
      ContactListView contactListView = (ContactListView) CommonUtils.findChildViewById(id, rootView);
      if (contactListView == null) {
        break missingId;
      }

      // Example: if contact_listView is found but emptyIv is not, id is R.id.emptyIv when the
      // break runs, and that name goes into the report.
      id = R.id.emptyIv;
      ImageView emptyIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.tv_Tips;
      TextView tvTips = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new BaseFriendVerifyListLayoutBinding((LinearLayout) rootView, contactListView, emptyIv,
          emptyLayout, emptyTv, tvTips);
    }
    // Builds the report text from the resource name; bind then returns null to its caller.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
