/*
 * Binds view_shared_record_overlay.xml, a ConstraintLayout hierarchy with a mask, mic and wave
 * layouts, record-wave views, text tips and an arrow. inflate produces a detached root and passes
 * it to bind. bind fetches eleven children by id and stops at the first absent one. Otherwise it
 * returns a binding whose public root field and getRoot both refer to the inflated root.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.record.RecordWaveView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * View binding for view_shared_record_overlay.xml
 */
public final class ViewSharedRecordOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgMask;

  @NonNull
  public final View bottomArc;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final FrameLayout layoutMic;

  @NonNull
  public final LinearLayout layoutWave;

  @NonNull
  public final View recordButtonWave;

  /**
   * Same object as rootView, because bind fills both from the one inflated root, so changes
   * through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView vArrow;

  @NonNull
  public final View vRecordSpace;

  @NonNull
  public final RecordWaveView vWave;

  private ViewSharedRecordOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull View bgMask,
      @NonNull View bottomArc, @NonNull AppCompatImageView ivMic, @NonNull FrameLayout layoutMic,
      @NonNull LinearLayout layoutWave, @NonNull View recordButtonWave,
      @NonNull ConstraintLayout root, @NonNull TextView tvCancelTip, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView vArrow, @NonNull View vRecordSpace,
      @NonNull RecordWaveView vWave) {
    this.rootView = rootView;
    this.bgMask = bgMask;
    this.bottomArc = bottomArc;
    this.ivMic = ivMic;
    this.layoutMic = layoutMic;
    this.layoutWave = layoutWave;
    this.recordButtonWave = recordButtonWave;
    this.root = root;
    this.tvCancelTip = tvCancelTip;
    this.tvTitle = tvTitle;
    this.vArrow = vArrow;
    this.vRecordSpace = vRecordSpace;
    this.vWave = vWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharedRecordOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharedRecordOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root; the flag below
    // decides whether that root is added to parent.
    View root = inflater.inflate(R.layout.view_shared_record_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharedRecordOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the report names only the
      // first; for instance, bgMask is named before tvTitle.
      id = R.id.bgMask;
      View bgMask = CommonUtils.findChildViewById(id, rootView);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.bottomArc;
      View bottomArc = CommonUtils.findChildViewById(id, rootView);
      if (bottomArc == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AppCompatImageView ivMic = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivMic == null) {
        break missingId;
      }

      // layoutMic and layoutWave are cast to FrameLayout and LinearLayout, so a layout declaring
      // another class under these ids fails with ClassCastException rather than a report.
      id = R.id.layoutMic;
      FrameLayout layoutMic = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutMic == null) {
        break missingId;
      }

      id = R.id.layoutWave;
      LinearLayout layoutWave = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutWave == null) {
        break missingId;
      }

      id = R.id.record_button_wave;
      View recordButtonWave = CommonUtils.findChildViewById(id, rootView);
      if (recordButtonWave == null) {
        break missingId;
      }

      // The root needs no lookup. Casting it here, before the remaining lookups, means a root of
      // the wrong type throws ClassCastException even when a later child is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_cancel_tip;
      TextView tvCancelTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      AppCompatImageView vArrow = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.v_record_space;
      View vRecordSpace = CommonUtils.findChildViewById(id, rootView);
      if (vRecordSpace == null) {
        break missingId;
      }

      id = R.id.v_wave;
      // RecordWaveView is the project's own view class, so the cast requires v_wave to be declared
      // with that class or a subclass.
      RecordWaveView vWave = (RecordWaveView) CommonUtils.findChildViewById(id, rootView);
      if (vWave == null) {
        break missingId;
      }

      return new ViewSharedRecordOverlayBinding((ConstraintLayout) rootView, bgMask, bottomArc,
          ivMic, layoutMic, layoutWave, recordButtonWave, root, tvCancelTip, tvTitle, vArrow,
          vRecordSpace, vWave);
    }
    // Reached only through break, when id names the child that was looked up last and came back
    // null.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
