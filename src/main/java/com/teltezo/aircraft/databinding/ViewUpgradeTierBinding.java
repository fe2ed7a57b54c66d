/*
 * Binds the view_upgrade_tier layout, whose views are inflated straight into a parent supplied by
 * the caller, so the binding's root is that parent rather than a view from the layout. inflate
 * requires a parent, attaches the layout to it and then binds the parent. bind expects four
 * children there: a background image, a medal image, a wordmark image and a tagline text.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ViewUpgradeTierBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view and stores it without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final AppCompatImageView ivWordmark;

  @NonNull
  public final AppCompatTextView tvTagline;

  private ViewUpgradeTierBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivMedal, @NonNull AppCompatImageView ivWordmark,
      @NonNull AppCompatTextView tvTagline) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivMedal = ivMedal;
    this.ivWordmark = ivWordmark;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpgradeTierBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported and ends the call before inflation, since here the layout is
    // inflated only into a parent.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // The two-argument inflate attaches the layout to parent, so its children become reachable
    // from parent for the lookups in bind.
    inflater.inflate(R.layout.view_upgrade_tier, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUpgradeTierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_background;
      AppCompatImageView ivBackground = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      AppCompatImageView ivMedal = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_wordmark;
      AppCompatImageView ivWordmark = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivWordmark == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      AppCompatTextView tvTagline = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTagline == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view that contains the four ids can be bound.
      return new ViewUpgradeTierBinding(rootView, ivBackground, ivMedal, ivWordmark, tvTagline);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
