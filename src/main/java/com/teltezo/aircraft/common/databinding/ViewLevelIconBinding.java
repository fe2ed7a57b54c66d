/*
 * Binds the level icon layout, whose image and value label are inflated straight into a given
 * parent, so that parent becomes the binding's root. inflate needs a non-null parent. bind then
 * finds both children by ID under it and builds the binding, or reports the first missing ID and
 * returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewLevelIconBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because the root is whatever container the views
   * were inflated into or passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatTextView tvLevelValue;

  private ViewLevelIconBinding(@NonNull View rootView, @NonNull AppCompatImageView ivLevel,
      @NonNull AppCompatTextView tvLevelValue) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvLevelValue = tvLevelValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported with the literal text "parent" and returns null before any
    // inflation.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument inflate with a non-null parent adds the inflated content under parent. bind
    // therefore works on parent, which becomes getRoot().
    inflater.inflate(R.layout.view_level_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLevelIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_level;
      AppCompatImageView ivLevel = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_value;
      AppCompatTextView tvLevelValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLevelValue == null) {
        break missingId;
      }

      return new ViewLevelIconBinding(rootView, ivLevel, tvLevelValue);
    }
    // Reached when iv_level or tv_level_value is absent; id names whichever lookup came back null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
