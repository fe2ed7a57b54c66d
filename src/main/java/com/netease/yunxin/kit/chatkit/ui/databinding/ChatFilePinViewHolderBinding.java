/*
 * Binds the chat_file_pin_view_holder layout, whose root is a ConstraintLayout. It holds the file
 * name and size TextViews, a file-type icon and a FrameLayout with a circular progress indicator
 * and an icon inside it. inflate creates the tree from the layout resource and passes it to bind.
 * bind resolves all six children by id before it builds the holder through the private
 * constructor. A missing child is reported and causes a NullPointerException.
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

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ChatFilePinViewHolderBinding implements ViewBinding {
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

  private ChatFilePinViewHolderBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatFilePinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFilePinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root its layout params; attaching happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_file_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFilePinViewHolderBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept here so the failure path can report which one came
    // back null.
    int id;
    missingId: {
      // Lookups run from display_name through progress_bar_inside_icon, and the first null stops
      // the chain; for example, if file_type_iv and progress_bar are both absent, only
      // file_type_iv is reported.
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
      // CircularProgressIndicator comes from the Material Components library; the view with this
      // id must be that class for the cast to succeed.
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      // The icon inside the progress ring must be an AppCompatImageView, otherwise the cast throws
      // ClassCastException.
      AppCompatImageView progressBarInsideIcon =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the return type of getRoot, so a root of
      // another type fails here.
      return new ChatFilePinViewHolderBinding((ConstraintLayout) rootView, displayName,
          displaySize, fileProgressFl, fileTypeIv, progressBar, progressBarInsideIcon);
    }
    // Reached only through a break. The resource name of id is reported, and then a
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
