/*
 * Binds user_info_activity_layout, a LinearLayout root that holds a ContactInfoView under
 * contact_user and a BackTitleBar under title. inflate creates the tree and calls bind, which
 * looks up both children, casts the root and wraps all three in a binding. A missing child is
 * reported and ends bind with a NullPointerException.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactInfoView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class UserInfoActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactInfoView contactUser;

  @NonNull
  public final BackTitleBar title;

  private UserInfoActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactInfoView contactUser, @NonNull BackTitleBar title) {
    this.rootView = rootView;
    this.contactUser = contactUser;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies parent-derived layout params to the
    // root and leaves it detached. addView attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_info_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contact_user is searched first. When both children are missing, the report names
      // contact_user and title is never looked up.
      id = R.id.contact_user;
      ContactInfoView contactUser = (ContactInfoView) CommonUtils.findChildViewById(id, rootView);
      if (contactUser == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = (BackTitleBar) CommonUtils.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast runs after both lookups. A root other than a LinearLayout throws
      // ClassCastException instead of being reported.
      return new UserInfoActivityLayoutBinding((LinearLayout) rootView, contactUser, title);
    }
    // Reports the first id whose lookup returned null, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
