/*
 * Inflates the forward friend selector row and binds its avatar_view, rb_selector and tv_name
 * children. bind checks those three in that order. A null lookup leaves the labeled block with id
 * set to the missing view, whose resource name goes to ErrorReporter before bind returns null.
 * root and rootView are two fields holding the same ConstraintLayout.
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

public final class ForwardFriendSelectorViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the identical object is also public as rootView.
   */
  @NonNull private final ConstraintLayout root;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final AppCompatRadioButton rbSelector;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvName;

  private ForwardFriendSelectorViewHolderBinding(@NonNull ConstraintLayout root,
      @NonNull ContactAvatarView avatarView, @NonNull AppCompatRadioButton rbSelector,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.root = root;
    this.avatarView = avatarView;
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
  public static ForwardFriendSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardFriendSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.forward_friend_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardFriendSelectorViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.rb_selector;
      AppCompatRadioButton rbSelector =
          (AppCompatRadioButton) CommonUtils.findChildViewById(id, rootView);
      if (rbSelector == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast directly and passed in for both root and rootView.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // If avatar_view and rb_selector are present and tv_name is absent, id holds tv_name's id at
      // the break, and that name is reported.
      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ForwardFriendSelectorViewHolderBinding((ConstraintLayout) rootView, avatarView,
          rbSelector, rootView2, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
