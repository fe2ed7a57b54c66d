/*
 * Binds view_item_group_member_avatart_layout, a RelativeLayout holding one ImageView. bind looks
 * up that single child and builds the binding around the cast root. If the child is absent, it
 * reports the child's resource name and throws a NullPointerException.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewItemGroupMemberAvatartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUser;

  private ViewItemGroupMemberAvatartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUser) {
    this.rootView = rootView;
    this.ivUser = ivUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGroupMemberAvatartLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGroupMemberAvatartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout itself, which bind needs as its root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_item_group_member_avatart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGroupMemberAvatartLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so whenever the break is taken, id names iv_user.
      id = R.id.iv_user;
      ImageView ivUser = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivUser == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new ViewItemGroupMemberAvatartLayoutBinding((RelativeLayout) rootView, ivUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
