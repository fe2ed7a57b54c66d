/*
 * Builds and holds the views of R.layout.avatar_view_layout, which has a ConstraintLayout root and
 * four required children. inflate builds the view tree, then calls bind. bind finds fl_avatar,
 * fl_iv_avatar, iv_avatar and tv_avatar in that order and creates the binding only if all four are
 * present. On the first lookup that comes back null it reports that resource name and returns null
 * instead.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class AvatarViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.fl_avatar; the cast in bind means that view must be a RoundFrameLayout or a
   * subclass.
   */
  @NonNull
  public final RoundFrameLayout flAvatar;

  /**
   * A second RoundFrameLayout, found under R.id.fl_iv_avatar; it is a separate lookup from
   * flAvatar, and either one can be the ID that gets reported.
   */
  @NonNull
  public final RoundFrameLayout flIvAvatar;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvAvatar;

  /**
   * Private; bind is the only caller, and it passes only non-null lookups.
   */
  private AvatarViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout flAvatar, @NonNull RoundFrameLayout flIvAvatar,
      @NonNull AppCompatImageView ivAvatar, @NonNull TextView tvAvatar) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flIvAvatar = flIvAvatar;
    this.ivAvatar = ivAvatar;
    this.tvAvatar = tvAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params. The view is added by hand
    // when attachToParent is true, so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.avatar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // A break jumps past the return with id set to the failing lookup. For example, if fl_avatar
    // and fl_iv_avatar are found but iv_avatar is not, id is R.id.iv_avatar and tv_avatar is never
    // looked up.
    missingId: {
      id = R.id.fl_avatar;
      RoundFrameLayout flAvatar = (RoundFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_iv_avatar;
      RoundFrameLayout flIvAvatar = (RoundFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flIvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // A view with this ID that is not an AppCompatImageView makes the cast throw rather than
      // being reported.
      AppCompatImageView ivAvatar = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAvatar == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout throws only after all
      // four children were found.
      return new AvatarViewLayoutBinding((ConstraintLayout) rootView, flAvatar, flIvAvatar,
          ivAvatar, tvAvatar);
    }
    // The report uses the resource's full package:type/entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
