/*
 * Builds a typed handle over the views of the activity_user_content layout, whose root is a
 * NestedScrollView. The inflate overloads create that layout with a LayoutInflater and pass its
 * root to bind. bind looks up every required child by resource ID, casts each one to the class the
 * layout is expected to declare, and wraps the five included sub-layouts in their own binding
 * classes. If all lookups succeed, the private constructor stores the results in public final
 * fields. If any lookup fails, bind reports the first missing ID through ErrorReporter and returns
 * null instead of a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.card.travel.TravelInfoBar;
import com.teltezo.aircraft.common.views.card.wink.WinkBar;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.common.views.image.WinkStatusView;
import com.teltezo.aircraft.common.views.layout.FlightView;
import com.teltezo.aircraft.common.views.option.info.UserCenterInfoView;
import com.teltezo.aircraft.common.views.tag.MembershipBadgeView;
import com.teltezo.aircraft.common.views.tag.question.QuestionDisplayView;
import com.teltezo.aircraft.common.views.text.TargetView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Holds direct references to the views of one inflated instance of the layout, so callers can skip
 * repeated findViewById calls. An instance is only ever built by bind after every lookup has
 * succeeded, so each field refers to a view inside the same tree as rootView. The class is final
 * and its constructor is private, so bind is the only way to obtain an instance.
 */
public final class ActivityUserContentBinding implements ViewBinding {
  /**
   * Layout root that getRoot returns; bind casts the View it is given to NestedScrollView, so a
   * root of any other class fails with a ClassCastException before any child lookup runs.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardAlbum;

  @NonNull
  public final ConstraintLayout clAlbumEmpty;

  @NonNull
  public final ConstraintLayout clAlbumPermission;

  @NonNull
  public final ConstraintLayout clJourney;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final TravelInfoBar clTravel;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clWinkTip;

  @NonNull
  public final LinearLayoutCompat flBar;

  @NonNull
  public final FlightView flightView;

  @NonNull
  public final AppCompatImageView icCertBigV;

  @NonNull
  public final AppCompatImageView icCertEdu;

  @NonNull
  public final AppCompatImageView icCertFace;

  @NonNull
  public final AppCompatImageView icCertPower;

  /**
   * One of the UserCenterInfoView rows found under the numbered IDs info_1 to info_5. Like the
   * named rows such as infoDy or infoWx, bind treats it as required.
   */
  @NonNull
  public final UserCenterInfoView info1;

  @NonNull
  public final UserCenterInfoView info2;

  @NonNull
  public final UserCenterInfoView info3;

  @NonNull
  public final UserCenterInfoView info4;

  @NonNull
  public final UserCenterInfoView info5;

  @NonNull
  public final UserCenterInfoView infoDy;

  @NonNull
  public final AppCompatImageView infoHighCertSingle;

  @NonNull
  public final UserCenterInfoView infoIns;

  @NonNull
  public final UserCenterInfoView infoTwitter;

  @NonNull
  public final LinearLayoutCompat infoWinkCert;

  @NonNull
  public final UserCenterInfoView infoWx;

  @NonNull
  public final UserCenterInfoView infoXhs;

  @NonNull
  public final AppCompatImageView ivAlbumEmpty;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarVerify;

  @NonNull
  public final AppCompatImageView ivItemPlane;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivNearTip;

  @NonNull
  public final Space ivTopSpace;

  @NonNull
  public final LevelImageView ivVipBadge;

  @NonNull
  public final WinkStatusView ivWinkStatus;

  /**
   * Binding for an included sub-layout rather than a plain view. bind finds the include's root
   * under R.id.layout_about_tag and passes it to FragmentSwipeItemAboutBinding.bind, so the
   * children of that sub-layout are reached through this object. The four other layout* fields are
   * built the same way.
   */
  @NonNull
  public final FragmentSwipeItemAboutBinding layoutAboutTag;

  @NonNull
  public final FragmentSwipeItemEmotionBinding layoutEmotion;

  @NonNull
  public final FragmentSwipeItemInterestBinding layoutInterest;

  @NonNull
  public final FragmentSwipeItemLookupBinding layoutLookup;

  @NonNull
  public final FragmentSwipeItemSummaryBinding layoutSummary;

  @NonNull
  public final LinearLayoutCompat llAlbum;

  @NonNull
  public final LinearLayoutCompat llApp;

  @NonNull
  public final LinearLayoutCompat llFeeling;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final MembershipBadgeView memberBadge;

  /**
   * Same object as rootView. The scroll view is the layout root itself, not a descendant, so bind
   * takes it from the root by a cast instead of an ID lookup.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final QuestionDisplayView questionView;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final AppCompatTextView tvAccountId;

  @NonNull
  public final MaterialButton tvAiAvatar;

  @NonNull
  public final AppCompatTextView tvAlbumEmpty;

  @NonNull
  public final TextView tvAlbumPermissionDesc;

  @NonNull
  public final TextView tvAlbumPermissionTitle;

  @NonNull
  public final AppCompatTextView tvBottomTip;

  @NonNull
  public final AppCompatTextView tvConstellation;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvJob;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationPermission;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TargetView tvTarget;

  @NonNull
  public final WinkBar winkBar;

  /**
   * Receives the views in exactly the order bind passes them. Many parameters share a type
   * (ConstraintLayout, UserCenterInfoView, AppCompatTextView), so if two arguments in that call
   * are swapped, the code still compiles but the fields point at the wrong views.
   */
  private ActivityUserContentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardAlbum, @NonNull ConstraintLayout clAlbumEmpty,
      @NonNull ConstraintLayout clAlbumPermission, @NonNull ConstraintLayout clJourney,
      @NonNull ConstraintLayout clLabel, @NonNull TravelInfoBar clTravel,
      @NonNull ConstraintLayout clUser, @NonNull ConstraintLayout clWinkTip,
      @NonNull LinearLayoutCompat flBar, @NonNull FlightView flightView,
      @NonNull AppCompatImageView icCertBigV, @NonNull AppCompatImageView icCertEdu,
      @NonNull AppCompatImageView icCertFace, @NonNull AppCompatImageView icCertPower,
      @NonNull UserCenterInfoView info1, @NonNull UserCenterInfoView info2,
      @NonNull UserCenterInfoView info3, @NonNull UserCenterInfoView info4,
      @NonNull UserCenterInfoView info5, @NonNull UserCenterInfoView infoDy,
      @NonNull AppCompatImageView infoHighCertSingle, @NonNull UserCenterInfoView infoIns,
      @NonNull UserCenterInfoView infoTwitter, @NonNull LinearLayoutCompat infoWinkCert,
      @NonNull UserCenterInfoView infoWx, @NonNull UserCenterInfoView infoXhs,
      @NonNull AppCompatImageView ivAlbumEmpty, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarVerify, @NonNull AppCompatImageView ivItemPlane,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivNearTip,
      @NonNull Space ivTopSpace, @NonNull LevelImageView ivVipBadge,
      @NonNull WinkStatusView ivWinkStatus, @NonNull FragmentSwipeItemAboutBinding layoutAboutTag,
      @NonNull FragmentSwipeItemEmotionBinding layoutEmotion,
      @NonNull FragmentSwipeItemInterestBinding layoutInterest,
      @NonNull FragmentSwipeItemLookupBinding layoutLookup,
      @NonNull FragmentSwipeItemSummaryBinding layoutSummary, @NonNull LinearLayoutCompat llAlbum,
      @NonNull LinearLayoutCompat llApp, @NonNull LinearLayoutCompat llFeeling,
      @NonNull LinearLayoutCompat llInfo, @NonNull ConstraintLayout llName,
      @NonNull MembershipBadgeView memberBadge, @NonNull NestedScrollView nsvScroll,
      @NonNull QuestionDisplayView questionView, @NonNull RecyclerView rvAlbum,
      @NonNull AppCompatTextView tvAccountId, @NonNull MaterialButton tvAiAvatar,
      @NonNull AppCompatTextView tvAlbumEmpty, @NonNull TextView tvAlbumPermissionDesc,
      @NonNull TextView tvAlbumPermissionTitle, @NonNull AppCompatTextView tvBottomTip,
      @NonNull AppCompatTextView tvConstellation, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvJob,
      @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationPermission, @NonNull AppCompatTextView tvName,
      @NonNull TargetView tvTarget, @NonNull WinkBar winkBar) {
    // Only reference assignments happen here; no view is checked or copied. The non-null guarantee
    // comes entirely from the checks bind performs before it calls this constructor.
    this.rootView = rootView;
    this.cardAlbum = cardAlbum;
    this.clAlbumEmpty = clAlbumEmpty;
    this.clAlbumPermission = clAlbumPermission;
    this.clJourney = clJourney;
    this.clLabel = clLabel;
    this.clTravel = clTravel;
    this.clUser = clUser;
    this.clWinkTip = clWinkTip;
    this.flBar = flBar;
    this.flightView = flightView;
    this.icCertBigV = icCertBigV;
    this.icCertEdu = icCertEdu;
    this.icCertFace = icCertFace;
    this.icCertPower = icCertPower;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.infoDy = infoDy;
    this.infoHighCertSingle = infoHighCertSingle;
    this.infoIns = infoIns;
    this.infoTwitter = infoTwitter;
    this.infoWinkCert = infoWinkCert;
    this.infoWx = infoWx;
    this.infoXhs = infoXhs;
    this.ivAlbumEmpty = ivAlbumEmpty;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVerify = ivAvatarVerify;
    this.ivItemPlane = ivItemPlane;
    this.ivLocation = ivLocation;
    this.ivNearTip = ivNearTip;
    this.ivTopSpace = ivTopSpace;
    this.ivVipBadge = ivVipBadge;
    this.ivWinkStatus = ivWinkStatus;
    this.layoutAboutTag = layoutAboutTag;
    this.layoutEmotion = layoutEmotion;
    this.layoutInterest = layoutInterest;
    this.layoutLookup = layoutLookup;
    this.layoutSummary = layoutSummary;
    this.llAlbum = llAlbum;
    this.llApp = llApp;
    this.llFeeling = llFeeling;
    this.llInfo = llInfo;
    this.llName = llName;
    this.memberBadge = memberBadge;
    this.nsvScroll = nsvScroll;
    this.questionView = questionView;
    this.rvAlbum = rvAlbum;
    this.tvAccountId = tvAccountId;
    this.tvAiAvatar = tvAiAvatar;
    this.tvAlbumEmpty = tvAlbumEmpty;
    this.tvAlbumPermissionDesc = tvAlbumPermissionDesc;
    this.tvAlbumPermissionTitle = tvAlbumPermissionTitle;
    this.tvBottomTip = tvBottomTip;
    this.tvConstellation = tvConstellation;
    this.tvGender = tvGender;
    this.tvItemTitle = tvItemTitle;
    this.tvJob = tvJob;
    this.tvLikeCount = tvLikeCount;
    this.tvLocation = tvLocation;
    this.tvLocationPermission = tvLocationPermission;
    this.tvName = tvName;
    this.tvTarget = tvTarget;
    this.winkBar = winkBar;
  }

  /**
   * Returns the NestedScrollView root stored at construction. Callers attach this view, for
   * example as an activity's content view, and the other fields all live inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no parent. It delegates with parent null and attachToParent
   * false, so the inflated root has no parent layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_user_content and binds it. When parent is given, it supplies layout params
   * for the new root. When attachToParent is true, the root is also added to parent. The result is
   * whatever bind returns, so it is null if the inflated tree lacks a required ID.
   */
  @NonNull
  public static ActivityUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the inflated layout root rather than parent.
    // That lets bind receive the NestedScrollView itself; with true, the returned view would be
    // parent and the root cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_user_content, parent, false);
    // Attaching is done by hand after inflation to keep the returned root correct. This requires
    // parent to be non-null whenever attachToParent is true, because parent.addView is called
    // without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a null result from bind still leaves the root added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Checks that every required child exists under rootView, casts each to its expected class, and
   * builds the binding. rootView must be the layout root, not a child, because it is cast to
   * NestedScrollView and stored as both rootView and nsvScroll. A view present under the right ID
   * but with a different class makes its cast throw ClassCastException rather than take the
   * missing-ID path.
   */
  @NonNull
  public static ActivityUserContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, it still names the view that was not
    // found, which is how the error message below identifies it.
    int id;
    // Labelled block used as a single failure exit. Each null lookup breaks out of it, skipping
    // the constructor call and falling through to the reporting code. Reaching the return inside
    // the block means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // ID is reported. For example, if cl_label is absent while card_album through cl_journey
      // exist, id equals R.id.cl_label at the break, and the message names that resource.
      id = R.id.card_album;
      // The cast has to match the class the layout declares for card_album. The null check only
      // covers absence, not a mismatched type.
      CardView cardAlbum = (CardView) CommonUtils.findChildViewById(id, rootView);
      if (cardAlbum == null) {
        break missingId;
      }

      id = R.id.cl_album_empty;
      ConstraintLayout clAlbumEmpty = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.cl_album_permission;
      ConstraintLayout clAlbumPermission = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clAlbumPermission == null) {
        break missingId;
      }

      id = R.id.cl_journey;
      ConstraintLayout clJourney = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clJourney == null) {
        break missingId;
      }

      id = R.id.cl_label;
      ConstraintLayout clLabel = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.cl_travel;
      // Unlike its cl_ neighbours, this ID is cast to the TravelInfoBar custom view, not to
      // ConstraintLayout. Changing the tag in the layout XML therefore requires changing this cast
      // and the field type.
      TravelInfoBar clTravel = (TravelInfoBar) CommonUtils.findChildViewById(id, rootView);
      if (clTravel == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.cl_wink_tip;
      ConstraintLayout clWinkTip = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (clWinkTip == null) {
        break missingId;
      }

      id = R.id.fl_bar;
      LinearLayoutCompat flBar = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (flBar == null) {
        break missingId;
      }

      id = R.id.flight_view;
      FlightView flightView = (FlightView) CommonUtils.findChildViewById(id, rootView);
      if (flightView == null) {
        break missingId;
      }

      id = R.id.ic_cert_big_v;
      AppCompatImageView icCertBigV = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (icCertBigV == null) {
        break missingId;
      }

      id = R.id.ic_cert_edu;
      AppCompatImageView icCertEdu = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (icCertEdu == null) {
        break missingId;
      }

      id = R.id.ic_cert_face;
      AppCompatImageView icCertFace = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (icCertFace == null) {
        break missingId;
      }

      id = R.id.ic_cert_power;
      AppCompatImageView icCertPower = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (icCertPower == null) {
        break missingId;
      }

      id = R.id.info_1;
      UserCenterInfoView info1 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info_2;
      UserCenterInfoView info2 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info_3;
      UserCenterInfoView info3 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info_4;
      UserCenterInfoView info4 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.info_5;
      UserCenterInfoView info5 = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (info5 == null) {
        break missingId;
      }

      id = R.id.info_dy;
      UserCenterInfoView infoDy = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (infoDy == null) {
        break missingId;
      }

      id = R.id.info_high_cert_single;
      AppCompatImageView infoHighCertSingle = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (infoHighCertSingle == null) {
        break missingId;
      }

      id = R.id.info_ins;
      UserCenterInfoView infoIns = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (infoIns == null) {
        break missingId;
      }

      id = R.id.info_twitter;
      UserCenterInfoView infoTwitter = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (infoTwitter == null) {
        break missingId;
      }

      id = R.id.info_wink_cert;
      LinearLayoutCompat infoWinkCert = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (infoWinkCert == null) {
        break missingId;
      }

      id = R.id.info_wx;
      UserCenterInfoView infoWx = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (infoWx == null) {
        break missingId;
      }

      id = R.id.info_xhs;
      UserCenterInfoView infoXhs = (UserCenterInfoView) CommonUtils.findChildViewById(id, rootView);
      if (infoXhs == null) {
        break missingId;
      }

      id = R.id.iv_album_empty;
      AppCompatImageView ivAlbumEmpty = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_verify;
      AppCompatImageView ivAvatarVerify = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivAvatarVerify == null) {
        break missingId;
      }

      id = R.id.iv_item_plane;
      AppCompatImageView ivItemPlane = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivItemPlane == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_near_tip;
      AppCompatImageView ivNearTip = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivNearTip == null) {
        break missingId;
      }

      id = R.id.iv_top_space;
      Space ivTopSpace = (Space) CommonUtils.findChildViewById(id, rootView);
      if (ivTopSpace == null) {
        break missingId;
      }

      id = R.id.iv_vip_badge;
      LevelImageView ivVipBadge = (LevelImageView) CommonUtils.findChildViewById(id, rootView);
      if (ivVipBadge == null) {
        break missingId;
      }

      id = R.id.iv_wink_status;
      WinkStatusView ivWinkStatus = (WinkStatusView) CommonUtils.findChildViewById(id, rootView);
      if (ivWinkStatus == null) {
        break missingId;
      }

      id = R.id.layout_about_tag;
      // Included layouts are fetched as plain View, with no cast. Their type is handled by the
      // nested binding's own bind method, which receives this view as its root.
      View layoutAboutTag = CommonUtils.findChildViewById(id, rootView);
      if (layoutAboutTag == null) {
        break missingId;
      }
      // Runs only after the null check has passed. Whatever the nested bind returns is passed to
      // the constructor unchanged, and this method adds no further check on it.
      FragmentSwipeItemAboutBinding binding_layoutAboutTag = FragmentSwipeItemAboutBinding.bind(layoutAboutTag);

      id = R.id.layout_emotion;
      View layoutEmotion = CommonUtils.findChildViewById(id, rootView);
      if (layoutEmotion == null) {
        break missingId;
      }
      FragmentSwipeItemEmotionBinding binding_layoutEmotion = FragmentSwipeItemEmotionBinding.bind(layoutEmotion);

      id = R.id.layout_interest;
      View layoutInterest = CommonUtils.findChildViewById(id, rootView);
      if (layoutInterest == null) {
        break missingId;
      }
      FragmentSwipeItemInterestBinding binding_layoutInterest = FragmentSwipeItemInterestBinding.bind(layoutInterest);

      id = R.id.layout_lookup;
      View layoutLookup = CommonUtils.findChildViewById(id, rootView);
      if (layoutLookup == null) {
        break missingId;
      }
      FragmentSwipeItemLookupBinding binding_layoutLookup = FragmentSwipeItemLookupBinding.bind(layoutLookup);

      id = R.id.layout_summary;
      View layoutSummary = CommonUtils.findChildViewById(id, rootView);
      if (layoutSummary == null) {
        break missingId;
      }
      FragmentSwipeItemSummaryBinding binding_layoutSummary = FragmentSwipeItemSummaryBinding.bind(layoutSummary);

      id = R.id.ll_album;
      LinearLayoutCompat llAlbum = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_app;
      LinearLayoutCompat llApp = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llApp == null) {
        break missingId;
      }

      id = R.id.ll_feeling;
      LinearLayoutCompat llFeeling = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llFeeling == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
      if (llName == null) {
        break missingId;
      }

      id = R.id.member_badge;
      MembershipBadgeView memberBadge = (MembershipBadgeView) CommonUtils.findChildViewById(id, rootView);
      if (memberBadge == null) {
        break missingId;
      }

      // No lookup and no null check are needed for the scroll view, because it is rootView itself.
      // The cast succeeds on the same condition as the root cast passed to the constructor.
      NestedScrollView nsvScroll = (NestedScrollView) rootView;

      id = R.id.question_view;
      QuestionDisplayView questionView = (QuestionDisplayView) CommonUtils.findChildViewById(id, rootView);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      AppCompatTextView tvAccountId = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_ai_avatar;
      MaterialButton tvAiAvatar = (MaterialButton) CommonUtils.findChildViewById(id, rootView);
      if (tvAiAvatar == null) {
        break missingId;
      }

      id = R.id.tv_album_empty;
      AppCompatTextView tvAlbumEmpty = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.tv_album_permission_desc;
      TextView tvAlbumPermissionDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAlbumPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_album_permission_title;
      TextView tvAlbumPermissionTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
      if (tvAlbumPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      AppCompatTextView tvBottomTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      AppCompatTextView tvConstellation = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_job;
      AppCompatTextView tvJob = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      AppCompatTextView tvLikeCount = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_permission;
      AppCompatTextView tvLocationPermission = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvLocationPermission == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TargetView tvTarget = (TargetView) CommonUtils.findChildViewById(id, rootView);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.wink_bar;
      WinkBar winkBar = (WinkBar) CommonUtils.findChildViewById(id, rootView);
      if (winkBar == null) {
        break missingId;
      }

      // Reached only when every lookup in the block returned non-null. The argument order must
      // match the constructor's parameter list one to one, including the five binding_ objects in
      // the layout* positions.
      return new ActivityUserContentBinding((NestedScrollView) rootView, cardAlbum, clAlbumEmpty,
          clAlbumPermission, clJourney, clLabel, clTravel, clUser, clWinkTip, flBar, flightView,
          icCertBigV, icCertEdu, icCertFace, icCertPower, info1, info2, info3, info4, info5, infoDy,
          infoHighCertSingle, infoIns, infoTwitter, infoWinkCert, infoWx, infoXhs, ivAlbumEmpty,
          ivAvatar, ivAvatarVerify, ivItemPlane, ivLocation, ivNearTip, ivTopSpace, ivVipBadge,
          ivWinkStatus, binding_layoutAboutTag, binding_layoutEmotion, binding_layoutInterest,
          binding_layoutLookup, binding_layoutSummary, llAlbum, llApp, llFeeling, llInfo, llName,
          memberBadge, nsvScroll, questionView, rvAlbum, tvAccountId, tvAiAvatar, tvAlbumEmpty,
          tvAlbumPermissionDesc, tvAlbumPermissionTitle, tvBottomTip, tvConstellation, tvGender,
          tvItemTitle, tvJob, tvLikeCount, tvLocation, tvLocationPermission, tvName, tvTarget,
          winkBar);
    }
    // Turns the numeric ID left in id into its resource name for the message. At this point id
    // always holds the ID whose lookup returned null, because each lookup assigns id just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    // The text is a fixed prefix followed by the resource name, so each report names exactly one
    // missing view, the first one in lookup order.
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // After reporting, the method yields null despite its @NonNull annotation, so callers of bind
    // and of both inflate overloads get null whenever a required view is absent.
    return null;
  }
}
