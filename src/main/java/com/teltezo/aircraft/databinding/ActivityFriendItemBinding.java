/*
 * Binds one row of the activity_friend_item layout to typed fields. inflate creates the row
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * takes the root itself as the item container, then looks up the avatar, select icon, name and
 * divider in order. A missing child stops the lookups and is reported through ErrorReporter by
 * resource name.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind uses the root itself here instead of looking a child
   * up.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vDivider;

  private ActivityFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clItem, so it is cast straight away; a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup, and this step can never
      // trigger the missing-view path.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildView(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = (AppCompatImageView) CommonUtils.findChildView(id, rootView);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Any view type with this id is accepted, since vDivider is kept as a plain View.
      id = R.id.v_divider;
      View vDivider = CommonUtils.findChildView(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is passed twice in effect, as the root and again as clItem.
      return new ActivityFriendItemBinding((ConstraintLayout) rootView, clItem, ivAvatar, ivSelect,
          tvName, vDivider);
    }
    // id still holds the id of the failed lookup; if iv_select were missing, the message would
    // name iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // After the report, the caller gets null instead of a binding.
    return null;
  }
}
