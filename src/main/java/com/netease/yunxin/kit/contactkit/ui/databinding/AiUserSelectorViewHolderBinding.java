/*
 * Binds one row of the AI user selector, built from R.layout.ai_user_selector_view_holder. bind
 * finds a ContactAvatarView, an AppCompatRadioButton and a TextView under a ConstraintLayout root.
 * The root is stored twice, as the private rootLayout that getRoot returns and as the public
 * rootView field, so both refer to the same object. As with the other bindings, a missing child is
 * reported by resource name and bind returns null.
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

public final class AiUserSelectorViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field below points to this same object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final AppCompatRadioButton rbSelector;

  /**
   * Not looked up by id: bind assigns it the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private AiUserSelectorViewHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull AppCompatRadioButton rbSelector,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.rbSelector = rbSelector;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiUserSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiUserSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ai_user_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AiUserSelectorViewHolderBinding bind(@NonNull View rootView) {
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

      // The root needs no lookup because it is the view passed in; this cast, like the one below,
      // throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The first and fourth arguments are the same view, so rootLayout and rootView hold
      // identical references.
      return new AiUserSelectorViewHolderBinding((ConstraintLayout) rootView, avatarView, rbSelector,
          rootView1, tvName);
    }
    // Only avatar_view, rb_selector or tv_name can lead here, because the root step has no break.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
