/*
 * Binds the activity_system_avatar screen to typed fields under a ConstraintLayout root. These are
 * a use-avatar button, a shapeable avatar image, a RecyclerView of avatar packs, a toolbar and a
 * tip text. The inflate overloads create the view tree and delegate to bind, which looks up the
 * five IDs in order and builds the binding only when all are present. A miss skips the rest,
 * reports the missing resource name and yields null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivitySystemAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftButton btnUseAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView rvAvatarPacks;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final AppCompatTextView tvTip;

  private ActivitySystemAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftButton btnUseAvatar, @NonNull ShapeableImageView ivAvatar,
      @NonNull RecyclerView rvAvatarPacks, @NonNull TopBar toolbar, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnUseAvatar = btnUseAvatar;
    this.ivAvatar = ivAvatar;
    this.rvAvatarPacks = rvAvatarPacks;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than parent, which is what
    // bind must receive. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_system_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. break jumps past the return to
    // the report code, with id holding the ID just searched.
    missingId: {
      id = R.id.btn_use_avatar;
      AircraftButton btnUseAvatar = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnUseAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_avatar_packs;
      RecyclerView rvAvatarPacks = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvAvatarPacks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivitySystemAvatarBinding((ConstraintLayout) rootView, btnUseAvatar, ivAvatar,
          rvAvatarPacks, toolbar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
