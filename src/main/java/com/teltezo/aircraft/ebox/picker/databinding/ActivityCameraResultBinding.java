/*
 * Binds the activity_camera_result layout: a ConstraintLayout root with ten required children,
 * including a media3 PlayerView, a SubsamplingScaleImageView, and several text and image controls.
 * inflate builds the tree and passes it to bind. bind checks each id in turn, stops at the first
 * lookup that yields null, and reports that id's resource name. A binding therefore exists only
 * when the whole set of views was found in one tree.
 */
package com.teltezo.aircraft.ebox.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.teltezo.aircraft.ebox.picker.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * Every view field is final and non-null once construction succeeds, so code holding a binding can
 * use any field without its own null checks.
 */
public final class ActivityCameraResultBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type, and also the object that bind
   * casts before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final AppCompatImageView ivBurn;

  @NonNull
  public final SubsamplingScaleImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final LinearLayoutCompat llBurn;

  @NonNull
  public final LinearLayoutCompat llLive;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView tvBurn;

  /**
   * Only bind calls this, after the root cast and all ten lookups have succeeded; it assigns the
   * fields and does nothing else.
   */
  private ActivityCameraResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull FrameLayout flBottom, @NonNull AppCompatImageView ivBurn,
      @NonNull SubsamplingScaleImageView ivImage, @NonNull AppCompatImageView ivLive,
      @NonNull LinearLayoutCompat llBurn, @NonNull LinearLayoutCompat llLive,
      @NonNull PlayerView playerView, @NonNull AppCompatTextView tvBurn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.flBottom = flBottom;
    this.ivBurn = ivBurn;
    this.ivImage = ivImage;
    this.ivLive = ivLive;
    this.llBurn = llBurn;
    this.llLive = llLive;
    this.playerView = playerView;
    this.tvBurn = tvBurn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps none of the layout params a
    // container would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and addView below
    // attaches the root when requested. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_camera_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any lookup leaves id holding that step's id, and the code after the block turns
    // it into a readable name.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_burn;
      AppCompatImageView ivBurn = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBurn == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Must be a SubsamplingScaleImageView under iv_image; a view of another class throws
      // ClassCastException rather than counting as missing.
      SubsamplingScaleImageView ivImage = (SubsamplingScaleImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_live;
      AppCompatImageView ivLive = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ll_burn;
      LinearLayoutCompat llBurn = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBurn == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayoutCompat llLive = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.player_view;
      // Looked up under player_view, so a layout that lacks it ends bind here and the report names
      // player_view.
      PlayerView playerView = (PlayerView) CommonUtils.findChildViewById(id, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_burn;
      AppCompatTextView tvBurn = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBurn == null) {
        break missingId;
      }

      // The root cast happens only after all ten children were found, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing-view report.
      return new ActivityCameraResultBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          flBottom, ivBurn, ivImage, ivLive, llBurn, llLive, playerView, tvBurn);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the report
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // If ErrorReporter.report returns, the caller receives null instead of a binding.
    return null;
  }
}
