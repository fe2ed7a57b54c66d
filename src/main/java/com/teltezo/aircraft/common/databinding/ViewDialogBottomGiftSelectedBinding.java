/*
 * Holds typed references to the views of the view_dialog_bottom_gift_selected layout, so callers
 * can reach them without their own lookups. inflate adds the layout's views into a caller-supplied
 * parent and then hands that same parent to bind, so the parent becomes the binding's root. bind
 * fetches twenty required children in a fixed order and casts each to its widget type. It builds
 * the binding only when all twenty are found; a missing parent or child goes to
 * ErrorReporter.report and null is returned instead.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import org.libpag.PAGView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * non-null instance has all twenty child references filled.
 */
public final class ViewDialogBottomGiftSelectedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PAGView animationSputtering;

  @NonNull
  public final AppCompatImageView bgShadowWink;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final LinearLayoutCompat clTipVipKey;

  @NonNull
  public final LinearLayoutCompat clTipsSmall;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWink;

  @NonNull
  public final AppCompatImageView ivWinkText;

  @NonNull
  public final ConstraintLayout llWink;

  @NonNull
  public final RecyclerView rvWeather;

  @NonNull
  public final AppCompatTextView tvGiftBadge;

  @NonNull
  public final AppCompatTextView tvGiftContent;

  @NonNull
  public final AppCompatTextView tvGiftDesc;

  @NonNull
  public final AppCompatTextView tvGiftPrivileges;

  @NonNull
  public final AppCompatTextView tvTipS1;

  @NonNull
  public final AppCompatTextView tvTipS2;

  @NonNull
  public final AppCompatTextView tvTipS3;

  /**
   * Declared as plain View, so the v_bottom_mask child may be any widget type; bind does no cast
   * on it.
   */
  @NonNull
  public final View vBottomMask;

  private ViewDialogBottomGiftSelectedBinding(@NonNull View rootView,
      @NonNull PAGView animationSputtering, @NonNull AppCompatImageView bgShadowWink,
      @NonNull AppCompatTextView btnSend, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTip, @NonNull LinearLayoutCompat clTipVipKey,
      @NonNull LinearLayoutCompat clTipsSmall, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivWink, @NonNull AppCompatImageView ivWinkText,
      @NonNull ConstraintLayout llWink, @NonNull RecyclerView rvWeather,
      @NonNull AppCompatTextView tvGiftBadge, @NonNull AppCompatTextView tvGiftContent,
      @NonNull AppCompatTextView tvGiftDesc, @NonNull AppCompatTextView tvGiftPrivileges,
      @NonNull AppCompatTextView tvTipS1, @NonNull AppCompatTextView tvTipS2,
      @NonNull AppCompatTextView tvTipS3, @NonNull View vBottomMask) {
    this.rootView = rootView;
    this.animationSputtering = animationSputtering;
    this.bgShadowWink = bgShadowWink;
    this.btnSend = btnSend;
    this.clContent = clContent;
    this.clTip = clTip;
    this.clTipVipKey = clTipVipKey;
    this.clTipsSmall = clTipsSmall;
    this.ivClose = ivClose;
    this.ivWink = ivWink;
    this.ivWinkText = ivWinkText;
    this.llWink = llWink;
    this.rvWeather = rvWeather;
    this.tvGiftBadge = tvGiftBadge;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftPrivileges = tvGiftPrivileges;
    this.tvTipS1 = tvTipS1;
    this.tvTipS2 = tvTipS2;
    this.tvTipS3 = tvTipS3;
    this.vBottomMask = vBottomMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind; after inflate this is the parent passed in, not a separately
    // inflated root.
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomGiftSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required because the layout is inflated straight into it; without one, the name
    // "parent" is reported and null is returned with nothing inflated.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null parent, so
    // this call also adds them to the caller's hierarchy; this class offers no detached variant.
    inflater.inflate(R.layout.view_dialog_bottom_gift_selected, parent);
    // The parent itself is bound, so it becomes getRoot() and the child lookups start from it.
    return ViewDialogBottomGiftSelectedBinding.bind(parent);
  }

  @NonNull
  public static ViewDialogBottomGiftSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the reporting
    // code below; id holds the ID of the lookup last tried, which is the missing one.
    missingId: {
      id = R.id.animation_sputtering;
      // Each cast assumes the layout declares that widget type under the ID; a different type
      // throws ClassCastException here instead of reaching the report path.
      PAGView animationSputtering = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (animationSputtering == null) {
        break missingId;
      }

      // Order decides which ID gets reported: if both bg_shadow_wink and btn_send are absent, id
      // is R.id.bg_shadow_wink when the break runs, so only that name is reported.
      id = R.id.bg_shadow_wink;
      AppCompatImageView bgShadowWink = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (bgShadowWink == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatTextView btnSend = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.cl_tip_vip_key;
      LinearLayoutCompat clTipVipKey = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (clTipVipKey == null) {
        break missingId;
      }

      id = R.id.cl_tips_small;
      LinearLayoutCompat clTipsSmall = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (clTipsSmall == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wink;
      AppCompatImageView ivWink = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivWink == null) {
        break missingId;
      }

      id = R.id.iv_wink_text;
      AppCompatImageView ivWinkText = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivWinkText == null) {
        break missingId;
      }

      id = R.id.ll_wink;
      ConstraintLayout llWink = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llWink == null) {
        break missingId;
      }

      id = R.id.rv_weather;
      RecyclerView rvWeather = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvWeather == null) {
        break missingId;
      }

      id = R.id.tv_gift_badge;
      AppCompatTextView tvGiftBadge = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftBadge == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      AppCompatTextView tvGiftContent = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      AppCompatTextView tvGiftDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_privileges;
      AppCompatTextView tvGiftPrivileges = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftPrivileges == null) {
        break missingId;
      }

      id = R.id.tv_tip_s_1;
      AppCompatTextView tvTipS1 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipS1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_s_2;
      AppCompatTextView tvTipS2 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipS2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_s_3;
      AppCompatTextView tvTipS3 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTipS3 == null) {
        break missingId;
      }

      id = R.id.v_bottom_mask;
      View vBottomMask = CommonUtils.findChildViewById(id, rootView);
      if (vBottomMask == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new ViewDialogBottomGiftSelectedBinding(rootView, animationSputtering, bgShadowWink,
          btnSend, clContent, clTip, clTipVipKey, clTipsSmall, ivClose, ivWink, ivWinkText, llWink,
          rvWeather, tvGiftBadge, tvGiftContent, tvGiftDesc, tvGiftPrivileges, tvTipS1, tvTipS2,
          tvTipS3, vBottomMask);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, e.g.
    // a name ending in id/btn_send when btn_send was missing.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Unlike ViewDialogBottomGiftTitleBinding.bind, which throws after reporting, this returns
    // null, so callers must check the result before touching its fields.
    return null;
  }
}
