/*
 * Binds the seven child views of the view_heart_small layout after inflating it into a container
 * supplied by the caller, which then serves as the binding's root. The ids and view types are the
 * same as in the full heart binding, except that there is no heart value text view. inflate
 * attaches the layout to the parent and calls bind on that parent. bind looks up each child by id
 * in order, constructs the binding once all seven are found, and otherwise reports the first
 * missing id and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Only bind can create an instance, since the constructor is private.
 */
public final class ViewHeartSmallBinding implements ViewBinding {
  /**
   * Holds the container the layout was inflated into, or whatever view was given to bind, so it is
   * typed as a plain View.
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

  private ViewHeartSmallBinding(@NonNull View rootView, @NonNull HeartMaskContainer clContent,
      @NonNull PAGView ivBg, @NonNull AppCompatImageView ivGlass, @NonNull HolographicView ivHolo,
      @NonNull PAGView ivRing, @NonNull AppCompatImageView ivShadow,
      @NonNull ParticleDiffuseView ivStars) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBg = ivBg;
    this.ivGlass = ivGlass;
    this.ivHolo = ivHolo;
    this.ivRing = ivRing;
    this.ivShadow = ivShadow;
    this.ivStars = ivStars;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeartSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is caught at run time despite the @NonNull annotation: it is reported with the
    // message parent, and null is returned.
    if (parent != null) {
      // With a non-null parent this call attaches the layout's views to parent and returns parent,
      // so the return value is not needed.
      inflater.inflate(R.layout.view_heart_small, parent);
      // The parent is bound directly, so getRoot returns the caller's container.
      return bind(parent);
    }
    ErrorReporter.report("parent");
    return null;
  }

  @NonNull
  public static ViewHeartSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. A null result breaks out with id pointing at the missing
    // view, and lookups after it are skipped.
    missingId: {
      id = R.id.cl_content;
      HeartMaskContainer clContent = (HeartMaskContainer) CommonUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // A view of another class under iv_bg or iv_ring makes these PAGView casts throw
      // ClassCastException.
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

      // Reached only when all seven lookups returned non-null.
      return new ViewHeartSmallBinding(rootView, clContent, ivBg, ivGlass, ivHolo, ivRing, ivShadow,
          ivStars);
    }
    // The resource name has the form package:id/entry, for example ending in :id/iv_stars when
    // that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Null is returned in place of a binding after the report.
    return null;
  }
}
