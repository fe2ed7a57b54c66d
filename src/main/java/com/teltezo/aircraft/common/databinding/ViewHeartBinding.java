/*
 * Binds the eight child views of the view_heart layout after that layout has been inflated
 * straight into a container supplied by the caller. inflate adds the layout's views to that parent
 * and then calls bind on the parent itself, so the parent becomes the binding's root and getRoot
 * returns it. bind finds each child by id in a fixed order and builds the binding only if all
 * eight are found. Otherwise it reports the first missing id by name and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.card.heart.HeartMaskContainer;
import com.teltezo.aircraft.common.views.image.HolographicView;
import com.teltezo.aircraft.common.views.image.ParticleDiffuseView;

import org.libpag.PAGView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * The constructor is private, so every instance comes from bind with all eight views found.
 */
public final class ViewHeartBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were inflated into, or the
   * view handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HeartMaskContainer clContent;

  @NonNull
  public final PAGView ivBg;

  @NonNull
  public final AppCompatImageView ivGlass;

  @NonNull
  public final HolographicView ivHolo;

  @NonNull
  public final PAGView ivRing;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final ParticleDiffuseView ivStars;

  @NonNull
  public final TextView tvHeartValue;

  private ViewHeartBinding(@NonNull View rootView, @NonNull HeartMaskContainer clContent,
      @NonNull PAGView ivBg, @NonNull AppCompatImageView ivGlass, @NonNull HolographicView ivHolo,
      @NonNull PAGView ivRing, @NonNull AppCompatImageView ivShadow,
      @NonNull ParticleDiffuseView ivStars, @NonNull TextView tvHeartValue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBg = ivBg;
    this.ivGlass = ivGlass;
    this.ivHolo = ivHolo;
    this.ivRing = ivRing;
    this.ivShadow = ivShadow;
    this.ivStars = ivStars;
    this.tvHeartValue = tvHeartValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked for null at run time even though it is annotated @NonNull. A null parent
    // is reported with the message parent and yields null.
    if (parent != null) {
      // The two-argument inflate with a non-null parent attaches the inflated views to parent and
      // returns parent. Its result is therefore unused, and bind searches the parent instead.
      inflater.inflate(R.layout.view_heart, parent);
      // Binding the parent means getRoot later returns the caller's own container, not a separate
      // root view.
      return bind(parent);
    }
    ErrorReporter.report("parent");
    return null;
  }

  @NonNull
  public static ViewHeartBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming that view. Later views are not
    // looked up, so at most one missing id is reported per call.
    missingId: {
      id = R.id.cl_content;
      HeartMaskContainer clContent = (HeartMaskContainer) CommonUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // iv_bg and iv_ring are both cast to PAGView, so a view of any other class under either id
      // throws ClassCastException here.
      PAGView ivBg = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_glass;
      AppCompatImageView ivGlass = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGlass == null) {
        break missingId;
      }

      id = R.id.iv_holo;
      HolographicView ivHolo = (HolographicView) CommonUtils.findChildViewById(id, rootView);
      if (ivHolo == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      PAGView ivRing = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      AppCompatImageView ivShadow = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_stars;
      ParticleDiffuseView ivStars = (ParticleDiffuseView) CommonUtils.findChildViewById(id, rootView);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvHeartValue == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View type is accepted as the root.
      return new ViewHeartBinding(rootView, clContent, ivBg, ivGlass, ivHolo, ivRing, ivShadow,
          ivStars, tvHeartValue);
    }
    // If the tv_heart_value lookup failed, the report reads Missing required view with ID:
    // followed by the package:id/tv_heart_value name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
