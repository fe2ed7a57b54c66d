/*
 * Binds view_burn_animation, whose AppCompatImageView and FireEffectView are added directly into a
 * parent the caller supplies. inflate requires that parent, adds the layout's views to it and
 * binds against it. As a result the binding's root is the caller's own view group, and burnThumb
 * and fireEffect are looked up beneath it.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.image.burn.FireEffectView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewBurnAnimationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView burnThumb;

  @NonNull
  public final FireEffectView fireEffect;

  private ViewBurnAnimationBinding(@NonNull View rootView,
      @NonNull AppCompatImageView burnThumb, @NonNull FireEffectView fireEffect) {
    this.rootView = rootView;
    this.burnThumb = burnThumb;
    this.fireEffect = fireEffect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBurnAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a null parent nothing is inflated; the text "parent" goes to ErrorReporter and the
    // method returns null.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    inflater.inflate(R.layout.view_burn_animation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBurnAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // burn_thumb is looked up before fire_effect, so when both are missing the report names
      // burn_thumb.
      id = R.id.burn_thumb;
      AppCompatImageView burnThumb = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (burnThumb == null) {
        break missingId;
      }

      id = R.id.fire_effect;
      FireEffectView fireEffect = (FireEffectView) CommonUtils.findChildViewById(id, rootView);
      if (fireEffect == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View type can serve as the root here, unlike in the
      // ConstraintLayout-rooted bindings.
      return new ViewBurnAnimationBinding(rootView, burnThumb, fireEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
