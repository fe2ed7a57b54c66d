/*
 * Binds the children of the view_dialog_bottom_gift layout to typed final fields, so callers reach
 * each view without their own lookups. Either inflate method inflates the layout, optionally adds
 * the root to a parent, and hands the root to bind. bind can also be called directly on a root
 * that is already inflated. bind fetches the children one at a time in a fixed order and, once all
 * are found, passes them to the private constructor, which stores them and also looks up the
 * confirm group itself. On the first child not found, bind reports that id's resource name through
 * ErrorReporter and throws NullPointerException, so bind never returns a binding while any child
 * it checks is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog;
import com.teltezo.aircraft.common.views.dialog.gift.GiftValueBannerView;
import com.teltezo.aircraft.common.views.layout.TopCornerFrameLayout;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

import org.libpag.PAGView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * 礼物弹窗
 */
public final class ViewDialogBottomGiftBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind passes the same object again as clRootDialog, so both
   * fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView animation;

  @NonNull
  public final PAGView animationContent;

  @NonNull
  public final AppCompatImageView animationContentStatic;

  @NonNull
  public final PAGView animationOverlay;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ConstraintLayout clBallHeader;

  /** The confirm group GiftDialog fades in and out with the selected gift. */
  @NonNull
  public final ConstraintLayout clConfirmGiftGroup;

  @NonNull
  public final ConstraintLayout clNormalHeader;

  /**
   * Not found by id: bind casts the root itself for this field, so it is the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final ConstraintLayout clTopBanner;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TopCornerFrameLayout flGift;

  @NonNull
  public final GiftValueBannerView giftValueBanner;

  @NonNull
  public final AppCompatImageView ivCloseBallDialog;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final BottomGiftSelectedDialog selectedGift;

  @NonNull
  public final AircraftSwitchButton switchAnonymous;

  @NonNull
  public final AppCompatTextView tvAnonymousLabel;

  @NonNull
  public final AppCompatTextView tvBallSubtitle;

  @NonNull
  public final AppCompatTextView tvBallTitle;

  @NonNull
  public final LinearLayoutCompat tvBannerTip1;

  @NonNull
  public final LinearLayoutCompat tvBannerTip2;

  @NonNull
  public final LinearLayoutCompat tvBannerTip3;

  @NonNull
  public final TextView tvBannerTopTitle;

  @NonNull
  public final LoadingPagView tvContentLoading;

  @NonNull
  public final AppCompatTextView tvDialogSubtitle;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final LinearLayoutCompat tvTopTip1;

  @NonNull
  public final TextView tvTopTip2;

  @NonNull
  public final TextView tvTopTip3;

  @NonNull
  public final AppCompatTextView tvTopTip3Sms;

  @NonNull
  public final View vBottomMask;

  /**
   * Private, so instances come only from bind, which supplies every argument after its own null
   * checks; the constructor itself checks nothing and only stores what it is given.
   */
  private ViewDialogBottomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView animation, @NonNull PAGView animationContent,
      @NonNull AppCompatImageView animationContentStatic, @NonNull PAGView animationOverlay,
      @NonNull Barrier barrierTop, @NonNull ConstraintLayout clBallHeader,
      @NonNull ConstraintLayout clNormalHeader, @NonNull ConstraintLayout clRootDialog,
      @NonNull ConstraintLayout clTopBanner, @NonNull ConstraintLayout dialogContent,
      @NonNull View fakeStatusBar, @NonNull TopCornerFrameLayout flGift,
      @NonNull GiftValueBannerView giftValueBanner, @NonNull AppCompatImageView ivCloseBallDialog,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull AppCompatImageView ivStar1,
      @NonNull AppCompatImageView ivStar2, @NonNull AppCompatImageView ivStar3,
      @NonNull AppCompatImageView ivStar4, @NonNull AppCompatImageView ivStar5,
      @NonNull RecyclerView rvGift, @NonNull BottomGiftSelectedDialog selectedGift,
      @NonNull AircraftSwitchButton switchAnonymous, @NonNull AppCompatTextView tvAnonymousLabel,
      @NonNull AppCompatTextView tvBallSubtitle, @NonNull AppCompatTextView tvBallTitle,
      @NonNull LinearLayoutCompat tvBannerTip1, @NonNull LinearLayoutCompat tvBannerTip2,
      @NonNull LinearLayoutCompat tvBannerTip3, @NonNull TextView tvBannerTopTitle,
      @NonNull LoadingPagView tvContentLoading, @NonNull AppCompatTextView tvDialogSubtitle,
      @NonNull AppCompatTextView tvDialogTitle, @NonNull AppCompatTextView tvMoney,
      @NonNull LinearLayoutCompat tvTopTip1, @NonNull TextView tvTopTip2,
      @NonNull TextView tvTopTip3, @NonNull AppCompatTextView tvTopTip3Sms,
      @NonNull View vBottomMask) {
    this.rootView = rootView;
    // Unlike every other field, this one is fetched here with findViewById on the root rather than
    // passed in by bind, so R.id.cl_confirm_gift_group is not part of bind's lookup sequence or
    // its missing-id report.
    this.clConfirmGiftGroup = rootView.findViewById(R.id.cl_confirm_gift_group);
    this.animation = animation;
    this.animationContent = animationContent;
    this.animationContentStatic = animationContentStatic;
    this.animationOverlay = animationOverlay;
    this.barrierTop = barrierTop;
    this.clBallHeader = clBallHeader;
    this.clNormalHeader = clNormalHeader;
    this.clRootDialog = clRootDialog;
    this.clTopBanner = clTopBanner;
    this.dialogContent = dialogContent;
    this.fakeStatusBar = fakeStatusBar;
    this.flGift = flGift;
    this.giftValueBanner = giftValueBanner;
    this.ivCloseBallDialog = ivCloseBallDialog;
    this.ivCloseDialog = ivCloseDialog;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.rvGift = rvGift;
    this.selectedGift = selectedGift;
    this.switchAnonymous = switchAnonymous;
    this.tvAnonymousLabel = tvAnonymousLabel;
    this.tvBallSubtitle = tvBallSubtitle;
    this.tvBallTitle = tvBallTitle;
    this.tvBannerTip1 = tvBannerTip1;
    this.tvBannerTip2 = tvBannerTip2;
    this.tvBannerTip3 = tvBannerTip3;
    this.tvBannerTopTitle = tvBannerTopTitle;
    this.tvContentLoading = tvContentLoading;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMoney = tvMoney;
    this.tvTopTip1 = tvTopTip1;
    this.tvTopTip2 = tvTopTip2;
    this.tvTopTip3 = tvTopTip3;
    this.tvTopTip3Sms = tvTopTip3Sms;
    this.vBottomMask = vBottomMask;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped; use the three-argument form with a parent when they
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root gets layout
    // params matching the parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_dialog_bottom_gift, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of view_dialog_bottom_gift and is a ConstraintLayout. A
   * root of another type passes the first seven lookups and then fails with ClassCastException at
   * the cast for clRootDialog, not with the missing-id report.
   */
  @NonNull
  public static ViewDialogBottomGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // break missingId leaves this block and skips the return, landing on the reporting code with
    // id still set to the lookup that failed. For example, if tv_money is missing, every view
    // before it was found and id equals R.id.tv_money when reporting starts.
    missingId: {
      id = R.id.animation;
      // The cast runs before the null check. A null result casts fine and is caught below, but a
      // view with this id of another class throws ClassCastException here, which bypasses the
      // missing-id report; the same holds for every cast lookup below.
      PAGView animation = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (animation == null) {
        break missingId;
      }

      id = R.id.animation_content;
      PAGView animationContent = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (animationContent == null) {
        break missingId;
      }

      id = R.id.animation_content_static;
      AppCompatImageView animationContentStatic = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (animationContentStatic == null) {
        break missingId;
      }

      id = R.id.animation_overlay;
      PAGView animationOverlay = (PAGView) CommonUtils.findChildViewById(id, rootView);
      if (animationOverlay == null) {
        break missingId;
      }

      // Barrier is a ConstraintLayout helper view rather than visible content, yet it is still a
      // required lookup like the others.
      id = R.id.barrier_top;
      Barrier barrierTop = (Barrier) CommonUtils.findChildViewById(id, rootView);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.cl_ball_header;
      ConstraintLayout clBallHeader = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clBallHeader == null) {
        break missingId;
      }

      id = R.id.cl_normal_header;
      ConstraintLayout clNormalHeader = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clNormalHeader == null) {
        break missingId;
      }

      // The root itself serves as the dialog root, so no lookup is made here and id keeps its
      // previous value.
      ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

      id = R.id.cl_top_banner;
      ConstraintLayout clTopBanner = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clTopBanner == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      ConstraintLayout dialogContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      // Kept as a plain View with no cast, so any view class under this id is accepted.
      View fakeStatusBar = CommonUtils.findChildViewById(id, rootView);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_gift;
      TopCornerFrameLayout flGift = (TopCornerFrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.gift_value_banner;
      GiftValueBannerView giftValueBanner = (GiftValueBannerView) CommonUtils.findChildViewById(id, rootView);
      if (giftValueBanner == null) {
        break missingId;
      }

      id = R.id.iv_close_ball_dialog;
      AppCompatImageView ivCloseBallDialog = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCloseBallDialog == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // Each of the five star images is a separate required lookup. A missing iv_star_3, for
      // instance, stops binding with id set to R.id.iv_star_3 even though stars 1 and 2 were
      // found.
      id = R.id.iv_star_1;
      AppCompatImageView ivStar1 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      AppCompatImageView ivStar2 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      AppCompatImageView ivStar3 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      AppCompatImageView ivStar4 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      AppCompatImageView ivStar5 = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.selected_gift;
      BottomGiftSelectedDialog selectedGift = (BottomGiftSelectedDialog) CommonUtils.findChildViewById(id, rootView);
      if (selectedGift == null) {
        break missingId;
      }

      id = R.id.switch_anonymous;
      AircraftSwitchButton switchAnonymous = (AircraftSwitchButton) CommonUtils.findChildViewById(id, rootView);
      if (switchAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_label;
      AppCompatTextView tvAnonymousLabel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAnonymousLabel == null) {
        break missingId;
      }

      id = R.id.tv_ball_subtitle;
      AppCompatTextView tvBallSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBallSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_ball_title;
      AppCompatTextView tvBallTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBallTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_tip_1;
      LinearLayoutCompat tvBannerTip1 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (tvBannerTip1 == null) {
        break missingId;
      }

      id = R.id.tv_banner_tip_2;
      LinearLayoutCompat tvBannerTip2 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (tvBannerTip2 == null) {
        break missingId;
      }

      id = R.id.tv_banner_tip_3;
      LinearLayoutCompat tvBannerTip3 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (tvBannerTip3 == null) {
        break missingId;
      }

      id = R.id.tv_banner_top_title;
      TextView tvBannerTopTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBannerTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_loading;
      LoadingPagView tvContentLoading = (LoadingPagView) CommonUtils.findChildViewById(id, rootView);
      if (tvContentLoading == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle;
      AppCompatTextView tvDialogSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_top_tip1;
      LinearLayoutCompat tvTopTip1 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (tvTopTip1 == null) {
        break missingId;
      }

      id = R.id.tv_top_tip2;
      TextView tvTopTip2 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTopTip2 == null) {
        break missingId;
      }

      id = R.id.tv_top_tip3;
      TextView tvTopTip3 = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTopTip3 == null) {
        break missingId;
      }

      id = R.id.tv_top_tip3_sms;
      AppCompatTextView tvTopTip3Sms = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvTopTip3Sms == null) {
        break missingId;
      }

      id = R.id.v_bottom_mask;
      // Like fakeStatusBar, no cast is applied, so any view class under this id passes.
      View vBottomMask = CommonUtils.findChildViewById(id, rootView);
      if (vBottomMask == null) {
        break missingId;
      }

      // Reached only when every checked lookup returned non-null. rootView is cast again here,
      // which cannot fail because the same cast already succeeded for clRootDialog.
      return new ViewDialogBottomGiftBinding((ConstraintLayout) rootView, animation,
          animationContent, animationContentStatic, animationOverlay, barrierTop, clBallHeader,
          clNormalHeader, clRootDialog, clTopBanner, dialogContent, fakeStatusBar, flGift,
          giftValueBanner, ivCloseBallDialog, ivCloseDialog, ivStar1, ivStar2, ivStar3, ivStar4,
          ivStar5, rvGift, selectedGift, switchAnonymous, tvAnonymousLabel, tvBallSubtitle,
          tvBallTitle, tvBannerTip1, tvBannerTip2, tvBannerTip3, tvBannerTopTitle, tvContentLoading,
          tvDialogSubtitle, tvDialogTitle, tvMoney, tvTopTip1, tvTopTip2, tvTopTip3, tvTopTip3Sms,
          vBottomMask);
    }
    // getResourceName yields the "package:type/entry" form, so a missing rv_gift is reported with
    // entry rv_gift under type id. Callers then get an exception rather than null back.
    ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // The message is built a second time for the exception. The report call comes before the
    // throw, so it is made even when a caller catches this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
