/*
 * Binds the video layout's play/pause icon, controller container and media3 PlayerView into public
 * final fields. inflate adds the layout's views to a required parent and binds against that
 * parent, so getRoot returns the caller's parent rather than a new view. bind looks up
 * iv_video_play_or_pause, player_controller and player_layer in that order and builds the binding
 * only if all three are present. Otherwise it reports the first missing ID through
 * ErrorReporter.report and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding class for {@code R.layout.view_player_view}.
 */
public final class ViewPlayerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivVideoPlayOrPause;

  @NonNull
  public final FrameLayout playerController;

  @NonNull
  public final PlayerView playerLayer;

  private ViewPlayerViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivVideoPlayOrPause, @NonNull FrameLayout playerController,
      @NonNull PlayerView playerLayer) {
    this.rootView = rootView;
    this.ivVideoPlayOrPause = ivVideoPlayOrPause;
    this.playerController = playerController;
    this.playerLayer = playerLayer;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported as "parent" and yields null instead of a binding.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    inflater.inflate(R.layout.view_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is cast to its field type, so a view with the right ID but another class throws
    // ClassCastException rather than being reported.
    missingId: {
      id = R.id.iv_video_play_or_pause;
      AppCompatImageView ivVideoPlayOrPause = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivVideoPlayOrPause == null) {
        break missingId;
      }

      id = R.id.player_controller;
      FrameLayout playerController = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (playerController == null) {
        break missingId;
      }

      id = R.id.player_layer;
      PlayerView playerLayer = (PlayerView) CommonUtils.findChildViewById(id, rootView);
      if (playerLayer == null) {
        break missingId;
      }

      return new ViewPlayerViewBinding(rootView, ivVideoPlayOrPause, playerController, playerLayer);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
