/*
 * Inflates the friend contact row and binds its avatar_view, onlineView, rb_selector and tv_name
 * children, storing the ConstraintLayout root as both root and rootView. bind looks up the four
 * ids in that order. The first lookup to return null ends binding: its resource name goes to
 * ErrorReporter and bind returns null. onlineView is kept as a plain View, so a view of any type
 * carrying that id satisfies it.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FriendContactViewHolderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final View onlineView;

  @NonNull public final AppCompatRadioButton rbSelector;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvName;

  /**
   * Only bind calls this, passing the same object for root and rootView.
   */
  private FriendContactViewHolderBinding(@NonNull ConstraintLayout root,
      @NonNull ContactAvatarView avatarView, @NonNull View onlineView,
      @NonNull AppCompatRadioButton rbSelector, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.root = root;
    this.avatarView = avatarView;
    this.onlineView = onlineView;
    this.rbSelector = rbSelector;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FriendContactViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendContactViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view is left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.friend_contact_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendContactViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.onlineView;
      // There is no cast here, so whatever view carries this id is accepted as long as it exists.
      View onlineView = CommonUtils.findChildViewById(id, rootView);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.rb_selector;
      AppCompatRadioButton rbSelector =
          (AppCompatRadioButton) CommonUtils.findChildViewById(id, rootView);
      if (rbSelector == null) {
        break missingId;
      }

      // Cast without a lookup; this throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new FriendContactViewHolderBinding((ConstraintLayout) rootView, avatarView, onlineView,
          rbSelector, rootView2, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
