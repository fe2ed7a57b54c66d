/*
 * Binds a thumbnail message layout with a ConstraintLayout root to five children: a thumbnail
 * image, a play icon, a duration text, and a Material circular progress indicator with an icon
 * inside it. inflate builds the tree and passes the root to bind. bind checks the children in
 * order and reports the full resource name of the first id not found. Callers read the views
 * through the public final fields.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FunChatMessageThumbnailViewHolderBinding implements ViewBinding {
  @UiThread
  @NonNull
  public static FunChatMessageThumbnailViewHolderBinding bind(@UiThread @NonNull View view) {
    int id;
    // A null lookup breaks from this block to the reporting code, with id naming the child that
    // failed.
    missingId: {
      id = R.id.duration;
      TextView duration = (TextView) CommonUtils.findChildViewById(id, view);
      if (duration == null) {
        break missingId;
      }

      id = R.id.play_icon;
      // The three image views are typed as AppCompatImageView, so each id must sit on that class
      // or a subclass for the cast to succeed.
      AppCompatImageView playIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, view);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The view under this id must be a CircularProgressIndicator from the Material components
      // library, or the cast throws.
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) CommonUtils.findChildViewById(id, view);
      if (progressBar == null) {
        break missingId;
      }

      // The inside icon is checked separately from the indicator, so a layout that has
      // progress_bar but lacks this icon still fails binding.
      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon =
          (AppCompatImageView) CommonUtils.findChildViewById(id, view);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = (AppCompatImageView) CommonUtils.findChildViewById(id, view);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; it becomes rootView and the result of
      // getRoot.
      return new FunChatMessageThumbnailViewHolderBinding((ConstraintLayout) view, duration,
          playIcon, progressBar, progressBarInsideIcon, thumbnail);
    }
    // For example, a tree lacking only thumbnail passes the first four checks and reports the
    // thumbnail's resource name here.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FunChatMessageThumbnailViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageThumbnailViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the return value is the layout root.
    View root = inflater.inflate(R.layout.fun_chat_message_thumbnail_view_holder, parent, false);
    // The addView below needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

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

  private FunChatMessageThumbnailViewHolderBinding(@NonNull ConstraintLayout rootView,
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
}
