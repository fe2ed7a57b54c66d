/*
 * Binds the fragment_swipe_item_footer layout, a ConstraintLayout root with thirteen required
 * children, to typed final fields. inflate builds the tree and passes its root to bind. bind
 * resolves each child id in name order and stores them through the private constructor. On the
 * first id that resolves to null, bind reports its resource name and throws NullPointerException.
 * clFooter is a separate ConstraintLayout found by id under the root and is distinct from
 * rootView.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentSwipeItemFooterBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is not the same view as clFooter, which is found by
   * id under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AircraftButton btnSelfPhoto;

  @NonNull
  public final AircraftButton btnSelfProfile;

  /**
   * A nested ConstraintLayout found by R.id.cl_footer, separate from rootView even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout clFooter;

  /**
   * Typed as LinearLayoutCompat despite the cl prefix; bind's cast uses the same type, so the
   * layout must declare this id on a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat clSelfAction;

  @NonNull
  public final AppCompatImageView ivBottomPresentBadge;

  @NonNull
  public final ShapeableImageView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final ShapeableImageView ivStartIcon;

  @NonNull
  public final LinearLayoutCompat llBottomBtn;

  @NonNull
  public final LinearLayoutCompat llReport;

  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvGiftIcon;

  @NonNull
  public final AppCompatTextView tvReport;

  /**
   * Private; bind is the only caller and passes all thirteen views only after each was found.
   */
  private FragmentSwipeItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AircraftButton btnSelfPhoto, @NonNull AircraftButton btnSelfProfile,
      @NonNull ConstraintLayout clFooter, @NonNull LinearLayoutCompat clSelfAction,
      @NonNull AppCompatImageView ivBottomPresentBadge, @NonNull ShapeableImageView ivEndIcon,
      @NonNull AppCompatImageView ivGiftIcon, @NonNull ShapeableImageView ivStartIcon,
      @NonNull LinearLayoutCompat llBottomBtn, @NonNull LinearLayoutCompat llReport,
      @NonNull AppCompatTextView tvBlock, @NonNull AppCompatTextView tvGiftIcon,
      @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.btnSelfPhoto = btnSelfPhoto;
    this.btnSelfProfile = btnSelfProfile;
    this.clFooter = clFooter;
    this.clSelfAction = clSelfAction;
    this.ivBottomPresentBadge = ivBottomPresentBadge;
    this.ivEndIcon = ivEndIcon;
    this.ivGiftIcon = ivGiftIcon;
    this.ivStartIcon = ivStartIcon;
    this.llBottomBtn = llBottomBtn;
    this.llReport = llReport;
    this.tvBlock = tvBlock;
    this.tvGiftIcon = tvGiftIcon;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; the parent, if any, only supplies
    // layout params until the optional addView.
    View root = inflater.inflate(R.layout.fragment_swipe_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeItemFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in id-name order and stop at the first null; if tv_block, the eleventh id, is
    // missing, the ten before it were found, tv_gift_icon and tv_report are never checked, and id
    // holds R.id.tv_block.
    missingId: {
      // Each lookup sets id first so a break reports the right view; a second missing id only
      // shows up after the first one is present.
      id = R.id.btn_self_photo;
      AircraftButton btnSelfPhoto = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnSelfPhoto == null) {
        break missingId;
      }

      id = R.id.btn_self_profile;
      AircraftButton btnSelfProfile = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
      if (btnSelfProfile == null) {
        break missingId;
      }

      id = R.id.cl_footer;
      // The cast expects a ConstraintLayout under this id; a view of another type throws
      // ClassCastException rather than reaching the report.
      ConstraintLayout clFooter = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.cl_self_action;
      LinearLayoutCompat clSelfAction = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (clSelfAction == null) {
        break missingId;
      }

      id = R.id.iv_bottom_present_badge;
      AppCompatImageView ivBottomPresentBadge = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBottomPresentBadge == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ShapeableImageView ivEndIcon = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      AppCompatImageView ivGiftIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ShapeableImageView ivStartIcon = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayoutCompat llBottomBtn = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayoutCompat llReport = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tv_block;
      AppCompatTextView tvBlock = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_gift_icon;
      AppCompatTextView tvGiftIcon = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; casting the root fails if it is not
      // a ConstraintLayout.
      return new FragmentSwipeItemFooterBinding((ConstraintLayout) rootView, btnSelfPhoto,
          btnSelfProfile, clFooter, clSelfAction, ivBottomPresentBadge, ivEndIcon, ivGiftIcon,
          ivStartIcon, llBottomBtn, llReport, tvBlock, tvGiftIcon, tvReport);
    }
    // Turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The same message goes to ErrorReporter and into the exception, so both name the one missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
