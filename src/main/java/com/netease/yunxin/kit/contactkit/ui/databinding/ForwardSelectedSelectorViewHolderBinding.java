/*
 * Inflates the forward selected selector cell and binds its single required child, avatar_view,
 * along with its ConstraintLayout root. inflate always routes to bind. bind looks up avatar_view
 * and, if that lookup returns null, reports the id's resource name and returns null. Otherwise it
 * builds the binding with the root passed as both root and rootView.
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

public final class ForwardSelectedSelectorViewHolderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final ConstraintLayout rootView;

  /**
   * root and rootView receive the same object from bind.
   */
  private ForwardSelectedSelectorViewHolderBinding(@NonNull ConstraintLayout root,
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
  public static ForwardSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.forward_selected_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardSelectedSelectorViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_view;
      // This is the only lookup, so the report below can name only avatar_view.
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new ForwardSelectedSelectorViewHolderBinding((ConstraintLayout) rootView, avatarView,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
