/*
 * Holds direct references to the views of the user screen layout so callers can reach them without
 * repeated lookups. inflate builds R.layout.activity_user and hands its root to bind. bind looks
 * up each required child by id in a fixed order, wraps the layout_content child in its own
 * ActivityUserContentBinding, and passes everything to the private constructor. A missing child
 * stops binding: its resource name goes to ErrorReporter and a NullPointerException is thrown, so
 * the constructor is reached only once every looked-up view is non-null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgShadowBall;

  @NonNull
  public final AppCompatImageView bgShadowChat;

  @NonNull
  public final AppCompatImageView bgShadowGift;

  @NonNull
  public final AppCompatImageView ivBottomPresentBadge;

  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPresentIcon;

  @NonNull
  public final LottieAnimationView lavBottomBallReceiving;

  /**
   * Nested binding built from the view with id layout_content, giving access to that layout's own
   * views through one more field hop.
   */
  @NonNull
  public final ActivityUserContentBinding layoutContent;

  @NonNull
  public final LinearLayoutCompat llBottomBall;

  @NonNull
  public final LinearLayoutCompat llBottomChat;

  @NonNull
  public final ConstraintLayout llBottomPresent;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final TextView tvBallIcon;

  @NonNull
  public final TextView tvGiftIcon;

  @NonNull
  public final TextView tvPresentIcon;

  @NonNull
  public final TextView tvSexyTip;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ActivityUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgShadowBall, @NonNull AppCompatImageView bgShadowChat,
      @NonNull AppCompatImageView bgShadowGift, @NonNull AppCompatImageView ivBottomPresentBadge,
      @NonNull AppCompatImageView ivGiftIcon, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivPresentIcon,
      @NonNull LottieAnimationView lavBottomBallReceiving,
      @NonNull ActivityUserContentBinding layoutContent, @NonNull LinearLayoutCompat llBottomBall,
      @NonNull LinearLayoutCompat llBottomChat, @NonNull ConstraintLayout llBottomPresent,
      @NonNull TopBar toolbar, @NonNull TextView tvBallIcon, @NonNull TextView tvGiftIcon,
      @NonNull TextView tvPresentIcon, @NonNull TextView tvSexyTip) {
    this.rootView = rootView;
    this.bgShadowBall = bgShadowBall;
    this.bgShadowChat = bgShadowChat;
    this.bgShadowGift = bgShadowGift;
    this.ivBottomPresentBadge = ivBottomPresentBadge;
    this.ivGiftIcon = ivGiftIcon;
    this.ivMore = ivMore;
    this.ivPresentIcon = ivPresentIcon;
    this.lavBottomBallReceiving = lavBottomBallReceiving;
    this.layoutContent = layoutContent;
    this.llBottomBall = llBottomBall;
    this.llBottomChat = llBottomChat;
    this.llBottomPresent = llBottomPresent;
    this.toolbar = toolbar;
    this.tvBallIcon = tvBallIcon;
    this.tvGiftIcon = tvGiftIcon;
    this.tvPresentIcon = tvPresentIcon;
    this.tvSexyTip = tvSexyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not turned into
   * layout params and the view stays detached.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent without adding the view yet; with true the inflater would return the parent, and bind
    // would then be handed the wrong root.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required id. Example: if iv_more is absent,
   * the six lookups before it succeed, the iv_more check breaks out, and both the report and the
   * exception name that id.
   */
  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg_shadow_ball;
      AppCompatImageView bgShadowBall = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (bgShadowBall == null) {
        break missingId;
      }

      id = R.id.bg_shadow_chat;
      AppCompatImageView bgShadowChat = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (bgShadowChat == null) {
        break missingId;
      }

      id = R.id.bg_shadow_gift;
      AppCompatImageView bgShadowGift = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (bgShadowGift == null) {
        break missingId;
      }

      id = R.id.iv_bottom_present_badge;
      AppCompatImageView ivBottomPresentBadge = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivBottomPresentBadge == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      AppCompatImageView ivGiftIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_present_icon;
      AppCompatImageView ivPresentIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivPresentIcon == null) {
        break missingId;
      }

      id = R.id.lav_bottom_ball_receiving;
      LottieAnimationView lavBottomBallReceiving = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (lavBottomBallReceiving == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = CommonUtils.findChildViewById(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups, so its
      // own lookups run even when a view further down this list is missing.
      ActivityUserContentBinding binding_layoutContent = ActivityUserContentBinding.bind(layoutContent);

      id = R.id.ll_bottom_ball;
      LinearLayoutCompat llBottomBall = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBottomBall == null) {
        break missingId;
      }

      id = R.id.ll_bottom_chat;
      LinearLayoutCompat llBottomChat = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llBottomChat == null) {
        break missingId;
      }

      id = R.id.ll_bottom_present;
      ConstraintLayout llBottomPresent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llBottomPresent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ball_icon;
      TextView tvBallIcon = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBallIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_icon;
      TextView tvGiftIcon = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_present_icon;
      TextView tvPresentIcon = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvPresentIcon == null) {
        break missingId;
      }

      id = R.id.tv_sexy_tip;
      TextView tvSexyTip = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSexyTip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast fails if the root is
      // not a ConstraintLayout.
      return new ActivityUserBinding((ConstraintLayout) rootView, bgShadowBall, bgShadowChat,
          bgShadowGift, ivBottomPresentBadge, ivGiftIcon, ivMore, ivPresentIcon,
          lavBottomBallReceiving, binding_layoutContent, llBottomBall, llBottomChat,
          llBottomPresent, toolbar, tvBallIcon, tvGiftIcon, tvPresentIcon, tvSexyTip);
    }
    // getResourceName turns the numeric id back into its package:type/name form for a readable
    // message; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Throwing keeps the @NonNull return: callers get either a binding or this exception, and the
    // report has already been sent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
