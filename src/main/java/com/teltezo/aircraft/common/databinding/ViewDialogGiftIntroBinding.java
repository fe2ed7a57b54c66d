/*
 * Holds typed references to the fourteen child views of R.layout.view_dialog_gift_intro under a
 * ConstraintLayout root. These include three libpag PAGView instances, a project PagAnimationView,
 * an AppCompatImageView, a constraint Barrier and two buttons. inflate builds the layout and bind
 * resolves every child by id in field order. A binding is returned only when all fourteen lookups
 * succeed. Otherwise the first missing id is reported through ErrorReporter.report and null is
 * returned. bind starts no animation and sets no text, leaving that to users of the fields.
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

public final class ViewDialogGiftIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three PAGView fields use libpag's own view class, distinct from pagView, which is typed as
   * the project's PagAnimationView.
   */
  @NonNull
  public final PAGView animation;

  @NonNull
  public final PAGView animationOverlay;

  @NonNull
  public final PAGView animationSputtering;

  /**
   * Barrier is a ConstraintLayout helper that still carries an id, so it is found by the same
   * lookup as ordinary children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  /**
   * clContent is a nested ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerH2;

  /**
   * pagImageView is an ordinary AppCompatImageView despite its name; only its class matters to the
   * cast in bind.
   */
  @NonNull
  public final AppCompatImageView pagImageView;

  @NonNull
  public final PagAnimationView pagView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewDialogGiftIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView animation, @NonNull PAGView animationOverlay,
      @NonNull PAGView animationSputtering, @NonNull Barrier barrier, @NonNull AppCompatTextView btn1,
      @NonNull AppCompatTextView btn2, @NonNull ConstraintLayout clContent, @NonNull View dividerH,
      @NonNull View dividerH2, @NonNull AppCompatImageView pagImageView,
      @NonNull PagAnimationView pagView, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvTitle) {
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
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGiftIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached, and the caller decides where the dialog
    // content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGiftIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only in the branch below, never by the inflater, so root is
    // always the layout's top view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_gift_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGiftIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order. With both tv_desc and tv_title missing, only tv_desc is
      // reported, because the block exits at the first failure.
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

      id = R.id.barrier;
      // A Barrier is a View subclass, so the lookup can return it, and the cast fails only if the
      // id maps to another class.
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
      // pag_view must be a PagAnimationView; any other class under this id throws
      // ClassCastException instead of taking the missing-id path.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen references were checked non-null before this constructor runs. The root cast
      // here is the last point that can throw.
      return new ViewDialogGiftIntroBinding((ConstraintLayout) rootView, animation, animationOverlay,
          animationSputtering, barrier, btn1, btn2, clContent, dividerH, dividerH2, pagImageView,
          pagView, tvDesc, tvGiftName, tvTitle);
    }
    // id still holds the lookup that broke out, for example R.id.divider_h_2 when only the second
    // divider is absent, so the message names exactly that resource.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
