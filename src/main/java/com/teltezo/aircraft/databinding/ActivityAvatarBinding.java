/*
 * Binds the activity_avatar layout to twenty-three typed view fields. inflate builds the tree from
 * that layout and passes the root to bind. bind looks up each required view by ID, in a fixed
 * order, casting each to its declared type. When all are found, they go with the root to the
 * private constructor and become public final fields. The first missing ID ends the lookups: its
 * resource name is reported through ErrorReporter and then thrown as a NullPointerException, so no
 * binding is returned with an unset field.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class ActivityAvatarBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnChange;

  /**
   * btnMore is a FrameLayout. btnMoreIv and btnMoreTv are looked up on their own from the root, so
   * the binding holds direct references to all three.
   */
  @NonNull
  public final FrameLayout btnMore;

  @NonNull
  public final AppCompatImageView btnMoreIv;

  @NonNull
  public final AppCompatTextView btnMoreTv;

  @NonNull
  public final AppCompatTextView btnSystemAvatar;

  @NonNull
  public final AppCompatTextView btnVerifyNoface;

  @NonNull
  public final MaterialButton btnVerifySelf;

  /**
   * This is declared as LinearLayoutCompat, and the cast in bind requires the view with ID cl_like
   * to be of that type.
   */
  @NonNull
  public final LinearLayoutCompat clLike;

  @NonNull
  public final ConstraintLayout clLikeContent;

  @NonNull
  public final LinearLayoutCompat clVerify;

  /**
   * This is a ConstraintLayout Group. Its visibility and elevation are applied to every view it
   * references, which can override visibility set directly on those views.
   */
  @NonNull
  public final Group gpProgress;

  /**
   * This is a SubsamplingScaleImageView, which extends View rather than ImageView, so ImageView
   * methods are not available on it.
   */
  @NonNull
  public final SubsamplingScaleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * There are two separate LottieAnimationView fields here, looked up from iv_like_animation and
   * iv_like_large_animation respectively.
   */
  @NonNull
  public final LottieAnimationView ivLikeAnimation;

  @NonNull
  public final LottieAnimationView ivLikeLargeAnimation;

  @NonNull
  public final AppCompatImageView ivVerifyTip;

  @NonNull
  public final CircularProgressIndicator pbProgress;

  @NonNull
  public final TopBar toolbar;

  /**
   * This is declared as MaterialButton, and the cast in bind requires the view with ID
   * tv_ai_avatar to be of that type.
   */
  @NonNull
  public final MaterialButton tvAiAvatar;

  @NonNull
  public final AppCompatTextView tvLikeText;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvVerifyTip;

  /**
   * The constructor is private, so only bind creates instances, and only after all twenty-three
   * arguments have passed their null checks.
   */
  private ActivityAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChange, @NonNull FrameLayout btnMore,
      @NonNull AppCompatImageView btnMoreIv, @NonNull AppCompatTextView btnMoreTv,
      @NonNull AppCompatTextView btnSystemAvatar, @NonNull AppCompatTextView btnVerifyNoface,
      @NonNull MaterialButton btnVerifySelf, @NonNull LinearLayoutCompat clLike,
      @NonNull ConstraintLayout clLikeContent, @NonNull LinearLayoutCompat clVerify,
      @NonNull Group gpProgress, @NonNull SubsamplingScaleImageView ivAvatar,
      @NonNull AppCompatImageView ivGif, @NonNull AppCompatImageView ivLike,
      @NonNull LottieAnimationView ivLikeAnimation,
      @NonNull LottieAnimationView ivLikeLargeAnimation, @NonNull AppCompatImageView ivVerifyTip,
      @NonNull CircularProgressIndicator pbProgress, @NonNull TopBar toolbar,
      @NonNull MaterialButton tvAiAvatar, @NonNull AppCompatTextView tvLikeText,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvVerifyTip) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnMore = btnMore;
    this.btnMoreIv = btnMoreIv;
    this.btnMoreTv = btnMoreTv;
    this.btnSystemAvatar = btnSystemAvatar;
    this.btnVerifyNoface = btnVerifyNoface;
    this.btnVerifySelf = btnVerifySelf;
    this.clLike = clLike;
    this.clLikeContent = clLikeContent;
    this.clVerify = clVerify;
    this.gpProgress = gpProgress;
    this.ivAvatar = ivAvatar;
    this.ivGif = ivGif;
    this.ivLike = ivLike;
    this.ivLikeAnimation = ivLikeAnimation;
    this.ivLikeLargeAnimation = ivLikeLargeAnimation;
    this.ivVerifyTip = ivVerifyTip;
    this.pbProgress = pbProgress;
    this.toolbar = toolbar;
    this.tvAiAvatar = tvAiAvatar;
    this.tvLikeText = tvLikeText;
    this.tvProgress = tvProgress;
    this.tvVerifyTip = tvVerifyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so nothing is attached and no parent supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root even when a parent is given.
    // The parent then only supplies layout parameters, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Each step sets id, looks up the view, casts it, and breaks out of this labeled block on
    // null. The order of the steps decides which missing view gets reported when several are
    // absent.
    missingId: {
      // Example: if the first eleven views are found but iv_avatar is not, the twelfth check
      // breaks with id equal to R.id.iv_avatar. The eleven later lookups are skipped, and the
      // message names iv_avatar.
      id = R.id.btn_change;
      AppCompatTextView btnChange = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_more;
      FrameLayout btnMore = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_more_iv;
      AppCompatImageView btnMoreIv = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (btnMoreIv == null) {
        break missingId;
      }

      id = R.id.btn_more_tv;
      AppCompatTextView btnMoreTv = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnMoreTv == null) {
        break missingId;
      }

      id = R.id.btn_system_avatar;
      AppCompatTextView btnSystemAvatar = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnSystemAvatar == null) {
        break missingId;
      }

      id = R.id.btn_verify_noface;
      AppCompatTextView btnVerifyNoface = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnVerifyNoface == null) {
        break missingId;
      }

      id = R.id.btn_verify_self;
      // The casts are unchecked until run time. If a view with this ID is not a MaterialButton,
      // ClassCastException is thrown here rather than a missing-view report.
      MaterialButton btnVerifySelf = (MaterialButton) CommonUtils.findChildViewById(id, rootView);
      if (btnVerifySelf == null) {
        break missingId;
      }

      id = R.id.cl_like;
      LinearLayoutCompat clLike = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_like_content;
      ConstraintLayout clLikeContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clLikeContent == null) {
        break missingId;
      }

      id = R.id.cl_verify;
      LinearLayoutCompat clVerify = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (clVerify == null) {
        break missingId;
      }

      id = R.id.gp_progress;
      Group gpProgress = (Group) CommonUtils.findChildViewById(id, rootView);
      if (gpProgress == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SubsamplingScaleImageView ivAvatar = (SubsamplingScaleImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      AppCompatImageView ivGif = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like_animation;
      LottieAnimationView ivLikeAnimation = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (ivLikeAnimation == null) {
        break missingId;
      }

      id = R.id.iv_like_large_animation;
      LottieAnimationView ivLikeLargeAnimation = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (ivLikeLargeAnimation == null) {
        break missingId;
      }

      id = R.id.iv_verify_tip;
      AppCompatImageView ivVerifyTip = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivVerifyTip == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      CircularProgressIndicator pbProgress = (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ai_avatar;
      MaterialButton tvAiAvatar = (MaterialButton) CommonUtils.findChildViewById(id, rootView);
      if (tvAiAvatar == null) {
        break missingId;
      }

      id = R.id.tv_like_text;
      AppCompatTextView tvLikeText = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLikeText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      AppCompatTextView tvVerifyTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvVerifyTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAvatarBinding((ConstraintLayout) rootView, btnChange, btnMore, btnMoreIv,
          btnMoreTv, btnSystemAvatar, btnVerifyNoface, btnVerifySelf, clLike, clLikeContent,
          clVerify, gpProgress, ivAvatar, ivGif, ivLike, ivLikeAnimation, ivLikeLargeAnimation,
          ivVerifyTip, pbProgress, toolbar, tvAiAvatar, tvLikeText, tvProgress, tvVerifyTip);
    }
    // Only a break reaches this point. The missing resource name is reported and thrown, so no
    // binding with unusable fields is returned.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Since both inflate overloads return bind's result directly, this exception surfaces from
    // them too.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
