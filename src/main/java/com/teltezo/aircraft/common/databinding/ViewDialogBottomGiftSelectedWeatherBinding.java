/*
 * Wraps the view_dialog_bottom_gift_selected_weather layout, whose root is a LinearLayoutCompat,
 * and exposes five named parts. Both inflate overloads create the view detached and then call
 * bind. bind looks up three children by ID and reuses the root itself as llWeather. When a child
 * is missing, bind reports it and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogBottomGiftSelectedWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivWeather;

  /**
   * Same object as rootView: bind assigns the cast root rather than looking up a child, so
   * getRoot() and llWeather are interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat llWeather;

  @NonNull
  public final TextView tvWeather;

  private ViewDialogBottomGiftSelectedWeatherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clWeather, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivWeather, @NonNull LinearLayoutCompat llWeather,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.clWeather = clWeather;
    this.ivChecked = ivChecked;
    this.ivWeather = ivWeather;
    this.llWeather = llWeather;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomGiftSelectedWeatherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomGiftSelectedWeatherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching happens
    // separately, and attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_dialog_bottom_gift_selected_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewDialogBottomGiftSelectedWeatherBinding.bind(root);
  }

  @NonNull
  public static ViewDialogBottomGiftSelectedWeatherBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_weather;
      ConstraintLayout clWeather = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clWeather == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivWeather == null) {
        break missingId;
      }

      // No lookup and no id update here, so a failure below still reports tv_weather; the cast
      // throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat llWeather = (LinearLayoutCompat) rootView;

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvWeather == null) {
        break missingId;
      }

      return new ViewDialogBottomGiftSelectedWeatherBinding((LinearLayoutCompat) rootView, clWeather,
          ivChecked, ivWeather, llWeather, tvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Returns null after reporting rather than throwing, so callers of either inflate overload
    // must check the result.
    return null;
  }
}
