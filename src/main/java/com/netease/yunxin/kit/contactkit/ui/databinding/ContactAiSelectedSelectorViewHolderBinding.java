/*
 * Binds the contact_ai_selected_selector_view_holder layout, whose FrameLayout root contains one
 * ContactAvatarView. inflate builds the tree and hands the root to bind, which finds the avatar by
 * id. bind then stores the root twice, as the private field behind getRoot and as the public
 * rootView field. If avatar_view is not found, its resource name is reported through ErrorReporter
 * and bind returns null.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ContactAiSelectedSelectorViewHolderBinding implements ViewBinding {
  @NonNull private final FrameLayout rootLayout;

  @NonNull public final ContactAvatarView avatarView;

  /**
   * Refers to the same FrameLayout as rootLayout, since bind passes the root for both.
   */
  @NonNull public final FrameLayout rootView;

  private ContactAiSelectedSelectorViewHolderBinding(@NonNull FrameLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContactAiSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAiSelectedSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_ai_selected_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAiSelectedSelectorViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      // Second cast of the same root, so both constructor arguments end up as one object. The cast
      // fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout rootView2 = (FrameLayout) rootView;

      return new ContactAiSelectedSelectorViewHolderBinding((FrameLayout) rootView, avatarView,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
