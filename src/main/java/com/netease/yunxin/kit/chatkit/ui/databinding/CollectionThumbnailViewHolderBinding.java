/*
 * Binds the collection thumbnail item layout: a thumbnail image, a play icon, a duration text, and
 * a circular progress indicator with an inner icon, under a ConstraintLayout root. inflate creates
 * the layout detached, attaches it when asked, and hands it to bind. bind resolves the five
 * children in a fixed order, keeping the last attempted id. If one is missing, it reports that
 * id's resource name and returns null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class CollectionThumbnailViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatImageView progressBarInsideIcon;

  @NonNull
  public final AppCompatImageView thumbnail;

  private CollectionThumbnailViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull AppCompatImageView playIcon,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatImageView progressBarInsideIcon, @NonNull AppCompatImageView thumbnail) {
    this.rootView = rootView;
    this.duration = duration;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionThumbnailViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionThumbnailViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent shape the layout parameters only. attachToParent set to
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.collection_thumbnail_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionThumbnailViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. If duration, play_icon and progress_bar resolve but
    // progress_bar_inside_icon does not, id ends as R.id.progress_bar_inside_icon and the report
    // names it.
    missingId: {
      id = R.id.duration;
      TextView duration = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The cast assumes a CircularProgressIndicator. A differently typed view throws
      // ClassCastException rather than reaching the report.
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (thumbnail == null) {
        break missingId;
      }

      return new CollectionThumbnailViewHolderBinding((ConstraintLayout) rootView, duration,
          playIcon, progressBar, progressBarInsideIcon, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only after a break, so a null result means a required child was absent.
    return null;
  }
}
