/*
 * Holds typed references to the views of the chat_record_overlay layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the resulting
 * tree to bind. bind looks up each required child by ID in a fixed order, casts it to its expected
 * type and passes all of them to the private constructor. The first child not found stops the
 * lookups: its resource name goes to ErrorReporter, and bind returns null instead of a binding.
 * The fields are final and set once, so a binding always reflects the tree it was bound to.
 */
package com.teltezo.aircraft.im.databinding;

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

import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.chat.WaveAnimationView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatRecordOverlayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind sets it from the same argument as the
   * public root field.
   */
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
   * The same object as rootView, exposed publicly; it is not found by a child lookup.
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
  public final WaveAnimationView vWave;

  private ChatRecordOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull View bgMask,
      @NonNull View bottomArc, @NonNull AppCompatImageView ivMic, @NonNull FrameLayout layoutMic,
      @NonNull LinearLayout layoutWave, @NonNull View recordButtonWave,
      @NonNull ConstraintLayout root, @NonNull TextView tvCancelTip, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView vArrow, @NonNull View vRecordSpace,
      @NonNull WaveAnimationView vWave) {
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
  public static ChatRecordOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecordOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root can take layout params from it, and
    // adding it is left to the explicit addView below. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.chat_record_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, which is null when a required view is missing and the
    // reporter returns.
    return bind(root);
  }

  public static ChatRecordOverlayBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block; leaving it skips the constructor and reaches
    // the reporting code.
    missingId: {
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
      // The cast assumes the view with this ID is an AppCompatImageView; a view of another type
      // throws ClassCastException instead of being reported.
      AppCompatImageView ivMic = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivMic == null) {
        break missingId;
      }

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

      // The cast throws if the layout root is not a ConstraintLayout, and it runs before
      // tv_cancel_tip and the later IDs are checked.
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
      WaveAnimationView vWave = (WaveAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (vWave == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups have succeeded.
      return new ChatRecordOverlayBinding((ConstraintLayout) rootView, bgMask, bottomArc, ivMic,
          layoutMic, layoutWave, recordButtonWave, root, tvCancelTip, tvTitle, vArrow, vRecordSpace,
          vWave);
    }
    // For example, if bgMask is present but bottomArc is not, id still equals R.id.bottomArc here,
    // so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if ErrorReporter.report returns, in which case callers of bind receive null.
    return null;
  }
}
