/*
 * Binds the file message layout, a ConstraintLayout root with name and size text, a file-type
 * icon, a progress frame holding a Material circular indicator and an inner icon, and a
 * ConstraintLayout Placeholder, to typed fields. Either inflate overload inflates the layout and
 * calls bind. bind checks seven ids in a fixed order and constructs the binding only if every
 * lookup is non-null. Otherwise it reports the id that failed first.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class NormalChatMessageFileViewHolderBinding implements ViewBinding {
  /**
   * Received as a cast of the inflated root; the cast throws if the layout root is not a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView displayName;

  public final TextView displaySize;

  public final FrameLayout fileProgressFl;

  public final ImageView fileTypeIv;

  /**
   * A ConstraintLayout Placeholder is looked up by id like any other view and is required: a
   * layout without it fails binding.
   */
  public final Placeholder placeHolder;

  /**
   * A Material Components indicator; its class must be on the classpath for the layout to inflate
   * and for this cast to succeed.
   */
  public final CircularProgressIndicator progressBar;

  public final AppCompatImageView progressBarInsideIcon;

  /**
   * Private and reached only from bind after all seven lookups succeed, so no field is ever null.
   */
  private NormalChatMessageFileViewHolderBinding(ConstraintLayout rootView,
      TextView displayName, TextView displaySize,
      FrameLayout fileProgressFl, ImageView fileTypeIv,
      Placeholder placeHolder, CircularProgressIndicator progressBar,
      AppCompatImageView progressBarInsideIcon) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NormalChatMessageFileViewHolderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach always false so bind works on the layout root; attachToParent true
   * requires a non-null parent for addView.
   */
  public static NormalChatMessageFileViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.normal_chat_message_file_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NormalChatMessageFileViewHolderBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The reported view is the first missing one in this order; e.g. if both file_type_iv and
    // progress_bar are absent, only file_type_iv is named.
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
      CircularProgressIndicator progressBar =
          (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The last lookup; it is reached only if all six earlier views were found.
      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon =
          (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has passed, so a wrong root type
      // surfaces as a ClassCastException rather than a report.
      return new NormalChatMessageFileViewHolderBinding((ConstraintLayout) rootView, displayName,
          displaySize, fileProgressFl, fileTypeIv, placeHolder, progressBar, progressBarInsideIcon);
    }
    // id still holds the failing lookup's resource id, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // A null result means the layout is missing one of the seven required views; callers of
    // inflate see the same null.
    return null;
  }
}
