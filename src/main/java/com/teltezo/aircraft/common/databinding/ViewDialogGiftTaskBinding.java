/*
 * Binds the view_dialog_gift_task layout to typed references for its twenty-three required
 * children. These include three PAGView animation views, a ConstraintLayout Barrier, buttons,
 * dividers, images and text views. The inflate overloads build the tree from the layout resource
 * and pass the root to bind. bind looks up every child by ID in a fixed order and builds the
 * binding through the private constructor. When a child is missing, bind reports its resource name
 * through ErrorReporter and returns null instead of a binding, and the inflate overloads pass that
 * null on unchanged.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.pag.PagAnimationView;

import org.libpag.PAGView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewDialogGiftTaskBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind only after every child lookup has
   * succeeded. A root of another class therefore fails with ClassCastException at that last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * animation, animationOverlay and animationSputtering are all cast to org.libpag's PAGView. The
   * layout's views with these IDs must be PAGView instances or subclasses.
   */
  @NonNull
  public final PAGView animation;

  @NonNull
  public final PAGView animationOverlay;

  @NonNull
  public final PAGView animationSputtering;

  /**
   * A ConstraintLayout Barrier is a View subclass, so it is found by the same ID lookup as the
   * visible children and is required in the same way.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View dividerBtn2;

  @NonNull
  public final View dividerBtn3;

  @NonNull
  public final View dividerH;

  @NonNull
  public final AppCompatImageView ivTaskFinish;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final ConstraintLayout llTask;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final AppCompatImageView pagImageView;

  /**
   * Typed as the app's own PagAnimationView, unlike the three PAGView fields above. The cast in
   * bind must match the layout's class for pag_view.
   */
  @NonNull
  public final PagAnimationView pagView;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvWaitTip;

  /**
   * Called only from bind once all twenty-three lookups have returned non-null, so every stored
   * reference is non-null.
   */
  private ViewDialogGiftTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView animation, @NonNull PAGView animationOverlay,
      @NonNull PAGView animationSputtering, @NonNull Barrier barrier,
      @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2,
      @NonNull AppCompatTextView btn3, @NonNull ConstraintLayout clContent,
      @NonNull View dividerBtn2, @NonNull View dividerBtn3, @NonNull View dividerH,
      @NonNull AppCompatImageView ivTaskFinish, @NonNull AppCompatImageView ivTime,
      @NonNull ConstraintLayout llTask, @NonNull LinearLayoutCompat llTime,
      @NonNull AppCompatImageView pagImageView, @NonNull PagAnimationView pagView,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvMoneyValue,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskTitle,
      @NonNull AppCompatTextView tvTime, @NonNull TextView tvWaitTip) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationOverlay = animationOverlay;
    this.animationSputtering = animationSputtering;
    this.barrier = barrier;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.clContent = clContent;
    this.dividerBtn2 = dividerBtn2;
    this.dividerBtn3 = dividerBtn3;
    this.dividerH = dividerH;
    this.ivTaskFinish = ivTaskFinish;
    this.ivTime = ivTime;
    this.llTask = llTask;
    this.llTime = llTime;
    this.pagImageView = pagImageView;
    this.pagView = pagView;
    this.tvGiftName = tvGiftName;
    this.tvMoneyValue = tvMoneyValue;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTime = tvTime;
    this.tvWaitTip = tvWaitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater builds the root without parent-derived layout params.
   */
  @NonNull
  public static ViewDialogGiftTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent. The
    // parent is still passed so layout params can be built from it.
    View root = inflater.inflate(R.layout.view_dialog_gift_task, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever bind returns comes back unchanged, including null when a child is missing. In that
    // case the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewDialogGiftTaskBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    missingId: {
      // id is assigned before each lookup and declared outside the labeled block, so after a break
      // it names the missing view.
      id = R.id.animation;
      PAGView animation = (PAGView) CommonUtils.findChildViewById(id, rootView);
      // Lookups stop at the first null in this order. For example, if btn_2 and cl_content are
      // both absent, only btn_2 is reported, because it is checked first.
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

      id = R.id.btn_3;
      AppCompatTextView btn3 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider_btn_2;
      View dividerBtn2 = CommonUtils.findChildViewById(id, rootView);
      if (dividerBtn2 == null) {
        break missingId;
      }

      id = R.id.divider_btn_3;
      View dividerBtn3 = CommonUtils.findChildViewById(id, rootView);
      if (dividerBtn3 == null) {
        break missingId;
      }

      id = R.id.divider_h;
      View dividerH = CommonUtils.findChildViewById(id, rootView);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.iv_task_finish;
      AppCompatImageView ivTaskFinish = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTaskFinish == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_task;
      ConstraintLayout llTask = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayoutCompat llTime = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llTime == null) {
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

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      AppCompatTextView tvMoneyValue = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_tip;
      TextView tvWaitTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvWaitTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast to ConstraintLayout happens here,
      // after the children.
      return new ViewDialogGiftTaskBinding((ConstraintLayout) rootView, animation,
          animationOverlay, animationSputtering, barrier, btn1, btn2, btn3, clContent, dividerBtn2,
          dividerBtn3, dividerH, ivTaskFinish, ivTime, llTask, llTime, pagImageView, pagView,
          tvGiftName, tvMoneyValue, tvTaskDesc, tvTaskTitle, tvTime, tvWaitTip);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/tv_wait_tip, for the report.
    ErrorReporter.report("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    // Unlike ViewDialogGiftTagBinding.bind, nothing is thrown. After the report the caller
    // receives null, so any code that uses the result has to handle null.
    return null;
  }
}
