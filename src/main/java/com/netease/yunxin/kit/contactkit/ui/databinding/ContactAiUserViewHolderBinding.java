/*
 * Binds the contact_ai_user_view_holder layout, exposing an avatar view and a name TextView beside
 * the ConstraintLayout root. inflate builds the tree from the resource and passes its root to
 * bind, which looks up avatar_view and then tv_name by id. The root is one object, stored both in
 * the private field returned by getRoot and in the public rootView field. The first id that is not
 * found is reported through ErrorReporter, and bind then returns null.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ContactAiUserViewHolderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvName;

  private ContactAiUserViewHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContactAiUserViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAiUserViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes layout params. Attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_ai_user_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAiUserViewHolderBinding bind(@NonNull View rootView) {
    // After a break, id still equals the lookup that failed: R.id.avatar_view if the avatar is
    // absent, R.id.tv_name if only the name is.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ContactAiUserViewHolderBinding((ConstraintLayout) rootView, avatarView,
          rootLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
