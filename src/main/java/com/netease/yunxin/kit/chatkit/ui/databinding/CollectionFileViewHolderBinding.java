/*
 * Binds the collection file item layout: the display name and size texts, a file-type icon, and a
 * frame holding a circular progress indicator with an icon inside it. inflate creates the root
 * without attaching, optionally adds it to the given parent, and calls bind. bind resolves six
 * children by id in declaration order and keeps the last attempted id. If any child is missing,
 * that id's resource name is reported and a NullPointerException is thrown, so no partial holder
 * is ever built.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class CollectionFileViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView displaySize;

  @NonNull
  public final FrameLayout fileProgressFl;

  @NonNull
  public final ImageView fileTypeIv;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatImageView progressBarInsideIcon;

  private CollectionFileViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView displayName, @NonNull TextView displaySize,
      @NonNull FrameLayout fileProgressFl, @NonNull ImageView fileTypeIv,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatImageView progressBarInsideIcon) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displaySize = displaySize;
    this.fileProgressFl = fileProgressFl;
    this.fileTypeIv = fileTypeIv;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionFileViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionFileViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.collection_file_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionFileViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. If display_name and display_size resolve but
    // file_progress_fl does not, the break leaves id at R.id.file_progress_fl and the message
    // names that view.
    missingId: {
      id = R.id.display_name;
      TextView displayName = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.display_size;
      TextView displaySize = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (displaySize == null) {
        break missingId;
      }

      id = R.id.file_progress_fl;
      FrameLayout fileProgressFl = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (fileProgressFl == null) {
        break missingId;
      }

      id = R.id.file_type_iv;
      ImageView fileTypeIv = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The cast assumes progress_bar is a CircularProgressIndicator. A view of another type
      // throws ClassCastException rather than reaching the missing-id report.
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

      // The root is cast to ConstraintLayout, so the layout's top-level view must be that type.
      return new CollectionFileViewHolderBinding((ConstraintLayout) rootView, displayName,
          displaySize, fileProgressFl, fileTypeIv, progressBar, progressBarInsideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only after a break. It reports first and then throws with the same message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
