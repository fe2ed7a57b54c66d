/*
 * Binds one entry of a selected-items list: an avatar, a name, a count text and a delete image
 * under a ConstraintLayout root. bind, reached from either inflate overload, checks the four
 * children by id in order. The root view is stored twice, once as the private rootLayout returned
 * by getRoot and once as the public rootView field, so both refer to the same object.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunSelectedListDialogSelectorViewHolderBinding implements ViewBinding {
  /**
   * Backs getRoot; the name rootView is already taken by the public field that holds this same
   * view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Not a child lookup: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private FunSelectedListDialogSelectorViewHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.ivDelete = ivDelete;
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FunSelectedListDialogSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunSelectedListDialogSelectorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so that root is the row itself, which bind searches and
    // casts.
    View root = inflater.inflate(R.layout.fun_selected_list_dialog_selector_view_holder, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunSelectedListDialogSelectorViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing child. For example,
    // with avatar_view and iv_delete present but tv_count absent, id is R.id.tv_count.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = CommonUtils.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so no lookup or null check is needed for it. A
      // root that is not a ConstraintLayout throws here, after the first two lookups.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = CommonUtils.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The same root object is passed as both rootLayout and rootView.
      return new FunSelectedListDialogSelectorViewHolderBinding((ConstraintLayout) rootView,
          avatarView, ivDelete, rootView_, tvCount, tvName);
    }
    // Names the first missing view in the error report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
