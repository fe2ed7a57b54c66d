/*
 * Binds the fragment_comment_dialog layout. Its root ConstraintLayout is exposed both by getRoot
 * and as clContainer, and the one child view with the v_header id is exposed as vHeader. inflate
 * builds the tree and defers to bind. If v_header is not found, bind reports the id's resource
 * name and throws NullPointerException.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentCommentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View vHeader;

  private FragmentCommentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View vHeader) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the v_header lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.v_header;
      // Kept as plain View, so no cast can fail for this child; only a null result stops the bind.
      View vHeader = CommonUtils.findChildViewById(id, rootView);
      if (vHeader == null) {
        break missingId;
      }

      return new FragmentCommentDialogBinding((ConstraintLayout) rootView, clContainer, vHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
