/*
 * Builds and holds the views of R.layout.activity_call. Each inflate overload builds the view tree
 * and passes its root to bind. bind looks up the two required children by ID and keeps them, with
 * the root, in final fields. A binding exists only once both lookups succeed; otherwise the first
 * missing ID is passed to ErrorReporter and bind returns null.
 */
package com.teltezo.aircraft.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.im.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout callGiftAction;

  @NonNull
  public final FrameLayout p2pFragmentContainer;

  /**
   * Private, so an instance is made only by bind, and only after every child was found.
   */
  private ActivityCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout callGiftAction, @NonNull FrameLayout p2pFragmentContainer) {
    this.rootView = rootView;
    this.callGiftAction = callGiftAction;
    this.p2pFragmentContainer = p2pFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that is not in any container and has no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without
    // adding the view. The view is added on the next line only when asked, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // Each break leaves this block with id still holding the ID just tried, so the code below
    // names the first lookup that failed. For example, if callGiftAction is found but
    // p2pFragmentContainer is not, R.id.p2pFragmentContainer is reported.
    missingId: {
      id = R.id.callGiftAction;
      LinearLayout callGiftAction = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
      if (callGiftAction == null) {
        break missingId;
      }

      id = R.id.p2pFragmentContainer;
      FrameLayout p2pFragmentContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (p2pFragmentContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException instead of reaching the report.
      return new ActivityCallBinding((ConstraintLayout) rootView, callGiftAction,
          p2pFragmentContainer);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the report
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
