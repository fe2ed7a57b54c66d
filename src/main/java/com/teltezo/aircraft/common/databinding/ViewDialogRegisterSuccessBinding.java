/*
 * Gives typed access to the view_dialog_register_success layout. Its ConstraintLayout root holds
 * ten children: cancel and done text buttons, two divider views, an icon, a LinearLayoutCompat
 * content container, a LockableRangeSlider, an age-range text, a message and a title. The inflate
 * overloads create the layout and pass its root to bind. bind looks up every child by ID in a
 * fixed order and builds the binding only when all ten are found. Otherwise it reports the first
 * missing resource name and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.bar.LockableRangeSlider;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * A view binding class for the layout file view_dialog_register_success.xml.
 */
public final class ViewDialogRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * dividerH and dividerV are typed as plain View, so their lookups apply no cast and accept any
   * view class under those IDs.
   */
  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Typed as LinearLayoutCompat, so bind's cast throws ClassCastException if the view under
   * ll_content is another class.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Typed as the app's LockableRangeSlider, so the view under range_seek_bar must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final LockableRangeSlider rangeSeekBar;

  /**
   * Typed as framework TextView, unlike the AppCompatTextView fields, so its cast accepts any
   * TextView subclass.
   */
  @NonNull
  public final TextView tvAgeRange;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull View dividerH, @NonNull View dividerV, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat llContent, @NonNull LockableRangeSlider rangeSeekBar,
      @NonNull TextView tvAgeRange, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.rangeSeekBar = rangeSeekBar;
    this.tvAgeRange = tvAgeRange;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so layout params resolve, then adds the root only
   * if attachToParent is true. That path calls addView on parent, so parent must then be non-null.
   */
  public static ViewDialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogRegisterSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The ten lookups run in declaration order, from btn_cancel to tv_title. For example, if
    // range_seek_bar and tv_title are both missing, the block exits at range_seek_bar after six
    // successful lookups. In that case id equals R.id.range_seek_bar, and tv_age_range, tv_message
    // and tv_title are never searched.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_h;
      // No cast is applied here, so only a null result can end the lookup early.
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = CommonUtils.findChildViewById(id, rootView);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      LockableRangeSlider rangeSeekBar = (LockableRangeSlider) CommonUtils.findChildViewById(id, rootView);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_age_range;
      TextView tvAgeRange = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAgeRange == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten children are non-null here. A root that is not a ConstraintLayout still throws
      // ClassCastException on this cast.
      return new ViewDialogRegisterSuccessBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          dividerH, dividerV, ivIcon, llContent, rangeSeekBar, tvAgeRange, tvMessage, tvTitle);
    }
    // The ID that failed is turned into its resource name for the reported message. bind then
    // returns null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
