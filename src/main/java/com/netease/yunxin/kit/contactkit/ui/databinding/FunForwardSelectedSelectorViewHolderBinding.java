/*
 * Binds a ConstraintLayout item whose only looked-up child is an avatar view. inflate creates the
 * item and passes its root to bind. bind builds the binding once the avatar is found. The root is
 * exposed both through getRoot and through the public rootView field, which refer to the same
 * object.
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

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunForwardSelectedSelectorViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ContactAvatarView avatarView;

  /**
   * Holds the same object as root, because bind passes the single cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private FunForwardSelectedSelectorViewHolderBinding(@NonNull ConstraintLayout root,
      @NonNull ContactAvatarView avatarView, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.avatarView = avatarView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FunForwardSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the item is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunForwardSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root for bind; the addView below performs
    // any requested attaching.
    View root = inflater.inflate(R.layout.fun_forward_selected_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunForwardSelectedSelectorViewHolderBinding bind(@NonNull View rootView) {
    // Only avatar_view is ever assigned here, so id is always that value on the failure path.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, once the avatar has been
      // found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new FunForwardSelectedSelectorViewHolderBinding((ConstraintLayout) rootView,
          avatarView, rootView_);
    }
    // The only way here is a missing avatar_view; it is reported and then thrown.
    final String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The thrown NullPointerException carries the same text that was reported, so callers that
    // catch it can read which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
