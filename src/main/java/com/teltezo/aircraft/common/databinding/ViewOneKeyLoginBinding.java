/*
 * Wraps the one-key login layout, whose root must be a LinearLayoutCompat, with no child views
 * bound.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.ErrorReporter;

/**
 * ViewBinding class for {@code R.layout.view_one_key_login}.
 */
public final class ViewOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ViewOneKeyLoginBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters without
    // adding the view. Attaching is done below only on request, and it needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneKeyLoginBinding bind(@NonNull View rootView) {
    // A null root is reported as "rootView" and gives null; any other view that is not a
    // LinearLayoutCompat fails the cast below with ClassCastException.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }
    return new ViewOneKeyLoginBinding((LinearLayoutCompat) rootView);
  }
}
