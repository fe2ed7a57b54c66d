/*
 * Binds the activity_chat layout, whose ConstraintLayout root holds three PAGView animation views,
 * a FrameLayout and a plain status View. The inflate overloads build the layout and delegate to
 * bind. bind looks up the five children in order and creates the binding only if every one is
 * found. A missing view is reported through ErrorReporter and then raised as a
 * NullPointerException carrying the same message, so neither inflate nor bind returns a partly
 * filled binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import org.libpag.PAGView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView animation;

  @NonNull
  public final PAGView animationOverlay;

  @NonNull
  public final PAGView animationSputtering;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final View vStatus;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView animation, @NonNull PAGView animationOverlay,
      @NonNull PAGView animationSputtering, @NonNull FrameLayout flContainer, @NonNull View vStatus) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationOverlay = animationOverlay;
    this.animationSputtering = animationSputtering;
    this.flContainer = flContainer;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only supplies
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.animation;
      // Each PAGView lookup is cast, so a view of another type under this id throws
      // ClassCastException instead of reaching the null check.
      PAGView animation = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (animation == null) {
        break missingId;
      }

      id = R.id.animation_overlay;
      PAGView animationOverlay = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (animationOverlay == null) {
        break missingId;
      }

      id = R.id.animation_sputtering;
      PAGView animationSputtering = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (animationSputtering == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.v_status;
      // Plain View, so no cast is applied to the status view.
      View vStatus = CommonUtils.findChildViewById(id, rootView);
      if (vStatus == null) {
        break missingId;
      }

      // bind requires the passed root to be a ConstraintLayout; any other root type fails this
      // cast.
      return new ActivityChatBinding((ConstraintLayout) rootView, animation, animationOverlay,
          animationSputtering, flContainer, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throws after reporting, so the caller sees the failure as an exception; for example, a
    // missing v_status ends the message with com.teltezo.aircraft:id/v_status.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
