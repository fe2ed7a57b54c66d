/*
 * Wraps the verify-avatar layout, whose only bound view is its ConstraintLayout root: inflate
 * builds R.layout.activity_verify_avatar, and bind wraps that root with no child lookups.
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

public final class ActivityVerifyAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVerifyAvatarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAvatarBinding bind(@NonNull View rootView) {
    // A null root is reported under the label rootView and yields null instead of a binding;
    // inflate never reaches this branch with a freshly inflated view.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new ActivityVerifyAvatarBinding((ConstraintLayout) rootView);
  }
}
