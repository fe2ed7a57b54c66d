/*
 * Binds fun_black_list_view_holder, a ConstraintLayout root holding a ContactAvatarView and two
 * TextViews. inflate builds the tree and delegates to bind, which requires avatar_view, tv_name
 * and tv_relieve to be present, in that order. The root is exposed both through getRoot and as the
 * public rootView field.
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

public final class FunBlackListViewHolderBinding implements ViewBinding {
  /**
   * Private root behind getRoot; the public rootView field refers to this same view.
   */
  @NonNull private final ConstraintLayout rootLayout;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvRelieve;

  private FunBlackListViewHolderBinding(@NonNull ConstraintLayout rootLayout,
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
  public static FunBlackListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunBlackListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_black_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunBlackListViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up, so id keeps its last value and this line can
      // never trigger a report; only a root of the wrong type fails here, with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The last lookup. If only tv_relieve is missing, the first two have already passed and id
      // names tv_relieve in the report.
      id = R.id.tv_relieve;
      TextView tvRelieve = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRelieve == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootLayout and as the public rootView field.
      return new FunBlackListViewHolderBinding((ConstraintLayout) rootView, avatarView, root, tvName,
          tvRelieve);
    }
    // Turns the failed id into a readable resource name for the error report, then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
