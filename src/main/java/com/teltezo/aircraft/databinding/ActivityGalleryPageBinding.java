/*
 * Builds a typed holder for the gallery page layout. The inflate overloads create the view tree
 * from R.layout.activity_gallery_page and hand its root to bind, which resolves forty-one child
 * views by ID and stores them in final fields. The constructor is called only from bind, after
 * every lookup has returned a non-null view, so each public field in a built instance refers to a
 * view inside the tree that getRoot returns. If any child is missing, bind stops at the first gap,
 * passes that view's resource name to ErrorReporter.report and, once that call returns, yields
 * null instead of a holder.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.image.burn.BurnAnimationView;
import com.teltezo.aircraft.common.views.mask.GiftOnlyMaskView;
import com.teltezo.aircraft.common.views.text.PhotoFlagView;
import com.teltezo.aircraft.common.views.video.ZoomPlayerView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * Implements ViewBinding so callers can reach the root generically through getRoot; every field is
 * final and is set once by the private constructor.
 */
public final class ActivityGalleryPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, and filled by
   * casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields follow the same order as the lookups in bind and the constructor parameters; many share
   * a type, so reordering one list without the others would still compile but store views under
   * the wrong names.
   */
  @NonNull
  public final BurnAnimationView burnAnimation;

  @NonNull
  public final BurnMaskView burnMask;

  @NonNull
  public final ConstraintLayout clBurnCounter;

  @NonNull
  public final LinearLayoutCompat clLike;

  @NonNull
  public final LinearLayoutCompat clSelfAction;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Declared as ZoomPlayerView rather than FrameLayout, so the view with ID fl_player must be of
   * that class for bind to store it here.
   */
  @NonNull
  public final ZoomPlayerView flPlayer;

  @NonNull
  public final PhotoFlagView flagExpression;

  @NonNull
  public final PhotoFlagView flagSelf;

  @NonNull
  public final PhotoFlagView flagShooting;

  @NonNull
  public final GiftOnlyMaskView giftMask;

  @NonNull
  public final AppCompatImageView ivAlbumBurn;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final SubsamplingScaleImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * Declared as LottieAnimationView, so it plays Lottie animations rather than showing a static
   * drawable like the neighbouring image views.
   */
  @NonNull
  public final LottieAnimationView ivLikeAnimation;

  @NonNull
  public final AppCompatImageView ivLivePhoto;

  @NonNull
  public final AppCompatImageView ivSetSelfTag;

  @NonNull
  public final AppCompatImageView ivVideoMute;

  @NonNull
  public final LinearLayoutCompat llAlbumBurn;

  @NonNull
  public final LinearLayoutCompat llGiftMoney;

  @NonNull
  public final LinearLayoutCompat llLivePhoto;

  @NonNull
  public final LinearLayoutCompat llSelfInfo;

  @NonNull
  public final LinearLayoutCompat llSetSelfTag;

  @NonNull
  public final CircularProgressIndicator pbBurnCounter;

  @NonNull
  public final CircularProgressIndicator pbProgress;

  @NonNull
  public final AppCompatTextView tvAlbumBurn;

  @NonNull
  public final AppCompatTextView tvBurnCounterTip;

  @NonNull
  public final AppCompatTextView tvBurnCounterValue;

  @NonNull
  public final AppCompatTextView tvDiss;

  @NonNull
  public final AppCompatTextView tvEyeCount;

  @NonNull
  public final AppCompatTextView tvGiftMoney;

  @NonNull
  public final AppCompatTextView tvLikeText;

  @NonNull
  public final AppCompatTextView tvLivePhoto;

  /**
   * Declared as MaterialButton although it sits among the text-view fields, so code using it gets
   * the button type directly.
   */
  @NonNull
  public final MaterialButton tvPresent;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvSelfViewCnt;

  @NonNull
  public final AppCompatTextView tvSelfViewLikeCnt;

  @NonNull
  public final AppCompatTextView tvSelfViewUnlikeCnt;

  @NonNull
  public final AppCompatTextView tvSetSelfTag;

  /**
   * Private so instances come only from bind, which passes each argument after its own null check;
   * arguments must follow this parameter order exactly, since a swap between parameters of the
   * same type would still compile.
   */
  private ActivityGalleryPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BurnAnimationView burnAnimation, @NonNull BurnMaskView burnMask,
      @NonNull ConstraintLayout clBurnCounter, @NonNull LinearLayoutCompat clLike,
      @NonNull LinearLayoutCompat clSelfAction, @NonNull FrameLayout flBottom,
      @NonNull ZoomPlayerView flPlayer, @NonNull PhotoFlagView flagExpression,
      @NonNull PhotoFlagView flagSelf, @NonNull PhotoFlagView flagShooting,
      @NonNull GiftOnlyMaskView giftMask, @NonNull AppCompatImageView ivAlbumBurn,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivGif,
      @NonNull SubsamplingScaleImageView ivImage, @NonNull AppCompatImageView ivLike,
      @NonNull LottieAnimationView ivLikeAnimation, @NonNull AppCompatImageView ivLivePhoto,
      @NonNull AppCompatImageView ivSetSelfTag, @NonNull AppCompatImageView ivVideoMute,
      @NonNull LinearLayoutCompat llAlbumBurn, @NonNull LinearLayoutCompat llGiftMoney,
      @NonNull LinearLayoutCompat llLivePhoto, @NonNull LinearLayoutCompat llSelfInfo,
      @NonNull LinearLayoutCompat llSetSelfTag, @NonNull CircularProgressIndicator pbBurnCounter,
      @NonNull CircularProgressIndicator pbProgress, @NonNull AppCompatTextView tvAlbumBurn,
      @NonNull AppCompatTextView tvBurnCounterTip, @NonNull AppCompatTextView tvBurnCounterValue,
      @NonNull AppCompatTextView tvDiss, @NonNull AppCompatTextView tvEyeCount,
      @NonNull AppCompatTextView tvGiftMoney, @NonNull AppCompatTextView tvLikeText,
      @NonNull AppCompatTextView tvLivePhoto, @NonNull MaterialButton tvPresent,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvSelfViewCnt,
      @NonNull AppCompatTextView tvSelfViewLikeCnt, @NonNull AppCompatTextView tvSelfViewUnlikeCnt,
      @NonNull AppCompatTextView tvSetSelfTag) {
    // Plain assignments with no checks; the non-null guarantee for every field comes entirely from
    // bind.
    this.rootView = rootView;
    this.burnAnimation = burnAnimation;
    this.burnMask = burnMask;
    this.clBurnCounter = clBurnCounter;
    this.clLike = clLike;
    this.clSelfAction = clSelfAction;
    this.flBottom = flBottom;
    this.flPlayer = flPlayer;
    this.flagExpression = flagExpression;
    this.flagSelf = flagSelf;
    this.flagShooting = flagShooting;
    this.giftMask = giftMask;
    this.ivAlbumBurn = ivAlbumBurn;
    this.ivDelete = ivDelete;
    this.ivGif = ivGif;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivLikeAnimation = ivLikeAnimation;
    this.ivLivePhoto = ivLivePhoto;
    this.ivSetSelfTag = ivSetSelfTag;
    this.ivVideoMute = ivVideoMute;
    this.llAlbumBurn = llAlbumBurn;
    this.llGiftMoney = llGiftMoney;
    this.llLivePhoto = llLivePhoto;
    this.llSelfInfo = llSelfInfo;
    this.llSetSelfTag = llSetSelfTag;
    this.pbBurnCounter = pbBurnCounter;
    this.pbProgress = pbProgress;
    this.tvAlbumBurn = tvAlbumBurn;
    this.tvBurnCounterTip = tvBurnCounterTip;
    this.tvBurnCounterValue = tvBurnCounterValue;
    this.tvDiss = tvDiss;
    this.tvEyeCount = tvEyeCount;
    this.tvGiftMoney = tvGiftMoney;
    this.tvLikeText = tvLikeText;
    this.tvLivePhoto = tvLivePhoto;
    this.tvPresent = tvPresent;
    this.tvProgress = tvProgress;
    this.tvSelfViewCnt = tvSelfViewCnt;
    this.tvSelfViewLikeCnt = tvSelfViewLikeCnt;
    this.tvSelfViewUnlikeCnt = tvSelfViewUnlikeCnt;
    this.tvSetSelfTag = tvSetSelfTag;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which on the inflate paths is the view
   * inflated from activity_gallery_page.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, the layout parameters declared on
   * the XML root are not resolved against any container.
   */
  @NonNull
  public static ActivityGalleryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityGalleryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // parent while still returning the inflated root; passing true would make inflate return
    // parent instead, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_gallery_page, parent, false);
    // Attaching by hand after inflation keeps the inflated root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups and the failure report live in bind, so both inflate paths share the same
    // checks.
    return bind(root);
  }

  /**
   * Accepts any view tree already built from this layout, not only one from inflate; rootView must
   * be the ConstraintLayout root, since it is cast to that type when the holder is built.
   */
  public static ActivityGalleryPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block knows which view was missing. For example, if iv_gif is absent,
    // the thirteen lookups before it succeed, id is set to R.id.iv_gif, the null check breaks out,
    // the report names iv_gif, and none of the later lookups run.
    missingId: {
      // id is assigned before each lookup, not after, so it already names the right view when a
      // null result triggers the break.
      id = R.id.burn_animation;
      // Lookups run in alphabetical order of ID, and only the first missing view is reported even
      // if several are absent.
      BurnAnimationView burnAnimation = CommonUtils.findChildViewById(id, rootView);
      if (burnAnimation == null) {
        break missingId;
      }

      id = R.id.burn_mask;
      BurnMaskView burnMask = CommonUtils.findChildViewById(id, rootView);
      if (burnMask == null) {
        break missingId;
      }

      id = R.id.cl_burn_counter;
      ConstraintLayout clBurnCounter = CommonUtils.findChildViewById(id, rootView);
      if (clBurnCounter == null) {
        break missingId;
      }

      id = R.id.cl_like;
      LinearLayoutCompat clLike = CommonUtils.findChildViewById(id, rootView);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.cl_self_action;
      LinearLayoutCompat clSelfAction = CommonUtils.findChildViewById(id, rootView);
      if (clSelfAction == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = CommonUtils.findChildViewById(id, rootView);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_player;
      ZoomPlayerView flPlayer = CommonUtils.findChildViewById(id, rootView);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.flag_expression;
      PhotoFlagView flagExpression = CommonUtils.findChildViewById(id, rootView);
      if (flagExpression == null) {
        break missingId;
      }

      id = R.id.flag_self;
      PhotoFlagView flagSelf = CommonUtils.findChildViewById(id, rootView);
      if (flagSelf == null) {
        break missingId;
      }

      id = R.id.flag_shooting;
      PhotoFlagView flagShooting = CommonUtils.findChildViewById(id, rootView);
      if (flagShooting == null) {
        break missingId;
      }

      id = R.id.gift_mask;
      GiftOnlyMaskView giftMask = CommonUtils.findChildViewById(id, rootView);
      if (giftMask == null) {
        break missingId;
      }

      id = R.id.iv_album_burn;
      AppCompatImageView ivAlbumBurn = CommonUtils.findChildViewById(id, rootView);
      if (ivAlbumBurn == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = CommonUtils.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      AppCompatImageView ivGif = CommonUtils.findChildViewById(id, rootView);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SubsamplingScaleImageView ivImage = CommonUtils.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = CommonUtils.findChildViewById(id, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like_animation;
      LottieAnimationView ivLikeAnimation = CommonUtils.findChildViewById(id, rootView);
      if (ivLikeAnimation == null) {
        break missingId;
      }

      id = R.id.iv_live_photo;
      AppCompatImageView ivLivePhoto = CommonUtils.findChildViewById(id, rootView);
      if (ivLivePhoto == null) {
        break missingId;
      }

      id = R.id.iv_set_self_tag;
      AppCompatImageView ivSetSelfTag = CommonUtils.findChildViewById(id, rootView);
      if (ivSetSelfTag == null) {
        break missingId;
      }

      id = R.id.iv_video_mute;
      AppCompatImageView ivVideoMute = CommonUtils.findChildViewById(id, rootView);
      if (ivVideoMute == null) {
        break missingId;
      }

      id = R.id.ll_album_burn;
      LinearLayoutCompat llAlbumBurn = CommonUtils.findChildViewById(id, rootView);
      if (llAlbumBurn == null) {
        break missingId;
      }

      id = R.id.ll_gift_money;
      LinearLayoutCompat llGiftMoney = CommonUtils.findChildViewById(id, rootView);
      if (llGiftMoney == null) {
        break missingId;
      }

      id = R.id.ll_live_photo;
      LinearLayoutCompat llLivePhoto = CommonUtils.findChildViewById(id, rootView);
      if (llLivePhoto == null) {
        break missingId;
      }

      id = R.id.ll_self_info;
      LinearLayoutCompat llSelfInfo = CommonUtils.findChildViewById(id, rootView);
      if (llSelfInfo == null) {
        break missingId;
      }

      id = R.id.ll_set_self_tag;
      LinearLayoutCompat llSetSelfTag = CommonUtils.findChildViewById(id, rootView);
      if (llSetSelfTag == null) {
        break missingId;
      }

      id = R.id.pb_burn_counter;
      CircularProgressIndicator pbBurnCounter = CommonUtils.findChildViewById(id, rootView);
      if (pbBurnCounter == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      CircularProgressIndicator pbProgress = CommonUtils.findChildViewById(id, rootView);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_album_burn;
      AppCompatTextView tvAlbumBurn = CommonUtils.findChildViewById(id, rootView);
      if (tvAlbumBurn == null) {
        break missingId;
      }

      id = R.id.tv_burn_counter_tip;
      AppCompatTextView tvBurnCounterTip = CommonUtils.findChildViewById(id, rootView);
      if (tvBurnCounterTip == null) {
        break missingId;
      }

      id = R.id.tv_burn_counter_value;
      AppCompatTextView tvBurnCounterValue = CommonUtils.findChildViewById(id, rootView);
      if (tvBurnCounterValue == null) {
        break missingId;
      }

      id = R.id.tv_diss;
      AppCompatTextView tvDiss = CommonUtils.findChildViewById(id, rootView);
      if (tvDiss == null) {
        break missingId;
      }

      id = R.id.tv_eye_count;
      AppCompatTextView tvEyeCount = CommonUtils.findChildViewById(id, rootView);
      if (tvEyeCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_money;
      AppCompatTextView tvGiftMoney = CommonUtils.findChildViewById(id, rootView);
      if (tvGiftMoney == null) {
        break missingId;
      }

      id = R.id.tv_like_text;
      AppCompatTextView tvLikeText = CommonUtils.findChildViewById(id, rootView);
      if (tvLikeText == null) {
        break missingId;
      }

      id = R.id.tv_live_photo;
      AppCompatTextView tvLivePhoto = CommonUtils.findChildViewById(id, rootView);
      if (tvLivePhoto == null) {
        break missingId;
      }

      id = R.id.tv_present;
      MaterialButton tvPresent = CommonUtils.findChildViewById(id, rootView);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = CommonUtils.findChildViewById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_self_view_cnt;
      AppCompatTextView tvSelfViewCnt = CommonUtils.findChildViewById(id, rootView);
      if (tvSelfViewCnt == null) {
        break missingId;
      }

      id = R.id.tv_self_view_like_cnt;
      AppCompatTextView tvSelfViewLikeCnt = CommonUtils.findChildViewById(id, rootView);
      if (tvSelfViewLikeCnt == null) {
        break missingId;
      }

      id = R.id.tv_self_view_unlike_cnt;
      AppCompatTextView tvSelfViewUnlikeCnt = CommonUtils.findChildViewById(id, rootView);
      if (tvSelfViewUnlikeCnt == null) {
        break missingId;
      }

      id = R.id.tv_set_self_tag;
      AppCompatTextView tvSetSelfTag = CommonUtils.findChildViewById(id, rootView);
      if (tvSetSelfTag == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups succeeded; no type test precedes the cast, so a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityGalleryPageBinding((ConstraintLayout) rootView, burnAnimation, burnMask,
          clBurnCounter, clLike, clSelfAction, flBottom, flPlayer, flagExpression, flagSelf,
          flagShooting, giftMask, ivAlbumBurn, ivDelete, ivGif, ivImage, ivLike, ivLikeAnimation,
          ivLivePhoto, ivSetSelfTag, ivVideoMute, llAlbumBurn, llGiftMoney, llLivePhoto,
          llSelfInfo, llSetSelfTag, pbBurnCounter, pbProgress, tvAlbumBurn, tvBurnCounterTip,
          tvBurnCounterValue, tvDiss, tvEyeCount, tvGiftMoney, tvLikeText, tvLivePhoto, tvPresent,
          tvProgress, tvSelfViewCnt, tvSelfViewLikeCnt, tvSelfViewUnlikeCnt, tvSetSelfTag);
    }
    // Resolved only on the failure path, so a successful bind never pays for the name lookup;
    // Resources.getResourceName gives the full name in package:type/entry form, ending in
    // id/iv_gif for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only when a required view was missing and the report call returned normally, so
    // callers of bind must handle a null holder.
    return null;
  }
}
