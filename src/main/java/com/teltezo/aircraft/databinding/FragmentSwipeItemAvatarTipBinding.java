/*
 * Binds the fragment_swipe_item_avatar_tip layout, whose root is a LinearLayoutCompat, to typed
 * final fields. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up nine child ids in name order and, once all are found, hands them with the root to the
 * private constructor. A missing child is reported to ErrorReporter by its resource name. Callers
 * then use the public fields for the children and getRoot for the whole tree.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentSwipeItemAvatarTipBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayoutCompat before it is stored here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCounite;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final AppCompatTextView btnVerifyIcon;

  @NonNull
  public final FrameLayout flUpload;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView tvNotVerify;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvTipTitle;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so each field
   * refers to a child found under rootView.
   */
  private FragmentSwipeItemAvatarTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCounite, @NonNull MaterialButton btnUpload,
      @NonNull AppCompatTextView btnVerifyIcon, @NonNull FrameLayout flUpload,
      @NonNull AppCompatImageView ivAdd, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView tvNotVerify, @NonNull TextView tvTip,
      @NonNull AppCompatTextView tvTipTitle) {
    this.rootView = rootView;
    this.btnCounite = btnCounite;
    this.btnUpload = btnUpload;
    this.btnVerifyIcon = btnVerifyIcon;
    this.flUpload = flUpload;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.tvNotVerify = tvNotVerify;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemAvatarTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemAvatarTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when attaching matters: the parent, if given, still
    // supplies layout params, and the call returns the layout root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_swipe_item_avatar_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemAvatarTipBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the reporting code
    // below, with id still holding the lookup that failed.
    missingId: {
      // id is set before each lookup so a failure names that view; if btn_counite is found but
      // btn_upload is not, id holds R.id.btn_upload when the block is left, and later ids are
      // never checked.
      id = R.id.btn_counite;
      AppCompatTextView btnCounite = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCounite == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      MaterialButton btnUpload = (MaterialButton) CommonUtils.findChildViewById(id, rootView);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btn_verify_icon;
      AppCompatTextView btnVerifyIcon = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnVerifyIcon == null) {
        break missingId;
      }

      id = R.id.fl_upload;
      FrameLayout flUpload = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flUpload == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_not_verify;
      AppCompatImageView tvNotVerify = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (tvNotVerify == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      AppCompatTextView tvTipTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayoutCompat.
      return new FragmentSwipeItemAvatarTipBinding((LinearLayoutCompat) rootView, btnCounite,
          btnUpload, btnVerifyIcon, flUpload, ivAdd, ivAvatar, tvNotVerify, tvTip, tvTipTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
