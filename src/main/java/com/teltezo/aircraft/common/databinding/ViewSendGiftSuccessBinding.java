/*
 * Binds view_send_gift_success.xml, exposing its animation views, barrier, text buttons, content
 * container, dividers, images and text views as final fields. Inflation creates a detached root,
 * optionally adds it to a parent, and passes it to bind. bind resolves sixteen child views in a
 * fixed order and builds the binding only when every lookup returned a view. The first absent id
 * short-circuits the rest, and its resource name goes to ErrorReporter before null is returned.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.pag.PagAnimationView;

import org.libpag.PAGView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * View binding for view_send_gift_success.xml
 */
public final class ViewSendGiftSuccessBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as ConstraintLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView animation;

  @NonNull
  public final PAGView animationOverlay;

  @NonNull
  public final PAGView animationSputtering;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerH2;

  @NonNull
  public final AppCompatImageView pagImageView;

  /**
   * Declared with the project's PagAnimationView type, unlike the three animation fields above,
   * which use PAGView directly. The cast in bind therefore requires pag_view to be that class or a
   * subclass.
   */
  @NonNull
  public final PagAnimationView pagView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvPhoneTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVip;

  private ViewSendGiftSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView animation, @NonNull PAGView animationOverlay,
      @NonNull PAGView animationSputtering, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull ConstraintLayout clContent, @NonNull View dividerH, @NonNull View dividerH2,
      @NonNull AppCompatImageView pagImageView, @NonNull PagAnimationView pagView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvPhoneTip, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVip) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationOverlay = animationOverlay;
    this.animationSputtering = animationSputtering;
    this.barrier = barrier;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.clContent = clContent;
    this.dividerH = dividerH;
    this.dividerH2 = dividerH2;
    this.pagImageView = pagImageView;
    this.pagView = pagView;
    this.tvDesc = tvDesc;
    this.tvGiftName = tvGiftName;
    this.tvPhoneTip = tvPhoneTip;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, which means no parent layout parameters and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so bind always receives the inflated root
    // itself; passing true would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.view_send_gift_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftSuccessBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and after a break it still holds the failing id, which the
    // report below names. If both btn_1 and tv_vip are missing, only btn_1 is reported, because
    // lookups run top to bottom.
    int id;
    missingId: {
      id = R.id.animation;
      PAGView animation = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (animation == null) {
        break missingId;
      }

      id = R.id.animation_overlay;
      PAGView animationOverlay = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (animationOverlay == null) {
        break missingId;
      }

      id = R.id.animation_sputtering;
      PAGView animationSputtering = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (animationSputtering == null) {
        break missingId;
      }

      // Barrier is a ConstraintLayout helper, but it is resolved and required like every other
      // child.
      id = R.id.barrier;
      Barrier barrier = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatTextView btn1 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      // The dividers are kept as plain View, so any view type under these ids satisfies the
      // binding; only presence is checked.
      id = R.id.divider_h;
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_h_2;
      View dividerH2 = CommonUtils.findChildViewById(id, rootView);
      if (dividerH2 == null) {
        break missingId;
      }

      id = R.id.pag_image_view;
      AppCompatImageView pagImageView = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (pagImageView == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PagAnimationView pagView = (PagAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      AppCompatTextView tvPhoneTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The root cast happens here, so a
      // non-ConstraintLayout root throws ClassCastException instead of producing a report.
      return new ViewSendGiftSuccessBinding((ConstraintLayout) rootView, animation,
          animationOverlay, animationSputtering, barrier, btn1, btn2, clContent, dividerH,
          dividerH2, pagImageView, pagView, tvDesc, tvGiftName, tvPhoneTip, tvTitle, tvVip);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
