/*
 * Binds the fragment_like_card layout, giving typed access to a status button, a frame,
 * certificate and lock images, an icon and two texts under a ConstraintLayout root. The root
 * itself is also exposed as clItem. inflate builds the tree and passes its root to bind, which
 * resolves the children by id and returns either a full binding or, after reporting the first
 * missing id, null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class FragmentLikeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnStatus;

  /**
   * Same object as rootView: bind assigns the root here rather than looking up a child, so changes
   * made through clItem affect the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flSuperWink;

  @NonNull
  public final AppCompatImageView ivCertIcon;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLocked;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private; bind calls it only after every child lookup has succeeded, so every field is non-null
   * in any instance.
   */
  private FragmentLikeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnStatus, @NonNull ConstraintLayout clItem,
      @NonNull FrameLayout flSuperWink, @NonNull AppCompatImageView ivCertIcon,
      @NonNull ShapeableImageView ivIcon, @NonNull AppCompatImageView ivLocked,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.clItem = clItem;
    this.flSuperWink = flSuperWink;
    this.ivCertIcon = ivCertIcon;
    this.ivIcon = ivIcon;
    this.ivLocked = ivLocked;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build the root's LayoutParams; attaching happens through
   * the explicit addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentLikeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_like_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. A child whose type does not match its
   * field throws ClassCastException instead of taking the missing-view path.
   */
  public static FragmentLikeCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_status;
      AppCompatImageView btnStatus = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnStatus == null) {
        break missingId;
      }

      // The root cast happens after the btnStatus lookup, so a non-ConstraintLayout root fails
      // here with ClassCastException only when btn_status was found. The step leaves id unchanged
      // because no lookup is made.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.fl_super_wink;
      FrameLayout flSuperWink = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flSuperWink == null) {
        break missingId;
      }

      id = R.id.iv_cert_icon;
      AppCompatImageView ivCertIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCertIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_locked;
      AppCompatImageView ivLocked = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLocked == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as clItem.
      return new FragmentLikeCardBinding((ConstraintLayout) rootView, btnStatus, clItem, flSuperWink,
          ivCertIcon, ivIcon, ivLocked, tvInfo, tvName);
    }
    // Example: if iv_locked is absent, id still holds R.id.iv_locked, and getResourceName turns it
    // into a name ending in id/iv_locked for the message before null is returned.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
