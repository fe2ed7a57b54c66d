/*
 * Maps the fun_chat_file_pin_view_holder layout, rooted in a ConstraintLayout, to typed fields.
 * The fields cover the name and size texts, the file type icon, and a progress area made of a
 * FrameLayout, a Material CircularProgressIndicator and an AppCompatImageView. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the six children and
 * returns null after a report if any is missing. Otherwise it returns a holder whose final fields
 * never change.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatFilePinViewHolderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView displayName;

  public final TextView displaySize;

  public final FrameLayout fileProgressFl;

  public final ImageView fileTypeIv;

  public final CircularProgressIndicator progressBar;

  public final AppCompatImageView progressBarInsideIcon;

  private FunChatFilePinViewHolderBinding(ConstraintLayout rootView,
      TextView displayName, TextView displaySize,
      FrameLayout fileProgressFl, ImageView fileTypeIv,
      CircularProgressIndicator progressBar,
      AppCompatImageView progressBarInsideIcon) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displaySize = displaySize;
    this.fileProgressFl = fileProgressFl;
    this.fileTypeIv = fileTypeIv;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FunChatFilePinViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FunChatFilePinViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params from parent. The explicit
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fun_chat_file_pin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FunChatFilePinViewHolderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Resource IDs here use snake_case names such as display_name, while the fields use
      // camelCase. The mapping between them exists only in these lookups.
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
      // A class other than CircularProgressIndicator under progress_bar fails this cast with
      // ClassCastException instead of reaching the report.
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

      // Reached only after all six lookups succeed. The root is cast to ConstraintLayout at this
      // point.
      return new FunChatFilePinViewHolderBinding((ConstraintLayout) rootView, displayName,
          displaySize, fileProgressFl, fileTypeIv, progressBar, progressBarInsideIcon);
    }
    // If progress_bar is absent, id still equals R.id.progress_bar, so its resource name is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
