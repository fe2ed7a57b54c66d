/*
 * Binds the record dialog layout fun_chat_record_dialog, which holds seven required views under a
 * ConstraintLayout root: two plain Views, three TextViews, an ImageView and a Lottie animation
 * view. inflate builds the tree and hands its root to bind. bind resolves the children one by one
 * in a fixed order and builds the binding only when all seven exist; otherwise it reports and
 * throws for the first missing ID. Callers then use getRoot for the dialog content and the public
 * fields to drive it.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FunChatRecordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so whatever widget the layout uses for bottomLayout is accepted without a
   * cast.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final TextView cancelTipsView;

  @NonNull
  public final ImageView cancelView;

  /**
   * Like bottomLayout, this is kept as a plain View, and bind applies no cast to it.
   */
  @NonNull
  public final View recordBg;

  @NonNull
  public final LottieAnimationView recordLottieView;

  @NonNull
  public final TextView recordingMaxTimeTv;

  @NonNull
  public final TextView sendTipsView;

  private FunChatRecordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLayout, @NonNull TextView cancelTipsView, @NonNull ImageView cancelView,
      @NonNull View recordBg, @NonNull LottieAnimationView recordLottieView,
      @NonNull TextView recordingMaxTimeTv, @NonNull TextView sendTipsView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelTipsView = cancelTipsView;
    this.cancelView = cancelView;
    this.recordBg = recordBg;
    this.recordLottieView = recordLottieView;
    this.recordingMaxTimeTv = recordingMaxTimeTv;
    this.sendTipsView = sendTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_chat_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatRecordDialogBinding bind(@NonNull View rootView) {
    // Resolve every required child view; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // No cast is applied here, so this lookup can fail only by returning null, not by a type
      // mismatch.
      View bottomLayout = CommonUtils.findChildViewById(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelTipsView;
      TextView cancelTipsView = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (cancelTipsView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      ImageView cancelView = (ImageView) CommonUtils.findChildViewById(id, rootView);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.recordBg;
      View recordBg = CommonUtils.findChildViewById(id, rootView);
      if (recordBg == null) {
        break missingId;
      }

      id = R.id.recordLottieView;
      // The cast throws a ClassCastException if the view with this ID is not a
      // LottieAnimationView. That failure does not go through the report below.
      LottieAnimationView recordLottieView =
          (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (recordLottieView == null) {
        break missingId;
      }

      id = R.id.recordingMaxTimeTv;
      TextView recordingMaxTimeTv = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (recordingMaxTimeTv == null) {
        break missingId;
      }

      id = R.id.sendTipsView;
      TextView sendTipsView = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (sendTipsView == null) {
        break missingId;
      }

      return new FunChatRecordDialogBinding((ConstraintLayout) rootView, bottomLayout, cancelTipsView,
          cancelView, recordBg, recordLottieView, recordingMaxTimeTv, sendTipsView);
    }
    // With seven lookups, the report names only the first missing ID. For example, if both
    // cancelView and sendTipsView are absent, only cancelView's name is reported, because the
    // block exits at R.id.cancelView.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
