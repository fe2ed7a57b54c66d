/*
 * Binds the fun_user_info_activity_layout tree to typed fields for its contact view and its back
 * title bar. Both inflate overloads create the tree and pass its root to bind. bind resolves the
 * two ids in order and builds the binding only if both are present; otherwise it reports the first
 * missing id by resource name.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holds one LinearLayout root and two required children, all final and fixed at bind time.
 */
public final class FunUserInfoActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactInfoView contactUser;

  @NonNull
  public final BackTitleBar title;

  /**
   * Private so that instances come only from bind, after both children were found non-null.
   */
  private FunUserInfoActivityLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FunUserInfoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunUserInfoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so parent only supplies layout
    // params and the addView below does the single attach.
    View root = inflater.inflate(R.layout.fun_user_info_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunUserInfoActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this label skips the constructor call. For example, if contact_user is found
    // but title is not, id ends as R.id.title and that name is reported.
    missingId: {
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

      // The cast requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FunUserInfoActivityLayoutBinding((LinearLayout) rootView, contactUser, title);
    }
    // Converts the numeric id into its readable resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
