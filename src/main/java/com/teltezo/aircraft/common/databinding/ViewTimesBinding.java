/*
 * Binds the view_times layout into a holder of two image buttons, a TextView and two divider
 * views. inflate attaches the layout's views to a required parent and binds that parent, so the
 * five children are searched beneath it. bind looks them up in the order iv_btn_min, iv_btn_plus,
 * tv_times, v_divider_1, v_divider_2 and creates the holder only if all are found. The first
 * missing one is reported by resource name through ErrorReporter, and the method returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holder for the layout `view_times.xml` with views `iv_btn_min`,
 * `iv_btn_plus`, `tv_times`, `v_divider_1` and `v_divider_2`.
 */
public final class ViewTimesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBtnMin;

  @NonNull
  public final AppCompatImageView ivBtnPlus;

  /**
   * A platform TextView, so any TextView subclass in the layout, AppCompat ones included,
   * satisfies the cast in bind.
   */
  @NonNull
  public final TextView tvTimes;

  /**
   * Both dividers are plain Views and need no cast.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  private ViewTimesBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBtnMin,
      @NonNull AppCompatImageView ivBtnPlus, @NonNull TextView tvTimes,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.ivBtnMin = ivBtnMin;
    this.ivBtnPlus = ivBtnPlus;
    this.tvTimes = tvTimes;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported as "parent", and null is returned without inflating.
    if (parent == null) {
      ErrorReporter.report("parent");
      return null;
    }
    // Attaches to parent; bind then receives parent, which getRoot returns.
    inflater.inflate(R.layout.view_times, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was not found, e.g. R.id.tv_times when both buttons exist but the text view does not.
    missingId: {
      id = R.id.iv_btn_min;
      AppCompatImageView ivBtnMin = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBtnMin == null) {
        break missingId;
      }

      id = R.id.iv_btn_plus;
      AppCompatImageView ivBtnPlus = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBtnPlus == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = CommonUtils.findChildViewById(id, rootView);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = CommonUtils.findChildViewById(id, rootView);
      if (vDivider2 == null) {
        break missingId;
      }

      return new ViewTimesBinding(rootView, ivBtnMin, ivBtnPlus, tvTimes, vDivider1, vDivider2);
    }
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));return null;
  }
}
