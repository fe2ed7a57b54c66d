/*
 * Binds R.layout.activity_interest_item, whose root view is itself an InterestView. No child
 * lookup is done; the root is bound twice, once as rootView and once as interestTag.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.tag.interest.InterestView;

import unnamed.ErrorReporter;

public final class ActivityInterestItemBinding implements ViewBinding {
  @NonNull
  private final InterestView rootView;

  @NonNull
  public final InterestView interestTag;

  private ActivityInterestItemBinding(@NonNull InterestView rootView,
      @NonNull InterestView interestTag) {
    this.rootView = rootView;
    this.interestTag = interestTag;
  }

  @Override
  @NonNull
  public InterestView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestItemBinding bind(@NonNull View rootView) {
    // A null root is reported with the text rootView and bind returns null without binding
    // anything.
    if (rootView == null) {
      ErrorReporter.report("rootView");
      return null;
    }

    // The root is the tag itself; a root of another class throws ClassCastException here.
    InterestView interestTag = (InterestView) rootView;

    // Both fields refer to the same object, so getRoot and interestTag give back the same view.
    return new ActivityInterestItemBinding((InterestView) rootView, interestTag);
  }
}
