/*
 * Binds the activity_start layout, a ConstraintLayout root holding one PAGView, to a typed field.
 * inflate creates the tree and passes it to bind. bind looks up lav_loading and either wraps it
 * with the cast root or reports the missing ID and returns null.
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

import org.libpag.PAGView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView lavLoading;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull PAGView lavLoading) {
    this.rootView = rootView;
    this.lavLoading = lavLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only ID that can be reported is lav_loading. A view with that ID
      // that is not a PAGView fails the cast with ClassCastException instead.
      id = R.id.lav_loading;
      PAGView lavLoading = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (lavLoading == null) {
        break missingId;
      }

      return new ActivityStartBinding((ConstraintLayout) rootView, lavLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
