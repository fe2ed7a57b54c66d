/*
 * Binds a contact row with an avatar, a plain View named onlineView, a radio button and a name
 * text view, all in a ConstraintLayout root. inflate creates fun_friend_contact_view_holder and
 * bind resolves the four children in a fixed order. It then stores them along with the root, which
 * appears twice, as root and rootView. Construction fails on the first missing child: its resource
 * name is reported and a NullPointerException is thrown.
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

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunFriendContactViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ContactAvatarView avatarView;

  /**
   * Typed as a plain View, so bind needs no cast for it and accepts any view class placed under
   * onlineView in the layout.
   */
  @NonNull
  public final View onlineView;

  @NonNull
  public final AppCompatRadioButton rbSelector;

  /**
   * The same object as the private root, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private FunFriendContactViewHolderBinding(@NonNull ConstraintLayout root,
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
  public static FunFriendContactViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunFriendContactViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done explicitly below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fun_friend_contact_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunFriendContactViewHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The order is avatar_view, onlineView, rb_selector, tv_name. If the avatar exists but
    // onlineView does not, id stops at R.id.onlineView and that name reaches the message.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.onlineView;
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

      // The root is cast without an ID check; a non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new FunFriendContactViewHolderBinding((ConstraintLayout) rootView, avatarView, onlineView,
          rbSelector, rootView_, tvName);
    }
    // Callers get a NullPointerException naming the missing ID after the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
