/*
 * Binds fun_ai_user_selector_view_holder: a ConstraintLayout root with a ContactAvatarView, an
 * AppCompatRadioButton and two TextViews. inflate creates the tree and forwards the root to bind,
 * which looks up the four children in order and constructs the binding only if each one is found.
 * The root is also published as the public rootView field, so it is reachable both there and
 * through getRoot.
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

public final class FunAiUserSelectorViewHolderBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field, under a different name.
   */
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final AppCompatRadioButton rbSelector;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvName;

  private FunAiUserSelectorViewHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull AppCompatRadioButton rbSelector,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.rbSelector = rbSelector;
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
  public static FunAiUserSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunAiUserSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_ai_user_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunAiUserSelectorViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.rb_selector;
      AppCompatRadioButton rbSelector = (AppCompatRadioButton) CommonUtils.findChildViewById(id, rootView);
      if (rbSelector == null) {
        break missingId;
      }

      // The root cast sits between lookups but does not change id, so a later failure still names
      // tv_count or tv_name. A root that is not a ConstraintLayout throws ClassCastException here
      // rather than being reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Passes the root twice: once as rootLayout for getRoot and once as the public rootView
      // field.
      return new FunAiUserSelectorViewHolderBinding((ConstraintLayout) rootView, avatarView, rbSelector, root, tvCount, tvName);
    }
    // Reached after the first failed lookup among avatar_view, rb_selector, tv_count and tv_name.
    // It reports that id's resource name and returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
