/*
 * Binds the black_list_view_holder layout. inflate builds the view from the resource and passes
 * its root to bind, which looks up the avatar, name and relieve views by id and wraps them with
 * the root. The root ConstraintLayout is kept twice, as the private field returned by getRoot and
 * as the public rootView field, and both point at the same object. bind stops at the first absent
 * id, reports it through ErrorReporter and returns null.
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

public final class BlackListViewHolderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull public final ContactAvatarView avatarView;

  /**
   * Same object as rootLayout; bind passes the root view, cast to ConstraintLayout, for both
   * parameters.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvRelieve;

  private BlackListViewHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvRelieve) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRelieve = tvRelieve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BlackListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so parent can supply layout params. Attaching
    // happens only through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.black_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after avatar_view has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      TextView tvRelieve = CommonUtils.findChildViewById(id, rootView);
      if (tvRelieve == null) {
        break missingId;
      }

      return new BlackListViewHolderBinding((ConstraintLayout) rootView, avatarView, rootLayout,
          tvName, tvRelieve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
