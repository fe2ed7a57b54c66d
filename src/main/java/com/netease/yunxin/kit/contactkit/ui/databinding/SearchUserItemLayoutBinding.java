/*
 * Binds a search result row for a user: a ConstraintLayout root with an avatar and two text views
 * for name and nickname. inflate loads R.layout.search_user_item_layout, adds the root to the
 * parent when asked, and calls bind. bind resolves the three children by id through
 * CommonUtils.findChildViewById in a fixed order. It constructs the binding only if all are
 * non-null. On the first null, that id's resource name is passed to ErrorReporter.report and null
 * is returned.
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

public final class SearchUserItemLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ContactAvatarView cavUserIcon;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvNickName;

  private SearchUserItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView cavUserIcon, @NonNull TextView tvName,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.cavUserIcon = cavUserIcon;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned for bind. Adding it to the parent is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.search_user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // These ids are camelCase and must match the layout's ids exactly. After a break, id names the
    // first absent view, e.g. tvNickName when cavUserIcon and tvName were found.
    missingId: {
      id = R.id.cavUserIcon;
      ContactAvatarView cavUserIcon = (ContactAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (cavUserIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SearchUserItemLayoutBinding((ConstraintLayout) rootView, cavUserIcon, tvName,
          tvNickName);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
