/*
 * Binds fun_ai_selected_selector_view_holder, whose ConstraintLayout root contains a
 * ContactAvatarView. inflate produces the tree and passes the root to bind, where only the avatar
 * lookup has to succeed. The root is exposed twice, through getRoot and through the public
 * rootView field, and both refer to the same object.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunAiSelectedSelectorViewHolderBinding implements ViewBinding {
  /**
   * Named rootLayout because the public rootView field already uses that name; both hold the same
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final ConstraintLayout rootView;

  private FunAiSelectedSelectorViewHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FunAiSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunAiSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_ai_selected_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunAiSelectedSelectorViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      // This is not a lookup: the root itself fills the rootView field. id is left unchanged, so
      // this step can never cause a missing-view report, but a non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FunAiSelectedSelectorViewHolderBinding((ConstraintLayout) rootView, avatarView,
          root);
    }
    // Reached only when avatar_view is absent, since that is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
