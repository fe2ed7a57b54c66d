/*
 * Binds the file message layout, rooted at a ConstraintLayout, to typed fields. The fields cover
 * name and size text, a file-type icon, a progress frame with a circular indicator and an inner
 * icon, and a constraint Placeholder. inflate builds the tree from
 * R.layout.fun_chat_message_file_view_holder and passes it to bind, which finds the seven children
 * by ID in a fixed order. The first one not found ends the lookups, and bind then reports its
 * resource name and throws. Callers therefore only get bindings with every field set.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * ViewBinding implementation for R.layout.fun_chat_message_file_view_holder.
 */
public final class FunChatMessageFileViewHolderBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so the layout's root element must be that
   * class or a subclass.
   */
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

  /**
   * A ConstraintLayout Placeholder is a virtual view that takes the place of another view set as
   * its content. bind requires it like any other child.
   */
  @NonNull
  public final Placeholder placeHolder;

  /**
   * Material CircularProgressIndicator: the layout must declare this type or a subclass under
   * progress_bar for the cast in bind to pass.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the element under this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatImageView progressBarInsideIcon;

  /**
   * Seven children plus the root, in the order bind passes them. The two TextViews are adjacent,
   * so swapping them would compile but mislabel name and size.
   */
  private FunChatMessageFileViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView displayName, @NonNull TextView displaySize,
      @NonNull FrameLayout fileProgressFl, @NonNull ImageView fileTypeIv,
      @NonNull Placeholder placeHolder, @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatImageView progressBarInsideIcon) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displaySize = displaySize;
    this.fileProgressFl = fileProgressFl;
    this.fileTypeIv = fileTypeIv;
    this.placeHolder = placeHolder;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageFileViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageFileViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout params while leaving the
    // adding to the next step. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fun_chat_message_file_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageFileViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so it names the failing view when control leaves the
    // block early.
    int id;
    // Labeled block: a break from any lookup skips the return and goes straight to the report and
    // throw.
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

      id = R.id.place_holder;
      Placeholder placeHolder = (Placeholder) CommonUtils.findChildViewById(id, rootView);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The cast runs before the null check, so a view of another type under progress_bar throws a
      // ClassCastException instead of the missing-view report.
      CircularProgressIndicator progressBar = (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      // Reached only once all seven lookups have returned non-null. A root that is not a
      // ConstraintLayout fails at this cast.
      return new FunChatMessageFileViewHolderBinding((ConstraintLayout) rootView, displayName,
          displaySize, fileProgressFl, fileTypeIv, placeHolder, progressBar, progressBarInsideIcon);
    }
    // Example: if display_name and display_size are found but file_progress_fl is not, id is
    // R.id.file_progress_fl and the message ends in id/file_progress_fl. The four later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // The same message goes to ErrorReporter.report first. The throw ensures no partly bound
    // object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
