/*
 * Inflates the forward team selector row and binds its avatar_view, rb_selector, tv_count and
 * tv_name children. Inflation produces the view tree, and bind fills the fields by looking up the
 * four ids in that order. The first null result ends binding, sends that id's resource name to
 * ErrorReporter and returns null. The ConstraintLayout root is stored as both the private root and
 * the public rootView.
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

public final class ForwardTeamSelectorViewHolderBinding implements ViewBinding {
  /**
   * Same object as rootView; exposed through getRoot.
   */
  @NonNull private final ConstraintLayout root;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final AppCompatRadioButton rbSelector;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvName;

  /**
   * The constructor is private, so every instance has passed bind's checks.
   */
  private ForwardTeamSelectorViewHolderBinding(@NonNull ConstraintLayout root,
      @NonNull ContactAvatarView avatarView, @NonNull AppCompatRadioButton rbSelector,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.root = root;
    this.avatarView = avatarView;
    this.rbSelector = rbSelector;
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ForwardTeamSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and never added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardTeamSelectorViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not by the inflater, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.forward_team_selector_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardTeamSelectorViewHolderBinding bind(@NonNull View rootView) {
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

      // The root needs no lookup. This cast fails with ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      // If tv_count is absent, id holds tv_count at the break and tv_name is never searched.
      TextView tvCount = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ForwardTeamSelectorViewHolderBinding((ConstraintLayout) rootView, avatarView,
          rbSelector, rootView2, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
