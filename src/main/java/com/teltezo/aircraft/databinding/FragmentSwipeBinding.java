/*
 * Binds the fragment_swipe layout to thirty-two typed public fields, one of which is itself a
 * nested binding. inflate builds the tree from R.layout.fragment_swipe and passes its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first null. Only
 * when all children are found does it construct the binding, with the root cast to
 * ConstraintLayout. The child at layout_icon_cert is not stored as a view; it is handed to
 * FragmentSwipeItemAvatarTipBinding.bind, so this binding holds a second binding for that
 * sub-layout. On a missing id, its resource name goes to ErrorReporter and bind returns null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.card.heart.HeartSmallView;
import com.teltezo.aircraft.common.views.layout.LocationPermissionView;
import com.teltezo.aircraft.common.views.layout.VerifyAvatarView;
import com.teltezo.aircraft.common.views.stack.CardStackView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

public final class FragmentSwipeBinding implements ViewBinding {
  /**
   * Root view handed to bind, kept private and exposed through getRoot; the cast in bind means the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStageRestart;

  @NonNull
  public final TextView btnStageStart;

  @NonNull
  public final AppCompatTextView btnWinks;

  @NonNull
  public final ConstraintLayout clFinished;

  @NonNull
  public final ConstraintLayout clRevokeTip;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final FrameLayout flNeedIconCert;

  @NonNull
  public final HeartSmallView ivAttraction;

  @NonNull
  public final AppCompatImageView ivCloseSelfTip;

  @NonNull
  public final LottieAnimationView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivIgnore;

  @NonNull
  public final AppCompatImageView ivRevoke;

  @NonNull
  public final AppCompatImageView ivRevokeTip;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ShapeableImageView ivStartIcon;

  @NonNull
  public final AppCompatImageView ivState;

  /**
   * Holds the binding that FragmentSwipeItemAvatarTipBinding.bind built from the view at
   * R.id.layout_icon_cert, rather than that view itself.
   */
  @NonNull
  public final FragmentSwipeItemAvatarTipBinding layoutIconCert;

  @NonNull
  public final ConstraintLayout layoutSelfTip;

  @NonNull
  public final VerifyAvatarView layoutVerifyTip;

  @NonNull
  public final LocationPermissionView locationPermissionView;

  @NonNull
  public final CardStackView swipeLayout;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final TextView tvFilterLess;

  @NonNull
  public final TextView tvFinishTa;

  @NonNull
  public final AppCompatTextView tvRevokeTip;

  @NonNull
  public final AppCompatTextView tvSelfScore;

  @NonNull
  public final TextView tvSelfTipTitle;

  @NonNull
  public final AppCompatTextView tvSettingAddress;

  @NonNull
  public final AppCompatTextView tvStateSubtitle;

  @NonNull
  public final AppCompatTextView tvStateTip;

  @NonNull
  public final AppCompatTextView tvStateTitle;

  /**
   * Called only from bind once all 32 lookups have succeeded; the arguments follow the field
   * order, and since seven of them are AppCompatImageView (and several are TextView or
   * AppCompatTextView), swapping two same-typed arguments would still compile but bind the wrong
   * views.
   */
  private FragmentSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStageRestart, @NonNull TextView btnStageStart,
      @NonNull AppCompatTextView btnWinks, @NonNull ConstraintLayout clFinished,
      @NonNull ConstraintLayout clRevokeTip, @NonNull ConstraintLayout clState,
      @NonNull FrameLayout flNeedIconCert, @NonNull HeartSmallView ivAttraction,
      @NonNull AppCompatImageView ivCloseSelfTip, @NonNull LottieAnimationView ivEndIcon,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivIgnore,
      @NonNull AppCompatImageView ivRevoke, @NonNull AppCompatImageView ivRevokeTip,
      @NonNull AppCompatImageView ivSearch, @NonNull ShapeableImageView ivStartIcon,
      @NonNull AppCompatImageView ivState,
      @NonNull FragmentSwipeItemAvatarTipBinding layoutIconCert,
      @NonNull ConstraintLayout layoutSelfTip, @NonNull VerifyAvatarView layoutVerifyTip,
      @NonNull LocationPermissionView locationPermissionView, @NonNull CardStackView swipeLayout,
      @NonNull TopBar toolbar, @NonNull TextView tvFilterLess, @NonNull TextView tvFinishTa,
      @NonNull AppCompatTextView tvRevokeTip, @NonNull AppCompatTextView tvSelfScore,
      @NonNull TextView tvSelfTipTitle, @NonNull AppCompatTextView tvSettingAddress,
      @NonNull AppCompatTextView tvStateSubtitle, @NonNull AppCompatTextView tvStateTip,
      @NonNull AppCompatTextView tvStateTitle) {
    this.rootView = rootView;
    this.btnStageRestart = btnStageRestart;
    this.btnStageStart = btnStageStart;
    this.btnWinks = btnWinks;
    this.clFinished = clFinished;
    this.clRevokeTip = clRevokeTip;
    this.clState = clState;
    this.flNeedIconCert = flNeedIconCert;
    this.ivAttraction = ivAttraction;
    this.ivCloseSelfTip = ivCloseSelfTip;
    this.ivEndIcon = ivEndIcon;
    this.ivFilter = ivFilter;
    this.ivIgnore = ivIgnore;
    this.ivRevoke = ivRevoke;
    this.ivRevokeTip = ivRevokeTip;
    this.ivSearch = ivSearch;
    this.ivStartIcon = ivStartIcon;
    this.ivState = ivState;
    this.layoutIconCert = layoutIconCert;
    this.layoutSelfTip = layoutSelfTip;
    this.layoutVerifyTip = layoutVerifyTip;
    this.locationPermissionView = locationPermissionView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvFilterLess = tvFilterLess;
    this.tvFinishTa = tvFinishTa;
    this.tvRevokeTip = tvRevokeTip;
    this.tvSelfScore = tvSelfScore;
    this.tvSelfTipTitle = tvSelfTipTitle;
    this.tvSettingAddress = tvSettingAddress;
    this.tvStateSubtitle = tvStateSubtitle;
    this.tvStateTip = tvStateTip;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root-level layout_ attributes of fragment_swipe are
   * not turned into layout params.
   */
  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself, which
    // bind needs; when attachToParent is set, the root is added afterwards, and parent must then
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after the block, where it names the first
    // view that came back null; e.g. with iv_end_icon absent, the nine lookups before it succeed,
    // id is R.id.iv_end_icon at the break, and the remaining twenty-two are never tried.
    int id;
    missingId: {
      id = R.id.btn_stage_restart;
      TextView btnStageRestart = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnStageRestart == null) {
        break missingId;
      }

      id = R.id.btn_stage_start;
      TextView btnStageStart = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (btnStageStart == null) {
        break missingId;
      }

      id = R.id.btn_winks;
      AppCompatTextView btnWinks = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (btnWinks == null) {
        break missingId;
      }

      id = R.id.cl_finished;
      ConstraintLayout clFinished = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clFinished == null) {
        break missingId;
      }

      id = R.id.cl_revoke_tip;
      ConstraintLayout clRevokeTip = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clRevokeTip == null) {
        break missingId;
      }

      id = R.id.cl_state;
      ConstraintLayout clState = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clState == null) {
        break missingId;
      }

      id = R.id.fl_need_icon_cert;
      FrameLayout flNeedIconCert = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
      if (flNeedIconCert == null) {
        break missingId;
      }

      id = R.id.iv_attraction;
      // Each cast like this one assumes the layout declares that class at this id; a view of
      // another class throws ClassCastException instead of taking the missing-view path, which
      // handles only null.
      HeartSmallView ivAttraction = (HeartSmallView) CommonUtils.findChildViewById(id, rootView);
      if (ivAttraction == null) {
        break missingId;
      }

      id = R.id.iv_close_self_tip;
      AppCompatImageView ivCloseSelfTip = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivCloseSelfTip == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      // The layout must use LottieAnimationView here, and ShapeableImageView at iv_start_icon
      // below, or a subclass of each, for these casts to hold.
      LottieAnimationView ivEndIcon = (LottieAnimationView) CommonUtils.findChildViewById(id, rootView);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_ignore;
      AppCompatImageView ivIgnore = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivIgnore == null) {
        break missingId;
      }

      id = R.id.iv_revoke;
      AppCompatImageView ivRevoke = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivRevoke == null) {
        break missingId;
      }

      id = R.id.iv_revoke_tip;
      AppCompatImageView ivRevokeTip = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivRevokeTip == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ShapeableImageView ivStartIcon = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layout_icon_cert;
      // Fetched as a plain View with no cast, because it is passed on to the nested binding rather
      // than stored; a null still ends the block like any other missing view.
      View layoutIconCert = CommonUtils.findChildViewById(id, rootView);
      if (layoutIconCert == null) {
        break missingId;
      }
      // Runs the nested bind right away, before layout_self_tip and the later ids are looked up,
      // and its result is what the constructor receives in place of the view.
      FragmentSwipeItemAvatarTipBinding binding_layoutIconCert = FragmentSwipeItemAvatarTipBinding.bind(layoutIconCert);

      id = R.id.layout_self_tip;
      ConstraintLayout layoutSelfTip = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (layoutSelfTip == null) {
        break missingId;
      }

      id = R.id.layout_verify_tip;
      VerifyAvatarView layoutVerifyTip = (VerifyAvatarView) CommonUtils.findChildViewById(id, rootView);
      if (layoutVerifyTip == null) {
        break missingId;
      }

      id = R.id.location_permission_view;
      // Cast like the app's other custom views here (VerifyAvatarView above, CardStackView and
      // TopBar below), so the layout must declare exactly this class, or a subclass, at this id.
      LocationPermissionView locationPermissionView = (LocationPermissionView) CommonUtils.findChildViewById(id, rootView);
      if (locationPermissionView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      CardStackView swipeLayout = (CardStackView) CommonUtils.findChildViewById(id, rootView);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_filter_less;
      TextView tvFilterLess = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvFilterLess == null) {
        break missingId;
      }

      id = R.id.tv_finish_ta;
      TextView tvFinishTa = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvFinishTa == null) {
        break missingId;
      }

      id = R.id.tv_revoke_tip;
      AppCompatTextView tvRevokeTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvRevokeTip == null) {
        break missingId;
      }

      id = R.id.tv_self_score;
      AppCompatTextView tvSelfScore = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSelfScore == null) {
        break missingId;
      }

      id = R.id.tv_self_tip_title;
      TextView tvSelfTipTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSelfTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_address;
      AppCompatTextView tvSettingAddress = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvSettingAddress == null) {
        break missingId;
      }

      id = R.id.tv_state_subtitle;
      AppCompatTextView tvStateSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStateSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_state_tip;
      AppCompatTextView tvStateTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStateTip == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      AppCompatTextView tvStateTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvStateTitle == null) {
        // Last of the 32 checks; getting past it means every required view exists.
        break missingId;
      }

      // The root cast here is the only check that rootView is a ConstraintLayout, and it fails
      // with ClassCastException only after all children were found.
      return new FragmentSwipeBinding((ConstraintLayout) rootView, btnStageRestart, btnStageStart,
          btnWinks, clFinished, clRevokeTip, clState, flNeedIconCert, ivAttraction, ivCloseSelfTip,
          ivEndIcon, ivFilter, ivIgnore, ivRevoke, ivRevokeTip, ivSearch, ivStartIcon, ivState,
          binding_layoutIconCert, layoutSelfTip, layoutVerifyTip, locationPermissionView,
          swipeLayout, toolbar, tvFilterLess, tvFinishTa, tvRevokeTip, tvSelfScore, tvSelfTipTitle,
          tvSettingAddress, tvStateSubtitle, tvStateTip, tvStateTitle);
    }
    // Turns the numeric id left from the failed lookup into its package:type/entry name for the
    // report, e.g. one ending in id/iv_end_icon for the case traced above; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
