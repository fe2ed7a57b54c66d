/*
 * Collects the five views of view_burn_mask after the layout has been inflated into a parent the
 * caller supplies: a reset button, a state icon, a ShapeableImageView thumbnail and two text
 * views. inflate adds the views to parent and binds against parent, so getRoot returns that
 * parent. bind fetches the five IDs in a set order and builds the binding only when each one is
 * found. The first missing one is named in a report and the method returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewBurnMaskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView btnBurnReset;

  @NonNull
  public final AppCompatImageView ivBurnState;

  @NonNull
  public final ShapeableImageView ivBurnThumb;

  @NonNull
  public final AppCompatTextView tvBurnState;

  @NonNull
  public final AppCompatTextView tvBurnTip;

  private ViewBurnMaskBinding(@NonNull View rootView, @NonNull AppCompatTextView btnBurnReset,
      @NonNull AppCompatImageView ivBurnState, @NonNull ShapeableImageView ivBurnThumb,
      @NonNull AppCompatTextView tvBurnState, @NonNull AppCompatTextView tvBurnTip) {
    this.rootView = rootView;
    this.btnBurnReset = btnBurnReset;
    this.ivBurnState = ivBurnState;
    this.ivBurnThumb = ivBurnThumb;
    this.tvBurnState = tvBurnState;
    this.tvBurnTip = tvBurnTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBurnMaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent check comes before inflating because the views have to be added to some parent
    // for bind to find them there.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    inflater.inflate(R.layout.view_burn_mask, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBurnMaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_burn_reset, iv_burn_state, iv_burn_thumb, tv_burn_state, then tv_burn_tip;
    // if iv_burn_thumb is the first one absent, id still holds R.id.iv_burn_thumb when the block
    // is left, and that is the name reported.
    missingId: {
      id = R.id.btn_burn_reset;
      AppCompatTextView btnBurnReset = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnBurnReset == null) {
        break missingId;
      }

      id = R.id.iv_burn_state;
      AppCompatImageView ivBurnState = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBurnState == null) {
        break missingId;
      }

      id = R.id.iv_burn_thumb;
      ShapeableImageView ivBurnThumb = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBurnThumb == null) {
        break missingId;
      }

      id = R.id.tv_burn_state;
      AppCompatTextView tvBurnState = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBurnState == null) {
        break missingId;
      }

      id = R.id.tv_burn_tip;
      AppCompatTextView tvBurnTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBurnTip == null) {
        break missingId;
      }

      // The caller's parent is stored uncast as rootView, and the five found views are stored in
      // the same order as the lookups.
      return new ViewBurnMaskBinding(rootView, btnBurnReset, ivBurnState, ivBurnThumb, tvBurnState,
          tvBurnTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
